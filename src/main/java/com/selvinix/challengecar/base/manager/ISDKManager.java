/*
 * Handlers for messages from Unity, each taking the dto parsed from its message; SDKManager
 * implements them by forwarding to the carrier sdk.
 */
package com.selvinix.challengecar.base.manager;

import android.app.Activity;

import com.selvinix.challengecar.base.platform.dto.LoginDto;
import com.selvinix.challengecar.base.platform.dto.MoreGameDto;
import com.selvinix.challengecar.base.platform.dto.PayCallbackDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;
import com.selvinix.challengecar.base.platform.dto.QuitAppDto;

/**
 * Unity消息对应的sdk管理
 */
public interface ISDKManager {

	public void login(LoginDto dto);

	public void pay(PayDto dto);

	public void quitApp(QuitAppDto dto);

	public void moreGame(MoreGameDto dto);

	/**
	 * 支付结果回调,发给Unity
	 */
	public void payCallback(PayCallbackDto dto);

	/**
	 * The activity that sdk calls and dialogs use as their context.
	 */
	public Activity getActivity();
}
