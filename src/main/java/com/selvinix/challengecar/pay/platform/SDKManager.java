/*
 * Both interfaces end here: Unity dtos and native game calls become calls on the carrier manager
 * that initSDK creates, so initSDK must run before pay or moreGame. Paid orders are kept in the
 * private orders preferences keyed by order id. A successful payment marks an order ORDER_PAID,
 * and setOrderFinish moves it to ORDER_FINISH once its props are sent. Dialog work is posted to
 * the UI thread, so these methods can be called from any thread.
 */
package com.selvinix.challengecar.pay.platform;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.selvinix.challengecar.base.constant.ChannelEnum;
import com.selvinix.challengecar.base.entity.PayInfoConfig;
import com.selvinix.challengecar.base.jni.JniHelper;
import com.selvinix.challengecar.base.manager.IRechargeManager;
import com.selvinix.challengecar.base.manager.ISDKManager;
import com.selvinix.challengecar.base.manager.ISanwangManager;
import com.selvinix.challengecar.base.manager.PayManager;
import com.selvinix.challengecar.base.manager.SanWangSDKManager;
import com.selvinix.challengecar.base.platform.AdvanceUIUtil;
import com.selvinix.challengecar.base.platform.JavaCSharpBridge;
import com.selvinix.challengecar.base.platform.dto.LoginDto;
import com.selvinix.challengecar.base.platform.dto.MoreGameDto;
import com.selvinix.challengecar.base.platform.dto.PayCallbackDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;
import com.selvinix.challengecar.base.platform.dto.QuitAppDto;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.base.util.CommonUtils;
import com.selvinix.challengecar.base.util.EnumUtil;

/**
 * 电信渠道的sdk管理:Unity消息和原生游戏的调用都经由这里交给DianXinSDKManager
 */
public class SDKManager extends SanWangSDKManager implements ISDKManager, IRechargeManager {
	// 订单状态:已支付未发放道具, 已发放道具
	private static final int ORDER_PAID = 1;
	private static final int ORDER_FINISH = 2;

	/**
	 * Set in initSDK and dereferenced by pay and moreGame, which is why initSDK has to come first.
	 */
	private ISanwangManager sanwangManager;

	/**
	 * The open order-check dialog, or null, read and written only on the UI thread.
	 */
	private ProgressDialog checkOrderDialog;

	public SDKManager(Activity activity) {
		super(activity);
	}

	@Override
	public void initSDK() {
		sanwangManager = new DianXinSDKManager();
		sanwangManager.init(this);
	}

	/**
	 * 电信sdk没有暂停界面,游戏自己暂停
	 */
	@Override
	public void onGamePause() {
	}

