/*
 * Base class for the app tests. Before each test it clears static records left by earlier tests,
 * launches MainActivity through Robolectric and waits for the pay table it loads. It also offers
 * polling helpers for results that arrive on background threads.
 */
package com.selvinix.challengecar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;

import com.selvinix.challengecar.base.jni.ShadowJniHelper;
import com.selvinix.challengecar.base.manager.PayManager;
import com.unity3d.player.UnityPlayer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts MainActivity as Android does, and waits for the pay table it loads. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected MainActivity activity;

	@Before
	public void startApp() throws Exception {
		// Singletons and recorders outlive each test, so they are cleared before the app starts;
		// otherwise the wait below could pass on an earlier test's pay table.
		PayManager.getInstance().payInfoMap.clear();
		UnityPlayer.messages.clear();
		EgamePay.lastPayParams = null;
		EgamePay.moreGameActivity = null;
		// setup runs the full launch, so MainActivity.onCreate does its sdk and pay setup here.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waits until the pay table holds the test app's three items.
		await(() -> PayManager.getInstance().payInfoMap.size() == 3);
	}

	@After
	public void unpaid() {
		// Resets the paying flag that some tests turn on, so the next test starts with payments
		// failing.
		EgamePay.setPaying(false);
	}

	protected static void await(BooleanSupplier done) throws InterruptedException {
		// Polls every 10 ms up to 500 times, about 5 seconds, then asserts, so a timeout fails the
		// test instead of passing silently.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
			Thread.sleep(10);
		assertTrue(done.getAsBoolean());
	}

	/** What the native game's method received, once it has. */
	protected static Object nativeReceived(String method) throws InterruptedException {
		await(() -> ShadowJniHelper.received.containsKey(method));
		// Removing the entry makes the next call wait for a fresh value instead of reusing this
		// one.
		return ShadowJniHelper.received.remove(method);
	}

	protected static void idle() {
		// Runs the tasks queued on the main looper, such as those posted with runOnUiThread from
		// other threads.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
