/*
 * Connects native game code to the Java payment and server layers: the native methods push results
 * into native code, and the static methods wrap PayManager's recharge manager and CPServerManager.
 * Server checks follow a request/receive pattern: an onCheck... method starts a CPServerManager
 * request and returns a placeholder at once. The matching ...Receive method later turns the server
 * string into a flag and passes it on through its callJni... counterpart. The AES helpers stop the
 * current payment when they fail. The only shared state is the multi-touch flag.
 */
package com.selvinix.challengecar.base.jni;

import android.annotation.SuppressLint;
import android.util.Log;

import com.selvinix.challengecar.base.manager.CPServerManager;
import com.selvinix.challengecar.base.manager.PayManager;
import com.selvinix.challengecar.base.util.CommonUtils;
import com.selvinix.challengecar.base.util.LogUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONObject;

public class JniHelper
{
	
	public static String TAG = JniHelper.class.getSimpleName();	
	/**
	 * Read and written only by onSetMultiTouchStatus; it starts false, so a status-2 query returns
	 * 0 until something sets it to 1.
	 */
	public static boolean isOpenMutiTouch = false;
	
	public static native void provideProp(String propId, int i);	
	public static native void provideProp2(int i);
	public static native void PhonegameCashLog(String in, String out,
			String money, String type, String detail, String url,
			String info_s, String info_t, String info_m);	
	
	/**
	 * 撤销必杀技
	 */
	
	public static native void cancelBuyBishaCallBack(String str);
	public static native void callJniOnCheckGameBiShaBuyTypeReceive(String type);
	public static native void callJniOnCheckNeedSendOperateInfoReceive(String str);
	public static native void sendOperateLog(String orderId, String actionStatus, String actionValue, String payPointId, String payName, String price, String orderCreatetime, String orderPaytime,
			String calbackOrderId, String machineinfo, String payType, String imei, String customer, String imsi, String s1, String s2, String phoneNum, String callbackTime, String channelId, String msg);
	 //订单创建时在本地记录需要补单的道具信息
	public static native void saveCpOrder( String orderId);
	 //删除已补单成功的信息
	public static native void deleteCpOrder(String in, String out);
	public static native void callJniOnGetReissuePropReceive(String str); 
	public static native void callJniOnCheckFighter4TypeReceive(int type);
	public static native void  callJniOnCheckGivePackageReceive(String str);
	public static native void callJniOnCheckTimelimitPackageReceive( String str);
	public static native void UpdateOrderIDStaus(String in, String out);	
	public static native void CheckOrderIDStaus(String orderId);
	public static native void placeOrderFromCP(String msg, String point, String price, String name, String inter, String exter, String url, String utl2, String agentId, String gameId, String channelId, String cmd, String type);
	public static native void callJnionCheckShowFighter4OnBeginReceive(int type);
	
