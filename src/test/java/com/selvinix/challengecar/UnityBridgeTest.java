/*
 * Sends messages to JavaCSharpBridge.receiveMsg by type number as Unity would: 2 pays, 5 logs in,
 * 1 quits and 4 opens more games. Each test then checks the sdk calls, dialogs, toasts and the
 * reply sent back to Unity.
 */
package com.selvinix.challengecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;

import cn.egame.terminal.paysdk.EgamePay;

import com.selvinix.challengecar.base.jni.JniHelper;
import com.selvinix.challengecar.base.platform.JavaCSharpBridge;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class UnityBridgeTest extends AppTest {
	/**
	 * A pay dto for item 2 with alias TOOL2 and a fixed order id, which the order-state checks
	 * query.
	 */
	private static final String PAY = "{\"_dtType\":2,\"_orderId\":\"1700000000001\",\"_id\":2,"
			+ "\"_name\":\"coins\",\"_price\":2.0,\"_telecomId\":\"TOOL2\"}";

	/** The one message Unity got, checked as "3;{json}" to Launcher.receiveMsg. */
	private static JSONObject payCallback() throws Exception {
		// Exactly one reply is expected, and the 3; prefix is cut off before the JSON is parsed.
		assertEquals(1, UnityPlayer.messages.size());
		String[] message = UnityPlayer.messages.get(0);
		assertEquals("Launcher", message[0]);
		assertEquals("receiveMsg", message[1]);
		assertTrue(message[2].startsWith("3;"));
		return new JSONObject(message[2].substring(2));
	}

	@Test
	public void unpaidPayReachesUnity() throws Exception {
		JavaCSharpBridge.receiveMsg(2, PAY);
		idle();
		assertEquals("TOOL2", EgamePay.lastPayParams.get("toolsAlias"));
		// Without a SIM operator the pay goes out with priority other and no SMS pay. The failure
		// is shown as a toast and the order stays unpaid.
		assertEquals("other", EgamePay.lastPayParams.get("priority"));
		assertEquals("false", EgamePay.lastPayParams.get("useSmsPay"));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		JSONObject dto = payCallback();
		assertEquals(0, dto.getInt("_payResult"));
		assertEquals("1700000000001", dto.getString("_orderId"));
		assertEquals(2, dto.getInt("_productId"));
		assertEquals(0, JniHelper.onCheckOrderHaveSendProps("1700000000001"));
	}

	@Test
	public void paidPayKeepsTheOrderUntilItsPropsAreSent() throws Exception {
		// With payments set to succeed and a SIM operator set, the priority becomes sms.
		EgamePay.setPaying(true);
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
				.setSimOperator("46003");
		JavaCSharpBridge.receiveMsg(2, PAY);
		idle();
		assertEquals("sms", EgamePay.lastPayParams.get("priority"));
		assertEquals(1, payCallback().getInt("_payResult"));
		// The paid order reads 1 until its props are marked sent, and an order that was never paid
		// reads 0.
		assertEquals(1, JniHelper.onCheckOrderHaveSendProps("1700000000001"));
		JniHelper.onSetOrderStatusForHaveSendProps("1700000000001");
		assertEquals(0, JniHelper.onCheckOrderHaveSendProps("1700000000001"));
		assertEquals(0, JniHelper.onCheckOrderHaveSendProps("1700000000002"));
	}

	@Test
	public void payThatIsNotJsonPaysNothing() {
		JavaCSharpBridge.receiveMsg(2, "coins");
		idle();
		// A body that is not JSON is dropped before any pay call or reply.
		assertNull(EgamePay.lastPayParams);
		assertTrue(UnityPlayer.messages.isEmpty());
	}

	@Test
	public void loginShowsTheDto() {
		JavaCSharpBridge.receiveMsg(5, "{}");
		// The login dto is parsed from {} and shown as its toString.
		assertEquals("BaseDto [_dtType=0]", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quitDialogCancelsOrFinishesEveryActivity() {
		JavaCSharpBridge.receiveMsg(1, "{}");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出吗?", shadowOf(dialog).getMessage());
		// Cancel closes the dialog and leaves the activity running, while confirm finishes every
		// activity, this one included.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		JavaCSharpBridge.receiveMsg(1, "{}");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGamesOpenTheSdksPage() {
		JavaCSharpBridge.receiveMsg(4, "{}");
		assertSame(activity, EgamePay.moreGameActivity);
		// Cleared so that the second check proves onMoreGame opened the page again.
		EgamePay.moreGameActivity = null;
		JniHelper.onMoreGame();
		assertSame(activity, EgamePay.moreGameActivity);
	}
}
