/*
 * Checks what MainActivity.onCreate leaves behind: the main activity is set, PlatformManager holds
 * an SDKManager, EgamePay was initialized with the activity, and pay table entry 2 is loaded with
 * every field.
 */
package com.selvinix.challengecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.egame.terminal.paysdk.EgamePay;

import com.selvinix.challengecar.base.entity.PayInfoConfig;
import com.selvinix.challengecar.base.manager.PayManager;
import com.selvinix.challengecar.base.platform.PlatformManager;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.pay.platform.SDKManager;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void startRegistersTheSdkAndLoadsThePayTable() {
		assertSame(activity, AndroidUtils.getMainActivity());
		assertTrue(PlatformManager.sdkManager instanceof SDKManager);
		assertSame(activity, EgamePay.initActivity);
		PayInfoConfig item = PayManager.getInstance().getPayInfoData("2");
		// toString lists every column, so a column read into the wrong field fails here.
		assertEquals("PayInfoConfig [id=2, payID=2, unPayNo=UN002, payMoney=4.0, payAlias=TOOL2,"
				+ " payName=钻石, payName2=钻石礼包, mPaycode=30000002, payNoMiGu=MG002,"
				+ " payNoXiaomi=XM002, payNoLianXiang=LX002, payNoSamsung=SS002, payDesc=购买50钻石]",
				item.toString());
	}
}
