/*
 * Loads payment item configs from the binary file at fileName into a map keyed by pay ID and a
 * list of those IDs in file order, and keeps the recharge manager passed in at startup.
 * init(IRechargeManager) must run first. It stores the manager, points the reader at the main
 * activity and starts loadXD on a background thread. getPayInfoData and getOrderIdList read the
 * same collections that thread fills, so calls made right after init may see them empty or partly
 * filled.
 */
package com.selvinix.challengecar.base.manager;

import android.util.Log;

import com.selvinix.challengecar.base.entity.PayInfoConfig;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.base.util.XDReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayManager extends XDReader {
	private static final String fileName = "Data/Pay/payInfo_android.xd";
	private static PayManager instance = null;

	/**
	 * Creates the single instance on the first call; later calls return the same object.
	 */
	public static PayManager getInstance() {
		if (instance == null)
			instance = new PayManager();
		return instance;
	}

	public Map<String, PayInfoConfig> payInfoMap = new HashMap<String,PayInfoConfig>();
	
	private IRechargeManager rechargeManager = null;

	public List<String> orderIdList = new ArrayList<String>();
	

	/**
	 * File layout: an int version and a UTF time string, both read and not used, then an int count
	 * followed by that many PayInfoConfig records. A duplicate pay ID leaves the later record in
	 * the map, but both IDs stay in orderIdList. On a read failure the records loaded before it
	 * are kept and the error is only logged.
	 */
	private void loadXD() {
		payInfoMap.clear();
		DataInputStream dIs = getXdFile(fileName);
		try {
			int version = dIs.readInt();
			String time = dIs.readUTF();
			
			int count = dIs.readInt();
			for (int i = 0; i < count; i++) {
				PayInfoConfig baseInfo = new PayInfoConfig();
				baseInfo.load(dIs);

				payInfoMap.put(baseInfo.getPayID(), baseInfo);
				orderIdList.add(baseInfo.getPayID());
			}

			Log.i(TAG, "解析文件:" + fileName + "成功.");
		} catch (Exception e) {
			Log.e(TAG, "解析文件:" + fileName + "失败.", e);
		} finally {
			try {
				dIs.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public List<String> getOrderIdList() {
		return orderIdList;
	}

	/**
	 * 根据orderId获取PayInfoConfig信息
	 * 
	 * @param orderId
	 * @return
	 */
	public PayInfoConfig getPayInfoData(String orderId) {
		// Returns null for an unknown orderId.
		return payInfoMap == null ? null : payInfoMap.get(orderId);
	}

	/**
	 * Does nothing; loading starts only from init(IRechargeManager).
	 */
	@Override
	public void init() {

	}

	public void init(IRechargeManager rechargeManager) {
		this.rechargeManager = rechargeManager;
		setmContext(AndroidUtils.getMainActivity());
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				loadXD();
			}
		}).start();
	}

	public IRechargeManager getRechargeManager() {
		return rechargeManager;
	}
}