	@Override
	public void onGameExit() {
		// Posted to the UI thread so that the dialog is built there, whichever thread calls.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AndroidUtils.exitDialog(activity);
			}
		});
	}

	@Override
	public void login(LoginDto dto) {
		login();
	}

	@Override
	public void pay(PayDto dto) {
		sanwangManager.pay(dto);
	}

	@Override
	public void quitApp(QuitAppDto dto) {
		onGameExit();
	}

	@Override
	public void moreGame(MoreGameDto dto) {
		moreGame();
	}

	@Override
	public void payCallback(PayCallbackDto dto) {
		// Only a result of 1 is recorded as ORDER_PAID. commit writes synchronously, so the state
		// is stored before Unity hears of the payment and can ask about the order.
		if (dto.get_payResult() == 1)
			getOrders().edit().putInt(dto.get_orderId(), ORDER_PAID).commit();
		JavaCSharpBridge.sendMsg2Unity(dto);
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

	@Override
	public void onRecharge(int payId) {
		// Builds the pay request from the pay table entry for payId, so payId 3 sends that entry's
		// alias as telecomId. The order id is the current system time, the price is parsed from
		// payMoney, and _id holds payId as a byte, which keeps its value for 0 to 127.
		PayInfoConfig info = PayManager.getInstance().getPayInfoData(String.valueOf(payId));
		PayDto dto = new PayDto();
		dto.set_dtType(2);
		dto.set_orderId(CommonUtils.getSystemTime());
		dto.set_id((byte) payId);
		dto.set_name(info.getPayName());
		dto.set_price(Float.parseFloat(info.getPayMoney()));
		dto.set_desc(info.getPayDesc());
		dto.set_telecomId(info.getPayAlias());
		pay(dto);
	}

	@Override
	public void stopPaying() {
		// Stopping a payment only closes the order-check dialog.
		closeCheckOrderLoadingDialog();
	}

	@Override
	public String getMachineid() {
		return AndroidUtils.getDeviceID(activity);
	}

	@Override
	public String getGameID() {
		return AndroidUtils.getApplicationMetaData("GAME_ID");
	}

	@Override
	public ChannelEnum getChannelID() {
		// The CHANNEL_ID meta-data is parsed as an int and matched against ChannelEnum, so 2000
		// gives DIAN_XIN.
		return EnumUtil.getEnum(ChannelEnum.class,
				Integer.parseInt(AndroidUtils.getApplicationMetaData("CHANNEL_ID")));
	}

	@Override
	public void onAppEvent(int event) {
		// Events other than 1, 2, 7 and 8 are ignored, and 1 reaches the empty onGamePause.
		switch (event) {
		case 1:
			onGamePause();
			break;
		case 2:
			onGameExit();
			break;
		case 7:
			AdvanceUIUtil.showToast("您有已支付但未到账的道具,请稍候", true);
			break;
		case 8:
			AdvanceUIUtil.showToast("已为您补发道具", true);
			break;
		default:
		}
	}

	@Override
	public void openCheckOrderLoadingDialog() {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The null check keeps a second open from stacking another dialog on top of the
				// first.
				if (checkOrderDialog == null)
					checkOrderDialog = ProgressDialog.show(activity, null, "正在查询订单...");
			}
		});
	}

	@Override
	public void closeCheckOrderLoadingDialog() {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (checkOrderDialog != null) {
					checkOrderDialog.dismiss();
					// Clearing the field lets the next open show a new dialog.
					checkOrderDialog = null;
				}
			}
		});
	}

	@Override
	public void setOrderFinish(String orderId) {
		// Overwrites any earlier state, so the order stops counting as paid but not received.
		getOrders().edit().putInt(orderId, ORDER_FINISH).commit();
	}

	@Override
	public int isPayFinishAndNotReceiveProp(String orderId) {
		// Unknown order ids read as 0, so only an order marked ORDER_PAID and not yet finished
		// returns 1.
		return getOrders().getInt(orderId, 0) == ORDER_PAID ? 1 : 0;
	}

	@Override
	public void moreGame() {
		sanwangManager.moreGame();
	}

	/**
	 * 使用sdk的退出框
	 */
	@Override
	public String needSDKGameExit() {
		return "1";
	}

	@Override
	public String needSDKGamePause() {
		return "0";
	}

	@Override
	public String gotoLoginSanWang() {
		// Starts the login and reports 1 at once, without waiting for its result.
		login();
		return "1";
	}

	/**
	 * serial为CPServerManager.requestPayTypeId的type
	 */
	@Override
	public void cSendHttpCallback(int serial, String data) {
		// Types other than 1 to 5 are dropped, and data may be null when the request failed.
		switch (serial) {
		case 1:
			JniHelper.onCheckGivePackageReceive(data);
			break;
		case 2:
			JniHelper.onCheckTimelimitPackageReceive(data);
			break;
		case 3:
			JniHelper.onCheckGameBiShaTimeReceive(data);
			break;
		case 4:
			JniHelper.onCheckFighter4TypeReceive(data);
			break;
		case 5:
			JniHelper.onCheckShowFighter4OnBeginReceive(data);
			break;
		default:
		}
	}

	private SharedPreferences getOrders() {
		// Every call opens the same private file, so order states persist across calls and app
		// restarts.
		return activity.getSharedPreferences("orders", Context.MODE_PRIVATE);
	}
}
