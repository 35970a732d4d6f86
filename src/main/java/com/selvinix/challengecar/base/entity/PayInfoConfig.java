/*
 * Holds one payment-item record: an int id and twelve strings. The record is filled either field
 * by field through the setters or all at once by load, which reads a DataInputStream in one fixed
 * order. The mPaycode field has two accessor pairs, getMPaycode/setMPaycode and
 * getmPaycode/setmPaycode, and both pairs use the same field.
 */
package com.selvinix.challengecar.base.entity;

import java.io.DataInputStream;
import java.io.IOException;

public class PayInfoConfig {
	private int id;
	/**
	 * Every value except id, payMoney included, is kept as a string and never parsed here.
	 */
	private String payID, unPayNo, mPaycode, payMoney, payAlias, payName; 
	private String payName2,payNoMiGu, payNoXiaomi, payNoLianXiang, payNoSamsung;
	private String payDesc;
	
	public int getId() {
		return id;
	}
	public String getMPaycode() {
		return mPaycode;
	}
	public String getPayAlias() {
		return payAlias;
	}
	public String getPayDesc() {
		return payDesc;
	}
	public String getPayID() {
		return payID;
	}
	public String getPayMoney() {
		return payMoney;
	}
	public String getPayName() {
		return payName;
	}
	public String getPayName2() {
		return payName2;
	}
	public String getPayNoLianXiang() {
		return payNoLianXiang;
	}
	public String getPayNoMiGu() {
		return payNoMiGu;
	}
	public String getPayNoSamsung() {
		return payNoSamsung;
	}
	public String getPayNoXiaomi() {
		return payNoXiaomi;
	}
	public String getUnPayNo() {
		return unPayNo;
	}
	public String getmPaycode() {
		return mPaycode;
	}
	/**
	 * Consumes one big-endian int followed by twelve length-prefixed modified-UTF-8 strings and
	 * leaves the stream just past them; for example, bytes 00 00 00 03 then 00 02 31 30 give id 3
	 * and payMoney "10".
	 */
	public void load(DataInputStream is) {
		try {
			this.id                 =  is.readInt() ;
			// payMoney is read before payID, unlike the declaration order, and the writer of the
			// stream must use exactly this sequence or every later field shifts.
			this.payMoney           =  is.readUTF() ;
			this.payID              =  is.readUTF() ;
			this.unPayNo            =  is.readUTF() ;
			this.payAlias           =  is.readUTF() ;
			this.payName            =  is.readUTF() ;
			this.payName2           =  is.readUTF() ;
			this.mPaycode           =  is.readUTF();
				
			this.payNoMiGu       =  is.readUTF();
			this.payNoXiaomi =  is.readUTF();
			this.payNoLianXiang   =  is.readUTF() ;
			this.payNoSamsung   =  is.readUTF() ;
			this.payDesc            =  is.readUTF() ;
					
		} catch (IOException e) {
			// An IOException, including EOFException on a short stream, is printed and swallowed.
			// Fields read before the failure hold new values, the rest keep their earlier ones,
			// and the caller gets no signal.
			e.printStackTrace();
		}
	}
	
	public void setId(int id) {
		this.id = id;
	}
	public void setMPaycode(String paycode) {
		mPaycode = paycode;
	}
	public void setPayAlias(String payAlias) {
		this.payAlias = payAlias;
	}
	public void setPayDesc(String payDesc) {
		this.payDesc = payDesc;
	}
	public void setPayID(String payID) {
		this.payID = payID;
	}
	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}
	public void setPayName(String payName) {
		this.payName = payName;
	}
	public void setPayName2(String payName2) {
		this.payName2 = payName2;
	}
	public void setPayNoLianXiang(String payNoLianXiang) {
		this.payNoLianXiang = payNoLianXiang;
	}
	public void setPayNoMiGu(String payNoMiGu) {
		this.payNoMiGu = payNoMiGu;
	}
	public void setPayNoSamsung(String payNoSamsung) {
		this.payNoSamsung = payNoSamsung;
	}
	public void setPayNoXiaomi(String payNoXiaomi) {
		this.payNoXiaomi = payNoXiaomi;
	}
	public void setUnPayNo(String unPayNo) {
		this.unPayNo = unPayNo;
	}
	public void setmPaycode(String mPaycode) {
		this.mPaycode = mPaycode;
	}
	
	@Override
	public String toString() {
		// Lists all thirteen fields, with unset strings shown as "null".
		return "PayInfoConfig [id=" + id + ", payID=" + payID + ", unPayNo="
				+ unPayNo + ", payMoney=" + payMoney + ", payAlias=" + payAlias
				+ ", payName=" + payName + ", payName2=" + payName2
				+ ", mPaycode=" + mPaycode + ", payNoMiGu=" + payNoMiGu
				+ ", payNoXiaomi=" + payNoXiaomi + ", payNoLianXiang="
				+ payNoLianXiang + ", payNoSamsung=" + payNoSamsung
				+ ", payDesc=" + payDesc + "]";
	}
	
}
