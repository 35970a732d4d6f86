/*
 * Static Android helpers: running a shell command and filtering its output, checking installed
 * packages, an exit confirmation dialog, manifest meta-data lookup, and device identifiers and
 * addresses. mainActivity is shared state. setMainActivity stores it and records the app icon, and
 * getApplicationMetaData and other callers read it through getMainActivity, so setMainActivity has
 * to run before them.
 */
package com.selvinix.challengecar.base.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.selvinix.challengecar.base.manager.ActivityManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;

public class AndroidUtils {
	private static final String TAG = AndroidUtils.class.getSimpleName();

	private static Activity mainActivity;
	/**
	 * Resource ID of the application icon, filled in by setMainActivity.
	 */
	public static int appIcon;

	/**
	 * 执行命令,返回第一行包含filter的输出;没有匹配时返回null
	 */
	public static String callCmd(String cmd, String filter) {
		// Stays "" when starting or reading the command throws; becomes null when the output ends
		// without a matching line.
		String result = "";
		String line = "";
		try {
			Process proc = Runtime.getRuntime().exec(cmd);

			InputStreamReader is = new InputStreamReader(proc.getInputStream());
			BufferedReader br = new BufferedReader(is);

			// Lines that do not contain filter are logged and skipped; the loop stops at the first
			// match and leaves it in line.
			while ((line = br.readLine()) != null	&& !line.contains(filter)) {
				LogUtil.i("test", "line: " + line);
			}

			result = line;
			br.close();
			proc.destroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static boolean checkPackage(Activity act, String packageName) {
		// A null or empty name returns false without querying the package manager.
		if (packageName == null || "".equals(packageName))
			return false;
		try {
			act.getPackageManager().getApplicationInfo(packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}


	public static void exitDialog(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("确定要退出吗?");
		builder.setTitle("退出");
		builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// All activities are finished before the process is killed.
				ActivityManager.getInstance().finishAllActivity();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	/**
	 * Reads a string meta-data value declared on the application in the manifest; returns null
	 * when the key is absent or the package lookup fails.
	 */
	public static String getApplicationMetaData(String key) {
		Activity activity = getMainActivity();
		PackageManager packageManager = activity.getPackageManager();
		ApplicationInfo appInfo = null;
		try {
			appInfo = packageManager.getApplicationInfo(
					activity.getPackageName(), PackageManager.GET_META_DATA);
			if (appInfo != null) {
				Bundle metaData = appInfo.metaData;
				return metaData.getString(key);
			}

		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.e(TAG, "getApplicationMetaData error, key:" + key);
		}
		return null;

	}

	/**
	 * 根据IMEI、SIM卡序列号和ANDROID_ID生成设备标识
	 * 
	 * @param activity
	 * @return
	 */
	public static String getDeviceID(Activity activity) {
		TelephonyManager tm = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		String tmDevice, tmSerial, androidId;
		// Concatenating with "" turns a null result into the text "null", so the hashCode calls
		// below always have a string to work on.
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();
		androidId = ""
				+ android.provider.Settings.Secure.getString(
						activity.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
		// The ANDROID_ID hash fills the high 64 bits. The low 64 bits take the device ID hash
		// shifted into their upper half, with the SIM serial hash ORed in. The same three values
		// therefore always give the same UUID.
		UUID deviceUuid = new UUID(androidId.hashCode(),
				((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
		return deviceUuid.toString();
	}

	/**
	 * Returns the first non-loopback IPv4 address in interface enumeration order, or "" when there
	 * is none or the lookup throws.
	 */
	public static String getIPAddress(Activity activity) {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()
							&& inetAddress instanceof Inet4Address) {
						return inetAddress.getHostAddress();
					}
				}
			}
		} catch (Exception ex) {
		}
		return "";
	}

	public static String getMacAddress() {
		String result = "";
		String mac = "";
		// Keeps the first output line containing "HWaddr". result is null when no line matched and
		// "" when the command failed.
		result = callCmd("busybox ifconfig", "HWaddr");

		if (result == null) {
			LogUtil.i(TAG, "getMacAddress...\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd?\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		}

		// 对该行数据进行解析
		// 例如：eth0 Link encap:Ethernet HWaddr 00:16:E8:3E:DF:67
		if (result != null && result.length() > 0 && result.contains("HWaddr")) {
			// Takes the text after "HWaddr" up to, but not including, the line's last character.
			// E.g. "eth0 Link encap:Ethernet HWaddr 00:16:E8:3E:DF:67 " with a trailing space
			// gives " 00:16:E8:3E:DF:67", which the steps below turn into "0016E83EDF67".
			mac = result.substring(result.indexOf("HWaddr") + 6,
					result.length() - 1);
			// When one character or fewer remains, result keeps the whole matched line.
			if (mac.length() > 1) {
				mac = mac.replaceAll(" ", "");
				result = "";
				String[] tmp = mac.split(":");
				for (int i = 0; i < tmp.length; i++) {
					result += tmp[i];
				}
			}

			LogUtil.i(TAG, "getMacAddress ...result = " + result);
		}

		return result;

	}

	public static String getMacAddress(Activity activity) {

		  // Reads the MAC from the current Wi-Fi connection info.
		  WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);  
		  WifiInfo info = wifi.getConnectionInfo();  
		  return info.getMacAddress();
	}

	public static Activity getMainActivity() {
		return mainActivity;
	}

	public static String getPhoneNumber(Activity activity) {
		TelephonyManager tm = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getLine1Number();
	}

	public static void setMainActivity(Activity activity) {
		AndroidUtils.mainActivity = activity;
		// activity must not be null, since its application info is read at once.
		appIcon = mainActivity.getApplicationInfo().icon;
	}
}
