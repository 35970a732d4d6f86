/*
 * Carrier billing sdk: init receives the ISDKManager it works with, and pay and moreGame then act
 * through it.
 */
package com.selvinix.challengecar.base.manager;

import com.selvinix.challengecar.base.platform.dto.PayDto;

/**
 * 三网运营商计费sdk
 */
public interface ISanwangManager {

	public void init(ISDKManager sdk);

	public void pay(PayDto payDto);

	/**
	 * 渠道的更多游戏
	 */
	public void moreGame();
}
