/*
 * Connects the game's payment interface to the EgamePay SDK. init stores the shared ISDKManager
 * and starts the SDK with its activity, so it must run before pay or moreGame. pay saves the order
 * and product in static fields and posts the SDK request to the main thread. One static listener
 * turns the SDK's success, cancel and failure callbacks into PayCallbackDto results for
 * sdkManager. Since the saved values are replaced on each pay, a callback always reports the most
 * recently started order.
 */
package com.selvinix.challengecar.pay.platform;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.selvinix.challengecar.base.constant.SIMCardEnum;
import com.selvinix.challengecar.base.manager.ISDKManager;
import com.selvinix.challengecar.base.manager.ISanwangManager;
import com.selvinix.challengecar.base.platform.PlatformManager;
import com.selvinix.challengecar.base.platform.dto.PayCallbackDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;

import java.util.HashMap;
import java.util.Map;

public class DianXinSDKManager implements ISanwangManager {
	private static ISDKManager sdkManager;

	/**
	 * Set by pay and read by all three listener callbacks.
	 */
	private static String orderID = "";

	public static byte _id = 1;

	public static String TAG = DianXinSDKManager.class.getSimpleName();

	private static EgamePayListener offLineListener = new EgamePayListener() {
		// 用户支付成功回调
		@Override
		public void paySuccess(Map<String, String> params) {
			// Success reports result 1, while cancel and failure report 0. The type is 3 in every
			// case.
			PayCallbackDto dto = new PayCallbackDto();
			dto.set_dtType(3);
			dto.set_orderId(orderID);
			dto.set_productId(_id);
			dto.set_payResult(1);
			sdkManager.payCallback(dto);
		}

		// 用户支付取消时回调
		@Override
		public void payCancel(Map<String, String> params) {
			PayCallbackDto dto = new PayCallbackDto();
			dto.set_dtType(3);
			dto.set_orderId(orderID);
			dto.set_productId(_id);
			Toast.makeText(sdkManager.getActivity(), "支付取消", Toast.LENGTH_LONG)
					.show();
			dto.set_payResult(0);
			sdkManager.payCallback(dto);
		}

		@Override
		public void payFailed(Map<String, String> params, int errorInt) {
			PayCallbackDto dto = new PayCallbackDto();
			dto.set_dtType(3);
			dto.set_orderId(orderID);
			dto.set_productId(_id);
			dto.set_payResult(0);
			Toast.makeText(sdkManager.getActivity(), "支付失败", Toast.LENGTH_LONG)
					.show();
			sdkManager.payCallback(dto);
		}
	};

	/**
	 * Bound to the main looper, so the SDK call runs on the UI thread whichever thread calls pay.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper());

	private String mobilePhoneType = SIMCardEnum.UN_KNOWN.getStringValue();

	@Override
	public void init(ISDKManager sdk) {
		sdkManager = sdk;
		EgamePay.init(sdkManager.getActivity());
	}

	@Override
	public void pay(PayDto payDto) {
		// telecomId is used as toolsAlias in both branches below.
		final String payid = String.valueOf(payDto.get_telecomId());
		orderID = payDto.get_orderId();
		_id = payDto.get_id();
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mobilePhoneType = PlatformManager.getOperateType();
				HashMap<String, String> params = new HashMap<String, String>();
				// A DIAN_XIN operator prefers SMS. Any other operator prefers other channels and
				// turns SMS payment off.
				if (mobilePhoneType.equals(SIMCardEnum.DIAN_XIN.getStringValue())) {
					mobilePhoneType = PlatformManager.getOperateType();
					params.put("toolsAlias", payid);
					params.put("priority", "sms");
				} else {
					params.put("toolsAlias", payid);
					params.put("priority", "other");
					params.put("useSmsPay", "false");
				}

				EgamePay.pay(sdkManager.getActivity(), params, offLineListener);
			}
		});
	}

	@Override
	public void moreGame() {
		EgamePay.moreGame(sdkManager.getActivity());
	}

}
