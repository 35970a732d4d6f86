/*
 * Talks to the CP server with plain HTTP GET. Each request method builds its URL from serverUrl,
 * starts its own thread and passes the body, or null when the request failed, to a JniHelper
 * receiver or to the recharge manager's cSendHttpCallback. Callers therefore never block, and
 * results arrive off the UI thread. isNetOk reads AndroidUtils' main activity, so
 * MainActivity.onCreate must have run first.
 */
package com.selvinix.challengecar.base.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selvinix.challengecar.base.jni.JniHelper;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.base.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * CP服务器:补单、运营信息和开关的请求,在后台线程中发出,结果交给JniHelper
 */
public class CPServerManager {
	private static final String TAG = CPServerManager.class.getSimpleName();
	// 与CommonUtils的配置下发服务器同一主机
	private static final String serverUrl = "http://channel.example/";
	private static CPServerManager instance = null;

	public static CPServerManager getInstance() {
		if (instance == null)
			instance = new CPServerManager();
		return instance;
	}

	public boolean isNetOk() {
		return isNetOk(AndroidUtils.getMainActivity());
	}

	/**
	 * False when there is no active network or the network is not connected.
	 */
	private boolean isNetOk(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * GET请求,返回内容;请求失败时返回null
	 */
	public String httpGet(String url) {
		// Any non-200 status or exception gives null, so callers see a single failure value, and
		// the finally block disconnects on every path.
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Connecting and each read time out after 5 seconds.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				LogUtil.e(TAG, "httpGet " + url + ": " + conn.getResponseCode());
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			// Copies the whole body in 1024-byte chunks and decodes it as UTF-8 only after the
			// stream ends, so a multi-byte character split across two chunks stays intact.
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			LogUtil.e(TAG, "httpGet " + url + ": " + e);
			return null;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}

	/**
	 * Without a network this returns null at once instead of waiting for the timeouts.
	 */
	public String httpGet(String url, Context context) {
		return isNetOk(context) ? httpGet(url) : null;
	}

	public void checkReissue(String machineId, String gameId) {
		// Both values are URL-encoded, so a machineId of a b is sent as a+b.
		final String url = serverUrl + "getReissue.htm?machineId=" + encode(machineId)
				+ "&gameId=" + encode(gameId);
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The native receiver gets null when the request failed.
				JniHelper.onGetReissuePropReceive(httpGet(url));
			}
		}).start();
	}

	public void updateReissue(String machineId, String id) {
		final String url = serverUrl + "updateReissue.htm?machineId=" + encode(machineId)
				+ "&id=" + encode(id);
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The response is ignored, since only the request reaching the server matters
				// here.
				httpGet(url);
			}
		}).start();
	}

	public void requestNeedSendOperateInfo() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				JniHelper.onCheckNeedSendOperateInfoReceive(httpGet(serverUrl + "operateInfo.htm"));
			}
		}).start();
	}

	/**
	 * 按key请求开关,结果交给cSendHttpCallback(type, 结果)
	 */
	public void requestPayTypeId(String key, int len, final int type) {
		// key and len are appended as given, unlike the encoded values of checkReissue, so key
		// plane with len 2 asks for plane.htm?len=2 under serverUrl.
		final String url = serverUrl + key + ".htm?len=" + len;
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The recharge manager routes the body by type, and SDKManager maps types 1 to 5
				// to JniHelper receivers.
				PayManager.getInstance().getRechargeManager().cSendHttpCallback(type, httpGet(url));
			}
		}).start();
	}

	private static String encode(String value) {
		try {
			// String.valueOf turns a null value into the text null before encoding.
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
