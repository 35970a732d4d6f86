/*
 * Calls the native game makes into Java through JniHelper: starting and stopping a payment, device
 * and channel ids, app events, the order-check dialog, per-order prop state and server switches.
 * The String answers such as needSDKGameExit say yes or no as "1" or "0".
 */
package com.selvinix.challengecar.base.manager;

import com.selvinix.challengecar.base.constant.ChannelEnum;

/**
 * 原生游戏(JniHelper)调用的充值管理
 */
public interface IRechargeManager {

	public void onRecharge(int payId);

	public void stopPaying();

	public String getMachineid();

	public String getGameID();

	public ChannelEnum getChannelID();

	/**
	 * 1 游戏暂停, 2 游戏退出, 7 道具未到账提示, 8 补发道具提示
	 */
	public void onAppEvent(int event);

	public void openCheckOrderLoadingDialog();

	public void closeCheckOrderLoadingDialog();

	public void setOrderFinish(String orderId);

	/**
	 * 1 表示已支付且未发放道具, 否则 0
	 */
	public int isPayFinishAndNotReceiveProp(String orderId);

	public void moreGame();

	public String needSDKGameExit();

	public String needSDKGamePause();

	public String gotoLoginSanWang();

	/**
	 * Receives the body of a CPServerManager.requestPayTypeId request, or null on failure, on that
	 * request's own thread.
	 */
	public void cSendHttpCallback(int serial, String data);
}
