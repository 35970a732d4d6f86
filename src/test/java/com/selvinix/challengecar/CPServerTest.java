/*
 * Checks CP-server requests end to end. answer writes a response body into a temporary folder that
 * a CpServer serves, and each test then triggers a JniHelper request and reads what the native
 * receiver got. No server runs until the first answer, so the first call in each test shows what a
 * failed request falls back to.
 */
package com.selvinix.challengecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvinix.challengecar.base.constant.ChannelEnum;
import com.selvinix.challengecar.base.jni.JniHelper;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.base.util.CommonUtils;

import cpserver.CpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CPServerTest extends AppTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private CpServer server;

	@After
	public void stopServer() {
		// Only tests that called answer started a server.
		if (server != null)
			server.stop();
	}

	/** Sets what the CP server answers at that path (starting it first). */
	private void answer(String path, String body) throws Exception {
		// The server starts on first use and serves the folder, so later answers just rewrite
		// files.
		if (server == null)
			server = new CpServer(folder.getRoot());
		Files.write(new File(folder.getRoot(), path).toPath(), body.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void reissue() throws Exception {
		JniHelper.onGetReissueProp();
		// With no server the request fails, and the native side gets "0".
		assertEquals("0", nativeReceived("callJniOnGetReissuePropReceive"));

		answer("getReissue.htm", "{\"status\":\"0\",\"bagId\":\"12\",\"num\":\"3\",\"id\":\"77\"}");
		JniHelper.onGetReissueProp();
		// Status 0 yields bagId;num;id, here 12;3;77.
		assertEquals("12;3;77", nativeReceived("callJniOnGetReissuePropReceive"));
		// The first request carries the device id and the test app's game id, 1001.
		assertEquals("GET /getReissue.htm?machineId=" + AndroidUtils.getDeviceID(activity)
				+ "&gameId=1001", server.requests.get(0));

		answer("getReissue.htm", "{\"status\":\"1\",\"bagId\":\"12\",\"num\":\"3\",\"id\":\"77\"}");
		JniHelper.onGetReissueProp();
		// Any other status, here 1, yields "0" again.
		assertEquals("0", nativeReceived("callJniOnGetReissuePropReceive"));

		JniHelper.onUpdateReissue("a", "b");
		// updateReissue returns nothing, so the test waits for the request itself to reach the
		// server.
		await(() -> server.requests.contains("GET /updateReissue.htm?machineId=a&id=b"));
	}

	@Test
	public void givePackageInTheServersHours() throws Exception {
		JniHelper.onCheckGivePackage();
		// A failed request gives "0", hours 0-24 give "1" and 23-23 gives "0".
		assertEquals("0", nativeReceived("callJniOnCheckGivePackageReceive"));
		answer("time.htm", "0-24");
		JniHelper.onCheckGivePackage();
		assertEquals("1", nativeReceived("callJniOnCheckGivePackageReceive"));
		assertTrue(server.requests.contains("GET /"));
		answer("time.htm", "23-23");
		JniHelper.onCheckGivePackage();
		assertEquals("0", nativeReceived("callJniOnCheckGivePackageReceive"));
	}

	@Test
	public void timeLimitPackageOnTodaysFlag() throws Exception {
		JniHelper.onCheckTimelimitPackage();
		// With no server the time-limit package defaults to "1".
		assertEquals("1", nativeReceived("callJniOnCheckTimelimitPackageReceive"));
		// Monday first: today's flag alone, then every flag but today's
		int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
		char[] flags = "0000000".toCharArray();
		flags[today] = '1';
		// The last case swaps 0 and 1 through x, so 0010000 becomes 1101111, leaving every flag on
		// except today's.
		String[][] cases = { { "1111111", "1" }, { "0000000", "0" }, { new String(flags), "1" },
				{ new String(flags).replace('0', 'x').replace('1', '0').replace('x', '1'), "0" } };
		for (String[] c : cases) {
			answer("xianshi.htm", c[0]);
			JniHelper.onCheckTimelimitPackage();
			assertEquals(c[0], c[1], nativeReceived("callJniOnCheckTimelimitPackageReceive"));
		}
	}

	@Test
	public void bishaAndFighter4Switches() throws Exception {
		Runnable bisha = JniHelper::onCheckGameBiSha, type = JniHelper::onCheckFighter4Type,
				show = JniHelper::onCheckShowFighter4OnBegin;
		// Each row holds the trigger, the served file, the body, the native receiver and the
		// expected value. The fighter4 receivers get Integers and the bisha receiver Strings, and
		// assertEquals compares the types too, so bisha 3 passes through as "3" and 12 gives "1".
		Object[][] cases = { { bisha, "bishaTime.htm", "3", "callJniOnCheckGameBiShaBuyTypeReceive", "3" },
				{ bisha, "bishaTime.htm", "12", "callJniOnCheckGameBiShaBuyTypeReceive", "1" },
				{ type, "plane.htm", "2", "callJniOnCheckFighter4TypeReceive", 4 },
				{ type, "plane.htm", "1", "callJniOnCheckFighter4TypeReceive", 5 },
				{ show, "istan.htm", "1", "callJnionCheckShowFighter4OnBeginReceive", 1 },
				{ show, "istan.htm", "2", "callJnionCheckShowFighter4OnBeginReceive", 0 } };
		for (Object[] c : cases) {
			answer((String) c[1], (String) c[2]);
			((Runnable) c[0]).run();
			assertEquals(c[1] + " " + c[2], c[4], nativeReceived((String) c[3]));
		}
	}

	@Test
	public void operateInfoForThisChannel() throws Exception {
		JniHelper.onCheckNeedSendOperateInfo();
		// Bodies list channel numbers: a list containing 2000, DIAN_XIN's value, gives "1" and one
		// without it gives "0", while a failed request also gives "1".
		assertEquals("1", nativeReceived("callJniOnCheckNeedSendOperateInfoReceive"));
		answer("operateInfo.htm", "1000,2000");
		JniHelper.onCheckNeedSendOperateInfo();
		assertEquals("1", nativeReceived("callJniOnCheckNeedSendOperateInfoReceive"));
		answer("operateInfo.htm", "1000");
		JniHelper.onCheckNeedSendOperateInfo();
		assertEquals("0", nativeReceived("callJniOnCheckNeedSendOperateInfoReceive"));
	}

	@Test
	public void channelConfig() throws Exception {
		// With no config served, placing orders is off and the sdk pay window is on for DIAN_XIN.
		assertFalse(CommonUtils.isAllowPlaceOrder());
		assertTrue(CommonUtils.isPopSDKPayWindow(ChannelEnum.DIAN_XIN));
		assertTrue(CommonUtils.isPopSDKPayWindow(ChannelEnum.DIAN_XIN, activity));

		// The 99999 key drives isAllowPlaceOrder and the 2000 key the pop-window flag for
		// DIAN_XIN, with 1 meaning on.
		answer("channelConfig.htm", "{\"99999\":\"1\",\"2000\":\"0\",\"VersionCode\":\"1\"}");
		assertTrue(CommonUtils.isAllowPlaceOrder());
		assertFalse(CommonUtils.isPopSDKPayWindow(ChannelEnum.DIAN_XIN));
		assertFalse(CommonUtils.isPopSDKPayWindow(ChannelEnum.DIAN_XIN, activity));
		answer("channelConfig.htm", "{\"99999\":\"0\",\"2000\":\"1\",\"VersionCode\":\"5\"}");
		assertFalse(CommonUtils.isAllowPlaceOrder());
		assertTrue(CommonUtils.isPopSDKPayWindow(ChannelEnum.DIAN_XIN, activity));
	}
}