	/**
	 * Base64-decodes cipherText, decrypts it with AES/ECB/PKCS5Padding using pwd's default-charset
	 * bytes as the key, and trims the text. The key must come to 16, 24 or 32 bytes or init
	 * throws. Any exception (bad key length, bad padding, null input) stops the current payment
	 * and returns "".
	 */
	public static  String onAeDe(String pwd, String cipherText)
	{		
		boolean success = true;
		byte[] bytes = null;
		try
		{
			SecretKeySpec secretkeyspec = new SecretKeySpec(pwd.getBytes(), "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, secretkeyspec);
			bytes = cipher.doFinal(Base64.decodeBase64(cipherText.getBytes()));

		} catch (Exception e) {
			success = false;
		}
		
		if (!success)
		{
			//失败后调用stoppaying
			PayManager.getInstance().getRechargeManager().stopPaying();
			return "";
		}else{
			// trim drops leading and trailing characters at or below a space from the decrypted
			// text.
			return new String(bytes).trim();
		}

	}	
	
	
	/**
	 * Mirrors onAeDe: it encrypts with the same key rule and mode, Base64-encodes the output and
	 * trims it. On failure it logs, stops paying and returns "".
	 */
	@SuppressLint("TrulyRandom")
	public static  String onAeEn(String pwd, String plainText)
	{		
		LogUtil.i(TAG, "onAeEn...s2 = "+plainText);
		boolean success = true;
		byte[] bytes = null;
		try
		{
			SecretKeySpec secretkeyspec = new SecretKeySpec(pwd.getBytes(), "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, secretkeyspec);
			bytes = Base64.encodeBase64(cipher.doFinal(plainText.getBytes()));

		} catch (Exception e) {
			success = false;
			Log.e(TAG, "onAeEn: "+"在Base JniHelper中"+e.getMessage().toString());
		}
		
		if (!success)
		{
			//失败后调用stoppaying
			PayManager.getInstance().getRechargeManager().stopPaying();
			return "";
		}else{
			return new String(bytes).trim();
		}

	}
	/**
	 * The returned "" carries no result. Reissue data reaches native code only through
	 * callJniOnGetReissuePropReceive, which onGetReissuePropReceive calls.
	 */
	public static  String onGetReissueProp()
	{
		String machineId = PayManager.getInstance().getRechargeManager().getMachineid();
		String gameId = PayManager.getInstance().getRechargeManager().getGameID();
		CPServerManager.getInstance().checkReissue(machineId, gameId);
		return "";
	}
	
	public static void onGetReissuePropReceive(String str){
		String ret = "0";
		
		if(str!=null){
			LogUtil.i(TAG, "onGetReissuePropReceive str = "+str);			
			// Each key must appear somewhere in the text before parsing. A missing key, bad JSON
			// or parse error leaves ret at "0".
			if(str.contains("bagId")&&str.contains("num")&&str.contains("id")&&str.contains("status")){
				try{					
					JSONObject jo = new JSONObject(str);
					String status = jo.getString("status");
					if("0".equals(status)){
						String bagid = jo.getString("bagId");
						String num = jo.getString("num");
						String id = jo.getString("id");		
						// Example: {"status":"0","bagId":"12","num":"3","id":"77"} gives
						// "12;3;77". A status other than "0" or a literal "null" bagId gives "0".
						if (!"null".equals(bagid))
							ret = bagid + ";" + num + ";" + id;
					}
				}catch(Exception e){
					
				}				
			}
		}
		
		callJniOnGetReissuePropReceive(ret);
	}
	
	public static void onUpdateReissue(String machineId, String id)
	{
		CPServerManager.getInstance().updateReissue(machineId, id);
	}
	
	public static int onCheckNetwork()
	{
		if (CPServerManager.getInstance().isNetOk())
			return 1;
		else
			return 0;
	}
	
	public static int onCheckNeedSendOperateInfo()
	{
		CPServerManager.getInstance().requestNeedSendOperateInfo();
		return 1;
	}
	
	/* 返回1表示当前渠道号在服务器下发的列表中（或未取到列表），需要发送运营信息 */
	public static void onCheckNeedSendOperateInfoReceive(String str){
		// A null list yields 1 and an empty string yields 0. Otherwise a match needs an exact
		// comma-separated entry: channel 1005 with "1001,1005" yields 1, but " 1005" with a space
		// does not match.
		int ret = 0;
		if(str==null){
			ret = 1;
		}else{
			LogUtil.i(TAG, "onCheckNeedSendOperateInfoReceive...log = "+str);
			String channelId = String.valueOf(PayManager.getInstance().getRechargeManager().getChannelID().getValue());
			LogUtil.i(TAG, "onCheckNeedSendOperateInfoReceive...channelId = "+channelId);
			if(!"".equals(str)){
				String[] ids = str.split(",");
				for(String id : ids){
					if(channelId.equals(id)){
						LogUtil.i(TAG, "onCheckNeedSendOperateInfoReceive...r = "+ret);
						ret = 1;
						LogUtil.i(TAG, "onCheckNeedSendOperateInfoReceive...equals r = "+ret);
					}
				}
			}
		}
		LogUtil.i(TAG, "onCheckNeedSendOperateInfoReceive...r = "+ret);
		callJniOnCheckNeedSendOperateInfoReceive(String.valueOf(ret));
	}
	
	/**
	 * A missing key, null or malformed jsonstr makes getString or the constructor throw, and the
	 * method returns "". Non-string values come back in org.json's string form.
	 */
	public static String onGetJsonValue(String jsonstr, String key)
	{
		String value = "";
		try {
			JSONObject jsonobj = new JSONObject(jsonstr);
			value = jsonobj.getString(key);
			if (value == null)
			{
				return "";
			}
		} catch (Exception e) {
			value = "";
		}
		return value;
	}

	public static  void onReissuePropPrompt()
	{
		
		PayManager.getInstance().getRechargeManager().onAppEvent(8);
	}
	
	public static void onOpenCheckOrderLoadingDialog(){
		PayManager.getInstance().getRechargeManager().openCheckOrderLoadingDialog();
	}
	
	public static void onCloseCheckOrderLoadingDialog(){
		PayManager.getInstance().getRechargeManager().closeCheckOrderLoadingDialog();
	}
	
	

	public static  void onShowPropNotGetPrompt()
	{
		
		PayManager.getInstance().getRechargeManager().onAppEvent(7);
	}
	
	/* status == 2 时只查询当前状态，否则按 status == 1 设置多点触摸开关；返回1表示已开启，0表示关闭 */
	public static  int onSetMultiTouchStatus(int status)
	{
		LogUtil.i(TAG, "onSetMultiTouchStatus.. status = "+status);
		// Status 2 only reads the flag. Any other value writes it, so 1 turns multi-touch on and
		// 0, -1 or 3 turn it off.
		if (status == 2)
		{
			if (!isOpenMutiTouch)
				return 0;
			else
			{
			return 1;
			}
		}
		else{
			isOpenMutiTouch = status == 1;
			if (!isOpenMutiTouch)
			{
				return 0;
			}
			else
			{
				return 1;
			}
		}
	}
	public static  void onSetOrderStatusForHaveSendProps(String orderId)
	{
		PayManager.getInstance().getRechargeManager().setOrderFinish(orderId);
	}
	public static  String onGetCurTime10()
	{
		return CommonUtils.getSystemTime();
	}
	/** 调用渠道的更多游戏
	 */
	public static void onMoreGame(){
		LogUtil.i(TAG, "onMoreGame");
		PayManager.getInstance().getRechargeManager().moreGame();
	}
	
	public static void onPay(int payId){
		LogUtil.i(TAG, "pay...payid = "+payId);
		PayManager.getInstance().getRechargeManager().onRecharge(payId);
	}
	
	public static  int onSDKExit()
	{
		LogUtil.i(TAG, "onSDKExit");
		// Returns 0 after passing event 2 to the recharge manager when needSDKGameExit reports
		// "1". Any other answer, null included, returns 1.
		if ("1".equals(PayManager.getInstance().getRechargeManager().needSDKGameExit()))
		{
			PayManager.getInstance().getRechargeManager().onAppEvent(2);
			return 0;
		}
		else{
			return 1;
		}
	}
	
	
	public static  int onLoginSanWang()
	{
		LogUtil.i(TAG, "onLoginSanWang...");
		// parseInt throws NumberFormatException for a null or non-numeric reply, and nothing here
		// catches it.
		return Integer.parseInt(PayManager.getInstance().getRechargeManager().gotoLoginSanWang());
	}
	


	public static  void onHttpCallback(int serial, String data){
		LogUtil.i(TAG, "onHttpCallback... type = "+serial+", data = "+data);
		PayManager.getInstance().getRechargeManager().cSendHttpCallback(serial, data);
		
	}
	
	public static  String onGetMachineId(){
		
		return PayManager.getInstance().getRechargeManager().getMachineid();
	}
	
	
	public static  void onSDKPause(){
		LogUtil.i(TAG, "onSDKPause");
		if ("1".equals(PayManager.getInstance().getRechargeManager().needSDKGamePause()))
			PayManager.getInstance().getRechargeManager().onAppEvent(1);
		
	}
	
	public static  int onCheckOrderHaveSendProps(String orderId)
	{
		return PayManager.getInstance().getRechargeManager().isPayFinishAndNotReceiveProp(orderId);
	}
	
	public static  void onCheckPayTypeReceive(String s, int t)
	{	
	}
	
	public static  int onCheckGivePackage()
	{		
		// Returns 0 immediately as a placeholder. The real answer goes to native code through
		// onCheckGivePackageReceive.
		CPServerManager.getInstance().requestPayTypeId("time", 5, 1);
		return 0;		
	}
	
	public static void onCheckGivePackageReceive(String str){
		String ret = "0";
		if(str!=null){
			LogUtil.i(TAG, "onCheckGivePackageReceive----str = "+str);
			try{
				// Expects "start-end" hours, with the end excluded. With "20-22", hour 21 gives
				// "1" and hour 22 gives "0". A range that wraps past midnight, such as "22-2",
				// never matches. A missing dash, bad number or network exception is caught and
				// leaves "0". With no network the hour is -1, which fails any start of 0 or more.
				String[] hours = str.split("-");
				int t1 = Integer.parseInt(hours[0]);
				int t2 = Integer.parseInt(hours[1]);
				int h = onGetCurrentNetTimeHour();
				LogUtil.i(TAG, "onCheckGivePackageReceive----h = "+h+" ,t1 = "+t1+" ,t2 = "+t2);
				if(h>= t1&&h<t2){
					ret = "1";//满足条件给玩家礼包
				}
			}catch(Exception e){
				
			}			
		}else{
			LogUtil.i(TAG, "onCheckGivePackageReceive----null = ");
		}
		callJniOnCheckGivePackageReceive(ret);
	}
	
	public static  int onCheckTimelimitPackage()
	{
		/* 限时促销  */
		CPServerManager.getInstance().requestPayTypeId("xianshi",7, 2);
		return 0;
	}
	
	public static void onCheckTimelimitPackageReceive(String s){
		String ret = "0";
		// Unlike the other receivers, a null reply or any exception enables the offer ("1").
		if(s==null){
			ret = "1";
			LogUtil.i(TAG, "onCheckTimelimitPackageReceive----null = ");

		}else{
			LogUtil.i(TAG, "onCheckTimelimitPackageReceive----str = "+s);
			try{
				Calendar instance = Calendar.getInstance();
				instance.setTime(new Date());
				int w = instance.get(Calendar.DAY_OF_WEEK);
				// DAY_OF_WEEK runs from Sunday=1 to Saturday=7. (w+5)%7 maps Monday 2→0, Saturday
				// 7→5 and Sunday 1→6. So with "0000011" only the weekend matches. A string shorter
				// than the index throws and yields "1".
				if(s.charAt((w + 5) % 7) =='1') ret = "1"; // 周一为第一位
			}catch(Exception e){
				ret = "1";
			}
		}
		
		LogUtil.i(TAG, "onCheckTimelimitPackageReceive----r = "+ret);
		callJniOnCheckTimelimitPackageReceive(ret);
	}
	
	public static  int onCheckShowFighter4OnBegin()
	{
		CPServerManager.getInstance().requestPayTypeId("istan",1, 5);
		return 0;
	}
	
	public static void onCheckShowFighter4OnBeginReceive(String s){
		int ret = 0;
		if(s!=null){
			LogUtil.i(TAG, "onCheckShowFighter4OnBeginReceive----str = "+s);
			// 0-否 1-是
			if(s.length()==1){
				if("1".equals(s)) ret = 1;
				else if("2".equals(s))ret = 0;
			}
		}else{
			LogUtil.i(TAG, "onCheckShowFighter4OnBeginReceive----str = "+s);
		}
		callJnionCheckShowFighter4OnBeginReceive(ret);
	}
	
	public static int onCheckFighter4Type(){
		LogUtil.i(TAG, "...onCheckFighter4Type");
		CPServerManager.getInstance().requestPayTypeId("plane", 1, 4); 
		// Returns 5 as the provisional type, the same default that onCheckFighter4TypeReceive
		// falls back to.
		return 5;
	}
	
	/* 服务器返回 "1" 时类型为5，"2" 时为4，其余情况默认5 */
	public static void onCheckFighter4TypeReceive(String s){
		// Null, multi-character or unknown replies keep type 5. Only "2" switches it to 4.
		int type = 5;
		if(s!=null){
			LogUtil.i(TAG, "onCheckFighter4TypeReceive----str = "+s);
			if(s.length()==1){
				if("1".equals(s)) type = 5;
				else if("2".equals(s))type = 4;
			}
		}else{
			LogUtil.i(TAG, "onCheckFighter4TypeReceive----str = "+s);
		}
		callJniOnCheckFighter4TypeReceive(type);
	}
	public static int onCheckGameBiSha(){
		LogUtil.i(TAG, "...onCheckGameBiSha");

		CPServerManager.getInstance().requestPayTypeId("bishaTime", 1, 3);
		return 0;
	}
	/* 服务器返回单个字符时原样传给游戏，否则默认 "1" */
	public static void onCheckGameBiShaTimeReceive(String s){
		// A single character is passed through as it is, e.g. "3". Null or longer replies such as
		// "12" give "1".
		String type = "1";
		if(s!=null){
			LogUtil.i(TAG, "onCheckGameBiShaTimeReceive----str = "+s);
			if(s.length()==1){
				type = s;
			}
		}else{
			LogUtil.i(TAG, "onCheckGameBiShaTimeReceive----null");
		}
		callJniOnCheckGameBiShaBuyTypeReceive(type);
	}
	
	/**
	 * Reads the Date header from an HTTP response and converts it to an hour in the device's
	 * default time zone. It returns -1 only when isNetOk is false. Connection errors propagate to
	 * the caller. A missing header makes getDate return 0, so the hour comes from the epoch, not
	 * -1.
	 */
	public static  int onGetCurrentNetTimeHour() throws Exception
	{
		int hour = -1;
		if (CPServerManager.getInstance().isNetOk()) {
			
				URL url = new URL( "http://www.baidu.com");//取得资源对象
			URLConnection uc = url.openConnection();//生成连接对象
			uc.connect();
			long ld = uc.getDate();//读取网站日期时间
			((HttpURLConnection) uc).disconnect();
			Date date = new Date(ld);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			  hour = calendar.get(Calendar.HOUR_OF_DAY);
			LogUtil.i(TAG, "onGetCurrentNetTimeHour----hour = "+hour);

		}
			return hour;
	}

}
