/*
 * Channel numbers as ints, where getStringValue turns val into text, so DIAN_XIN gives "2000".
 */
package com.selvinix.challengecar.base.constant;

/**
 * 渠道号
 */
public enum ChannelEnum {
	DIAN_XIN(2000);

	// public: EnumUtil reads it by reflection
	public final int val;

	private ChannelEnum(int val) {
		this.val = val;
	}

	public int getValue() {
		return val;
	}

	public String getStringValue() {
		return String.valueOf(val);
	}
}
