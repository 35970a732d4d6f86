/*
 * Carrier codes 0 to 3 for the SIM card, where getStringValue turns val into text, so DIAN_XIN
 * gives "3", the form PlatformManager.getOperateType returns.
 */
package com.selvinix.challengecar.base.constant;

/**
 * SIM卡运营商
 */
public enum SIMCardEnum {
	UN_KNOWN(0), YI_DONG(1), LIAN_TONG(2), DIAN_XIN(3);

	// public: EnumUtil reads it by reflection
	public final int val;

	private SIMCardEnum(int val) {
		this.val = val;
	}

	public int getValue() {
		return val;
	}

	public String getStringValue() {
		return String.valueOf(val);
	}
}
