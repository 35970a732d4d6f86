/*
 * Static holder for the SDKManager that MainActivity creates, plus the SIM card's carrier code as
 * text.
 */
package com.selvinix.challengecar.base.platform;

import com.selvinix.challengecar.base.manager.ISDKManager;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.base.util.CommonUtils;

/**
 * 平台管理
 */
public class PlatformManager {

	/**
	 * Set by MainActivity.onCreate and null before that.
	 */
	public static ISDKManager sdkManager;

	/**
	 * 网络运营商,SIMCardEnum的值
	 */
	public static String getOperateType() {
		return CommonUtils.getMobileType(AndroidUtils.getMainActivity()).getStringValue();
	}
}
