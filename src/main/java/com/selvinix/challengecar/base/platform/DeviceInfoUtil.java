/*
 * Looks up this package's own versionCode through the package manager and returns it as text, for
 * example 12 becomes "12".
 */
package com.selvinix.challengecar.base.platform;

import android.content.Context;
import android.content.pm.PackageManager;

import com.selvinix.challengecar.base.util.LogUtil;

/**
 * 设备信息工具
 */
public class DeviceInfoUtil {
	private static final String TAG = DeviceInfoUtil.class.getSimpleName();

	/**
	 * 游戏版本号(AndroidManifest的versionCode)
	 */
	public static String getAppVersionCode(Context context) {
		try {
			return String.valueOf(context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.e(TAG, "getAppVersionCode error");
			// When the lookup fails, the version is reported as "0" instead of throwing, so
			// callers always get a number as text.
			return "0";
		}
	}
}
