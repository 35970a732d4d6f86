/*
 * Calls JniHelper entry points the way the native game does and checks their Android effects
 * through Robolectric shadows: the parameters EgamePay recorded, Unity messages, toasts, dialogs
 * and network state.
 */
package com.selvinix.challengecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import cn.egame.terminal.paysdk.EgamePay;

import com.selvinix.challengecar.base.jni.JniHelper;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NativeGameTest extends AppTest {
	private static final String KEY = "0123456789abcdef";

	@Test
	public void payThePayTablesItem() {
		JniHelper.onPay(3);
		// Runs the pay work queued on the main looper before checking what reached EgamePay and
		// Unity.
		idle();
		assertEquals("TOOL3", EgamePay.lastPayParams.get("toolsAlias"));
		String message = UnityPlayer.messages.get(0)[2];
		// Unity hears of the failed payment as 3; followed by JSON, with the pay table id and
		// result 0, because payments fail unless a test turns them on.
		assertTrue(message, message.startsWith("3;") && message.contains("\"_productId\":3")
				&& message.contains("\"_payResult\":0"));
	}

	@Test
	public void aesRoundTripAndBadInputStopsPaying() {
		// A round trip with the same key returns the original text.
		assertEquals("coins;2", JniHelper.onAeDe(KEY, JniHelper.onAeEn(KEY, "coins;2")));

		JniHelper.onOpenCheckOrderLoadingDialog();
		Dialog loading = ShadowDialog.getLatestDialog();
		// Decrypting with a different key yields empty text and also closes the order-check
		// dialog.
		assertEquals("", JniHelper.onAeDe("fedcba9876543210", JniHelper.onAeEn(KEY, "coins;2")));
		assertFalse(loading.isShowing());

		JniHelper.onOpenCheckOrderLoadingDialog();
		loading = ShadowDialog.getLatestDialog();
		// Input that is not Base64 fails the same way.
		assertEquals("", JniHelper.onAeDe(KEY, "not base64!"));
		assertFalse(loading.isShowing());
	}

	@Test
	public void promptsAndLoadingDialog() {
		JniHelper.onReissuePropPrompt();
		String reissue = ShadowToast.getTextOfLatestToast();
		JniHelper.onShowPropNotGetPrompt();
		String notGet = ShadowToast.getTextOfLatestToast();
		// Each prompt shows its own toast, and the two texts differ.
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(reissue.equals(notGet));

		JniHelper.onOpenCheckOrderLoadingDialog();
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		JniHelper.onCloseCheckOrderLoadingDialog();
		assertFalse(loading.isShowing());
	}

	@Test
	public void sdkExitPauseAndLogin() {
		JniHelper.onSDKPause();
		// Pause shows no dialog, since onGamePause does nothing for this channel.
		assertNull(ShadowDialog.getLatestDialog());
		// onSDKExit returns 0 while the exit dialog opens, and login returns 1 as gotoLoginSanWang
		// does.
		assertEquals(0, JniHelper.onSDKExit());
		assertEquals("确定要退出吗?",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(1, JniHelper.onLoginSanWang());
	}

	@Test
	public void engineHelpers() {
		assertEquals(1, JniHelper.onCheckNetwork());
		// Clearing the active network makes the check report 0.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertEquals(0, JniHelper.onCheckNetwork());

		assertEquals(AndroidUtils.getDeviceID(activity), JniHelper.onGetMachineId());
		long time = Long.parseLong(JniHelper.onGetCurTime10());
		// The time is read as milliseconds and must lie within a minute of now.
		assertTrue(Math.abs(System.currentTimeMillis() - time) < 60000);

		assertEquals("v", JniHelper.onGetJsonValue("{\"k\":\"v\"}", "k"));
		// A missing key and text that is not JSON both give an empty value.
		assertEquals("", JniHelper.onGetJsonValue("{\"k\":\"v\"}", "x"));
		assertEquals("", JniHelper.onGetJsonValue("k=v", "k"));

		assertEquals(1, JniHelper.onSetMultiTouchStatus(1));
		// 2 reads back the status last set, as the 1-then-2 and 0-then-2 pairs show.
		assertEquals(1, JniHelper.onSetMultiTouchStatus(2));
		assertEquals(0, JniHelper.onSetMultiTouchStatus(0));
		assertEquals(0, JniHelper.onSetMultiTouchStatus(2));
	}

	@Test
	public void httpCallbackReachesTheReceiverOfItsType() throws Exception {
		JniHelper.onHttpCallback(1, "x");
		// Each serial reaches its own receiver, and an unreadable give-package body gives "0".
		assertEquals("0", nativeReceived("callJniOnCheckGivePackageReceive"));
		JniHelper.onHttpCallback(2, "1111111");
		assertEquals("1", nativeReceived("callJniOnCheckTimelimitPackageReceive"));
		JniHelper.onHttpCallback(3, "2");
		assertEquals("2", nativeReceived("callJniOnCheckGameBiShaBuyTypeReceive"));
		JniHelper.onHttpCallback(4, "2");
		// A fighter4 type body of 2 reaches the receiver as the Integer 4.
		assertEquals(4, nativeReceived("callJniOnCheckFighter4TypeReceive"));
		JniHelper.onHttpCallback(5, "1");
		assertEquals(1, nativeReceived("callJnionCheckShowFighter4OnBeginReceive"));
	}
}
