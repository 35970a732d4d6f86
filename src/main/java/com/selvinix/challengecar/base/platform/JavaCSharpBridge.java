/*
 * Passes messages between the Unity C# side and Android. receiveMsg takes a numeric type code plus
 * JSON, parses the JSON into the matching DTO and forwards it to PlatformManager.sdkManager.
 * sendMsg2Unity goes the other way: it serialises a DTO and sends it to Unity.
 */
package com.selvinix.challengecar.base.platform;

import com.selvinix.challengecar.base.platform.dto.BaseDto;
import com.selvinix.challengecar.base.platform.dto.LoginDto;
import com.selvinix.challengecar.base.platform.dto.MoreGameDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;
import com.selvinix.challengecar.base.platform.dto.QuitAppDto;
import com.selvinix.challengecar.base.util.JsonUtil;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;

/**
 * android C#桥接类
 */
public class JavaCSharpBridge {
	
	
	/*
	 * C#接收消息的回调方法
	 * _msgType: 消息类型
	 * _jsonStr: json字符串
	 */
	public static void receiveMsg(int _msgType,String _jsonStr){
		// In every branch the message is dropped quietly when sdkManager is null, and a JSON parse
		// error is only printed. Type codes not listed fall to default and are ignored.
		switch(_msgType){
		case 5: // 登录
			try {
				LoginDto dto = JsonUtil.parseObject(_jsonStr, LoginDto.class);
				// Login also shows the parsed DTO as a toast before forwarding it.
				AdvanceUIUtil.showToast(dto.toString(), true);
				if(PlatformManager.sdkManager!=null){
					PlatformManager.sdkManager.login(dto);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 2: // 支付
			try {
				PayDto dto = JsonUtil.parseObject(_jsonStr, PayDto.class);
				
				if(PlatformManager.sdkManager!=null){
					PlatformManager.sdkManager.pay(dto);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
			
		case 1: // 退出应用
			try {
				QuitAppDto dtQuitApp = JsonUtil.parseObject(_jsonStr, QuitAppDto.class);

				if(PlatformManager.sdkManager!=null){
					PlatformManager.sdkManager.quitApp(dtQuitApp);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
			
		case 4: // 更多游戏
			try {
				MoreGameDto dtMoreGame = JsonUtil.parseObject(_jsonStr, MoreGameDto.class);

				if(PlatformManager.sdkManager!=null){
					PlatformManager.sdkManager.moreGame(dtMoreGame);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		default:
			
		}
	}
	
	/*
	 * 消息发送给c#
	 */
	public static void sendMsg2Unity(BaseDto dto){
		String json = JsonUtil.toJSON(dto);
		// The payload is the DTO type code, a semicolon, then the JSON; e.g. a DTO with _dtType 3
		// becomes "3;{...}", so the receiver can split on the first semicolon.
		StringBuilder sb = new StringBuilder();
		sb.append(dto.get_dtType());
		sb.append(";");
		sb.append(json);
		// Delivered to the receiveMsg method of the Unity object named "Launcher".
		UnityPlayer.UnitySendMessage("Launcher", "receiveMsg", sb.toString());
	}
}
