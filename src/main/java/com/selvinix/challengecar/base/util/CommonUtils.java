/*
 * Assorted helpers: formatted time strings, SIM operator classification, whitespace removal, MD5
 * hex digests, and two checks against a remote channel configuration. Each check fetches the
 * config through CPServerManager.httpGet on every call and accepts the response only if
 * isJsonString passes. It then reads string values from the resulting JSONObject. A missing key
 * throws JSONException, which is caught, so the check falls back to its default.
 */
package com.selvinix.challengecar.base.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.selvinix.challengecar.base.constant.ChannelEnum;
import com.selvinix.challengecar.base.constant.SIMCardEnum;
import com.selvinix.challengecar.base.manager.CPServerManager;
import com.selvinix.challengecar.base.platform.DeviceInfoUtil;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {
	
	public static boolean isAllowPlaceOrder = false;
	public static String orderIDPin = "0000000000000";
	
	/**
	 * 获取当前系统时间字符串
	 * 
	 * @return
	 */
	public static String getCurTime() {
		// Year/month/day with a 24-hour clock. SimpleDateFormat is not thread-safe, so building a
		// fresh formatter per call keeps callers from sharing one.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		return sdf.format(new Date());
	}

	/**
	 * 获取当前系统时间字符串
	 * 
	 * @return
	 */
	public static String getCurTime10() {
		return getCurTime();
	}

	public static SIMCardEnum getMobileType(Context context) {
		// A null operator gives UN_KNOWN; any non-null code not matched below is classed as
		// YI_DONG.
		SIMCardEnum mobileType = SIMCardEnum.UN_KNOWN;
		// 移动，联通，还是电信？通过SIM卡运营商代码来辨别
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telephonyManager.getSimOperator();
		if (operator != null) {
			if (operator.equals("46000") || operator.equals("46002")
					|| operator.equals("46007")) {
				// 中国移动
				mobileType = SIMCardEnum.YI_DONG;
			} else if (operator.equals("46001")) {
				// 中国联通
				mobileType = SIMCardEnum.LIAN_TONG;
			} else if (operator.equals("46003")) {
				// 中国电信
				mobileType = SIMCardEnum.DIAN_XIN;
			}
			else {
				// 其他
				mobileType = SIMCardEnum.YI_DONG;
			}
		} else {
			// 未检测
			mobileType = SIMCardEnum.UN_KNOWN;
		}

		LogUtil.e("CmgameApplication", "mobileType = " + mobileType);
		return mobileType;
	}

	public static String getSystemTime() {
		// Milliseconds since the epoch, as a decimal string.
		return System.currentTimeMillis() + "";
	}
	
	// 配置下发服务器url
	private static String channelConfigUrl = "http://channel.example/channelConfig.htm";
	
	/**
	 * 是否可以下单
	 * @return
	 */
	public static boolean isAllowPlaceOrder() {
		// Returns true only when the response parses and its "99999" value is exactly "1". No
		// response, non-JSON text or a missing key all give false.
		String result = CPServerManager.getInstance().httpGet(channelConfigUrl);
		if(result!=null && isJsonString(result)){
			try {
				JSONObject object = new JSONObject(result);
				if(object!=null&&object.getString("99999").equals("1"))
					return true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}
	
	public static boolean isJsonString(String s){
		// Only checks that s is non-empty and contains both braces, so text such as "}{" passes
		// here and then fails in the JSONObject constructor, where the callers catch it.
		return !"".equals(s)&&s.contains("{")&&s.contains("}");
	}
	
	/**
	 * 是否弹起SDK计费窗口,如果服务器端不存在或者无法连接服务器，则默认为true
	 * @param channelEnum
	 * @return
	 */
	public static boolean isPopSDKPayWindow(ChannelEnum channelEnum) {
		// Defaults to true; only the value "0" under the channel's string key turns the window
		// off.
		boolean btn = true;
		String result = CPServerManager.getInstance().httpGet(channelConfigUrl);
		if(result!=null && isJsonString(result)){
			LogUtil.i("fff", result);
			JSONObject object;
			try {
				object = new JSONObject(result);
				if(object!=null&&object.getString(channelEnum.getStringValue()).equals("0")){
					btn = false;
					LogUtil.i("fff", "not pop sdk window");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return btn;
	}

	public static boolean isPopSDKPayWindow(ChannelEnum channelEnum,Context context) {
		boolean btn = true;
		// Parsed before the request is made; a non-numeric version code throws
		// NumberFormatException, which this method does not catch.
		int localVersionCode = Integer.parseInt(DeviceInfoUtil.getAppVersionCode(context));
		String result = CPServerManager.getInstance().httpGet(channelConfigUrl,context);
		if(result!=null && isJsonString(result)){
			LogUtil.i("fff", result);
			JSONObject object;
			try {
				object = new JSONObject(result);
				if(object!=null){
					// Example: with a local version code of 12 and a server one of 10, only
					// channel "2000" can be switched off. With 10 on both sides, any channel whose
					// value is "0" is switched off.
					int versionCode = Integer.parseInt(object.getString("VersionCode"));
					if(localVersionCode>versionCode) //app版本高于服务端版本时,只有渠道2000按配置关闭弹窗
					{
						if(channelEnum.getStringValue().equals("2000"))
						{
							if(object.getString(channelEnum.getStringValue()).equals("0"))
							{
								btn = false;
							}
						}
					}else{
						if(object.getString(channelEnum.getStringValue()).equals("0")){
							btn = false;
							LogUtil.i("fff", "not pop sdk window");
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return btn;
	}

	/**
	 * 替换掉字符串中所有空格、\r、\n、\t等
	 * 
	 * @param str
	 * @return
	 */
	public static String replaceBlank(String str) {
		String dest = "";
		if (str != null) {
			// \s* matches every whitespace run, including zero-length ones that are replaced with
			// nothing, so all whitespace goes; e.g. "a b\tc\n" becomes "abc", and null gives "".
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(str);
			dest = m.replaceAll("");
		}
		return dest;
	}
	
	public static String string2MD5(String inStr){
        MessageDigest md5 = null;
        try{
            md5 = MessageDigest.getInstance("MD5");
        }catch (Exception e){
            System.out.println(e.toString());
            e.printStackTrace();
            // Returns "" when the MD5 algorithm is unavailable.
            return "";
        }
        // The UTF-8 bytes are hashed into a 16-byte digest.
        byte[] byteArray = inStr.getBytes(Charset.forName("UTF-8"));
        
        byte[] md5Bytes = md5.digest(byteArray);
        
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++){
            int val = md5Bytes[i] & 0xff;
            // Pads single-digit bytes so each byte gives two lowercase hex digits, e.g. 0x0a
            // becomes "0a", for a 32-character result.
            if (val < 16)
            	hexValue.append("0");
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();

    }

}
