/*
 * Payment result message holding a result code, an order ID and a product ID next to the inherited
 * type code. All three are public fields, each with get_/set_ accessors named after it.
 */
package com.selvinix.challengecar.base.platform.dto;

import java.io.Serializable;

/**
 * 支付回调dto
 */
public class PayCallbackDto extends BaseDto implements Serializable {

	private static final long serialVersionUID = -6337558788787199017L;

	/**
	 * 支付结果
	 */
	public int _payResult;
	
	/**
	 * 支付订单id
	 */
	public String _orderId;
	
	/**
	 * 产品id
	 */
	public byte _productId;

	

	public String get_orderId() {
		return _orderId;
	}

	public int get_payResult() {
		return _payResult;
	}

	public byte get_productId() {
		return _productId;
	}

	public void set_orderId(String _orderId) {
		this._orderId = _orderId;
	}

	public void set_payResult(int _payResult) {
		this._payResult = _payResult;
	}

	public void set_productId(byte _productId) {
		this._productId = _productId;
	}

	/**
	 * Lists only the result and order ID; _productId and _dtType are left out.
	 */
	@Override
	public String toString() {
		return "PayCallbackDto [_payResult=" + _payResult + ", _orderId="
				+ _orderId + "]";
	}

	

}
