/*
 * Payment request that JavaCSharpBridge parses from C# JSON for message type 2 and hands to
 * sdkManager.pay. It names the product and holds its price and description. It also keeps a
 * separate billing code field for each channel, so a channel implementation reads only the one it
 * needs. Every field is public and has get_/set_ accessors named after it.
 */
package com.selvinix.challengecar.base.platform.dto;

import java.io.Serializable;

/**
 * 支付dto
 */
public class PayDto extends BaseDto implements Serializable {

	private static final long serialVersionUID = 3323901987154495454L;

	/**
	 * 订单id
	 */
	public String _orderId;
	
	/**
	 * 产品id
	 */
	public byte _id;
	
	/**
	 * 产品名称
	 */
	public String _name;
	
	/**
	 * 价格
	 */
	public float _price;
	
	/**
	 * 产品描述
	 */
	public String _desc;
	
	/**
	 * 联通计费代码
	 */
	public String _unicomId;
	
	/**
	 * 电信计费代码
	 */
	public String _telecomId;
	
	/**
	 * 移动mm计费代码
	 */
	public String _cmccMMId;
	
	/**
	 * 移动咪咕计费代码
	 */
	public String _cmccMiGuId;
	
	/**
	 * 小米计费代码
	 */
	public String _xiaomiId;
	
	/**
	 * 联想计费代码
	 */
	public String _lenovoId;
	
	/**
	 * 三星计费代码
	 */
	public String _sansungId;

	public String get_cmccMMId() {
		return _cmccMMId;
	}

	public String get_cmccMiGuId() {
		return _cmccMiGuId;
	}

	public String get_desc() {
		return _desc;
	}

	/**
	 * The product ID is a byte, so it holds only values from -128 to 127.
	 */
	public byte get_id() {
		return _id;
	}

	public String get_lenovoId() {
		return _lenovoId;
	}


	public String get_name() {
		return _name;
	}


	public String get_orderId() {
		return _orderId;
	}


	/**
	 * The price is a float, so decimal amounts such as 0.1 are stored approximately.
	 */
	public float get_price() {
		return _price;
	}


	public String get_sansungId() {
		return _sansungId;
	}


	public String get_telecomId() {
		return _telecomId;
	}

	public String get_unicomId() {
		return _unicomId;
	}

	public String get_xiaomiId() {
		return _xiaomiId;
	}

	public void set_cmccMMId(String _cmccMMId) {
		this._cmccMMId = _cmccMMId;
	}

	public void set_cmccMiGuId(String _cmccMiGuId) {
		this._cmccMiGuId = _cmccMiGuId;
	}

	public void set_desc(String _desc) {
		this._desc = _desc;
	}

	public void set_id(byte _id) {
		this._id = _id;
	}

	public void set_lenovoId(String _lenovoId) {
		this._lenovoId = _lenovoId;
	}

	public void set_name(String name) {
		this._name = name;
	}

	public void set_orderId(String _orderId) {
		this._orderId = _orderId;
	}

	public void set_price(float _price) {
		this._price = _price;
	}

	public void set_sansungId(String _sansungId) {
		this._sansungId = _sansungId;
	}

	public void set_telecomId(String _telecomId) {
		this._telecomId = _telecomId;
	}

	public void set_unicomId(String _unicomId) {
		this._unicomId = _unicomId;
	}

	public void set_xiaomiId(String _xiaomiId) {
		this._xiaomiId = _xiaomiId;
	}

	/**
	 * Prints every field plus the inherited _dtType, so logging it shows all billing codes.
	 */
	@Override
	public String toString() {
		return "PayDto [_orderId=" + _orderId + ", _id=" + _id + ", _name="
				+ _name + ", _price=" + _price + ", _desc=" + _desc
				+ ", _unicomId=" + _unicomId + ", _telecomId=" + _telecomId
				+ ", _cmccMMId=" + _cmccMMId + ", _cmccMiGuId=" + _cmccMiGuId
				+ ", _xiaomiId=" + _xiaomiId + ", _lenovoId=" + _lenovoId
				+ ", _sansungId=" + _sansungId + ", _dtType=" + _dtType + "]";
	}

}
