/*
 * Base for messages sent to Unity; _dtType is the type code that sendMsg2Unity writes before the
 * JSON.
 */
package com.selvinix.challengecar.base.platform.dto;

/**
 * 基础Dto
 */
public class BaseDto {
	
	public int _dtType;
	
	public int get_dtType() {
		return _dtType;
	}
	public void set_dtType(int _dtType) {
		this._dtType = _dtType;
	}
	@Override
	public String toString() {
		return "BaseDto [_dtType=" + _dtType + "]";
	}
	
}
