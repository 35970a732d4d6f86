/*
 * Startup: the activity joins ActivityManager and becomes AndroidUtils' main activity, which
 * toasts and network checks read later. It then creates one SDKManager, publishes it in
 * PlatformManager, initializes its carrier sdk and hands it to PayManager.
 */
package com.selvinix.challengecar;

import android.app.Activity;
import android.os.Bundle;

import com.selvinix.challengecar.base.manager.ActivityManager;
import com.selvinix.challengecar.base.manager.PayManager;
import com.selvinix.challengecar.base.platform.PlatformManager;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.pay.platform.SDKManager;

/**
 * 启动activity:注册自身,初始化sdk和计费点
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addActivity(this);
		AndroidUtils.setMainActivity(this);
		SDKManager sdkManager = new SDKManager(this);
		PlatformManager.sdkManager = sdkManager;
		sdkManager.initSDK();
		PayManager.getInstance().init(sdkManager);
	}
}
