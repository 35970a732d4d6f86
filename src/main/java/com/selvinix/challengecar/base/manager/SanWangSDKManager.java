/*
 * Abstract base for an SDK wrapper bound to one Activity; subclasses supply SDK setup, pause and
 * exit handling, while login does nothing unless overridden.
 */
package com.selvinix.challengecar.base.manager;

import android.app.Activity;

/**
 * 三网sdk管理
 */
public abstract class SanWangSDKManager {
	public Activity activity;
	
	public SanWangSDKManager(Activity activity){
		this.activity  = activity;
	}
	
	/**
	 * 初始化sdk
	 */
	public abstract void initSDK();
	
	/**
	 * 游戏暂停
	 */
	public abstract void onGamePause();
	
	/**
	 * 游戏退出
	 */
	public abstract void onGameExit();
	
	/**
	 * 登陆
	 */
	public void login(){
		
	}
}
