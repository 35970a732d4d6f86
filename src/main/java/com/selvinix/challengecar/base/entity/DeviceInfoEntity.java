/*
 * Holds one snapshot of a device's identity, network, app version, CPU, memory, storage and GPU
 * details as a plain mutable bean. Values go in only through the setters, which store them
 * unchanged, and come out through the getters. Unset strings stay null and unset numbers stay
 * zero. The one piece of behaviour is in getDeviceModel, which passes the stored model through
 * CommonUtils.replaceBlank and writes the result back. So what toString prints for the model
 * depends on whether that getter has already run.
 */
package com.selvinix.challengecar.base.entity;

import com.selvinix.challengecar.base.constant.ChannelEnum;
import com.selvinix.challengecar.base.util.CommonUtils;

/**
 * There is no explicit constructor, so each instance starts from the implicit no-argument one with
 * every field at its default.
 */
public class DeviceInfoEntity {
	
	private String phoneNum; //手机号码
	private String attribution; //号码归属地
	private String macAddress; //mac地址
	
	/**
	 * Typed as ChannelEnum rather than a string, so only that enum's constants or null can be
	 * stored here.
	 */
	private ChannelEnum channelId; //渠道号
	
	private String deviceId; //设备id
	private String sdkVersion; //sdk版本号
	private String versionCode; //游戏版本号, 在Android系统中是表示内部编号
	private String versionName; //游戏版本号, 在Android系统中是给用户看的
	private String operateType; //网络运营商 中国移动、中国联通、中国电信
	private long networkTime; //联网时间
	
	private String deviceProducer; //设备厂商,例如三星、HTC、中兴、索尼、LG、魅族、HuaWei、小米、联想、OPPO、vivo、dell、HUAQIN
	private String deviceModel; //设备型号,如HTC T328W、Samsung galaxyS4 Xiaomi 2S MI 2S
	
	private String systemVersion; //系统版本 如GT-I9500_4.1_1.0
	private String cpuModel; //cpu型号,如ARMv7 Processor rev 1 (v7l) ARMv7 Processor rev 2 (v7l) Intel(R) Atom(TM) CPU Z2480 @ 1.60GHz
	private String cpuArchitectureType; //cpu架构类型，如armv7, armv6, armv5
	private int cpuFeature; //cpu特征
	private int cpuCoresNum; //cpu核心数量，如双核、四核、六核
	/**
	 * The frequencies are floats stored exactly as set; this class neither converts units nor
	 * checks that min, current and max are in order.
	 */
	private float cpuMaxFreq; //cpu 核心最大主频,如1.5Ghz
	private float cpuMinFreq; //cpu 核心最小主频,如300Mhz
	private float cpuCurFreq; //cpu 核心当前频率
	private float cpuTotalFreq; //cpu 总主频
	/**
	 * The memory and storage sizes are shorts, so each value must fit in -32768..32767 in whatever
	 * unit the caller uses; a caller that narrows an int of 40000 with (short) stores -25536.
	 */
	private short totalMemory; //设备总内存
	private short remainMemory; //设备剩余内存
	private short romTotalSize; //ROM的总空间 
	private short romRemainSize; //ROM剩余空间
	private short sdCardTotalSize; //sdcard的总空间
	private short sdCardRemainSize; //sdcard剩余空间
	private String simCardWifiAddress; //simcardwifi mac地址
	private String wifiIpAddress; //simcardwifi ip地址
	
	private String gpuModel; //gpu的model数据
	private String gpuVendor; //gpu的厂商数据
	private String gpuVersion; //gpu的版本号
	
	/**
	 * Unlike the neighbouring fields, resolution has no stated format; it is kept as whatever
	 * string the caller supplies and is printed by toString.
	 */
	private String resolution;
	
	public String getAttribution() {
		return attribution;
	}
	public ChannelEnum getChannelId() {
		return channelId;
	}
	public String getCpuArchitectureType() {
		return cpuArchitectureType;
	}
	public int getCpuCoresNum() {
		return cpuCoresNum;
	}
	public float getCpuCurFreq() {
		return cpuCurFreq;
	}
	public int getCpuFeature() {
		return cpuFeature;
	}
	public float getCpuMaxFreq() {
		return cpuMaxFreq;
	}
	public float getCpuMinFreq() {
		return cpuMinFreq;
	}
	public String getCpuModel() {
		return cpuModel;
	}
	public float getCpuTotalFreq() {
		return cpuTotalFreq;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getDeviceModel() {
		// Not a pure read: each call replaces the field with the output of
		// CommonUtils.replaceBlank before returning it, so the cleaned value persists for later
		// calls and for toString.
		deviceModel = CommonUtils.replaceBlank(deviceModel);
		return deviceModel;
	}
	public String getDeviceProducer() {
		return deviceProducer;
	}
	public String getGpuModel() {
		return gpuModel;
	}
	public String getGpuVendor() {
		return gpuVendor;
	}
	public String getGpuVersion() {
		return gpuVersion;
	}
	public String getMacAddress() {
		return macAddress;
	}
	public long getNetworkTime() {
		return networkTime;
	}
	public String getOperateType() {
		return operateType;
	}
	public String getPhoneNum() {
		return phoneNum;
	}
	public short getRemainMemory() {
		return remainMemory;
	}
	public String getResolution() {
		return resolution;
	}
	public short getRomRemainSize() {
		return romRemainSize;
	}
	public short getRomTotalSize() {
		return romTotalSize;
	}
	public short getSdCardRemainSize() {
		return sdCardRemainSize;
	}
	public short getSdCardTotalSize() {
		return sdCardTotalSize;
	}
	public String getSdkVersion() {
		return sdkVersion;
	}
	public String getSimCardWifiAddress() {
		return simCardWifiAddress;
	}
	public String getSystemVersion() {
		return systemVersion;
	}
	public short getTotalMemory() {
		return totalMemory;
	}
	public String getVersionCode() {
		return versionCode;
	}
	public String getVersionName() {
		return versionName;
	}
	public String getWifiIpAddress() {
		return wifiIpAddress;
	}
	public void setAttribution(String attribution) {
		this.attribution = attribution;
	}
	public void setChannelId(ChannelEnum channelId) {
		this.channelId = channelId;
	}
	public void setCpuArchitectureType(String cpuArchitectureType) {
		this.cpuArchitectureType = cpuArchitectureType;
	}
	public void setCpuCoresNum(int cpuCoresNum) {
		this.cpuCoresNum = cpuCoresNum;
	}
	public void setCpuCurFreq(float cpuCurFreq) {
		this.cpuCurFreq = cpuCurFreq;
	}
	public void setCpuFeature(int cpuFeature) {
		this.cpuFeature = cpuFeature;
	}
	public void setCpuMaxFreq(float cpuMaxFreq) {
		this.cpuMaxFreq = cpuMaxFreq;
	}
	public void setCpuMinFreq(float cpuMinFreq) {
		this.cpuMinFreq = cpuMinFreq;
	}
	public void setCpuModel(String cpuModel) {
		this.cpuModel = cpuModel;
	}
	public void setCpuTotalFreq(float cpuTotalFreq) {
		this.cpuTotalFreq = cpuTotalFreq;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	/**
	 * Stores the model as given, with cleaning deferred until getDeviceModel runs; between this
	 * setter and that getter, toString shows the raw string.
	 */
	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}
	public void setDeviceProducer(String deviceProducer) {
		this.deviceProducer = deviceProducer;
	}
	public void setGpuModel(String gpuModel) {
		this.gpuModel = gpuModel;
	}
	public void setGpuVendor(String gpuVendor) {
		this.gpuVendor = gpuVendor;
	}
	public void setGpuVersion(String gpuVersion) {
		this.gpuVersion = gpuVersion;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	public void setNetworkTime(long networkTime) {
		this.networkTime = networkTime;
	}
	public void setOperateType(String operateType) {
		this.operateType = operateType;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	public void setRemainMemory(short remainMemory) {
		this.remainMemory = remainMemory;
	}
	public void setResolution(String resolution) {
		this.resolution = resolution;
	}
	public void setRomRemainSize(short romRemainSize) {
		this.romRemainSize = romRemainSize;
	}
	public void setRomTotalSize(short romTotalSize) {
		this.romTotalSize = romTotalSize;
	}
	public void setSdCardRemainSize(short sdCardRemainSize) {
		this.sdCardRemainSize = sdCardRemainSize;
	}
	public void setSdCardTotalSize(short sdCardTotalSize) {
		this.sdCardTotalSize = sdCardTotalSize;
	}
	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}
	public void setSimCardWifiAddress(String simCardWifiAddress) {
		this.simCardWifiAddress = simCardWifiAddress;
	}
	public void setSystemVersion(String systemVersion) {
		this.systemVersion = systemVersion;
	}
	public void setTotalMemory(short totalMemory) {
		this.totalMemory = totalMemory;
	}
	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
	public void setWifiIpAddress(String wifiIpAddress) {
		this.wifiIpAddress = wifiIpAddress;
	}
	
	/**
	 * Reports only the hardware, system and a few identity fields: phoneNum, attribution,
	 * channelId, deviceId, versionCode, versionName, operateType, networkTime, simCardWifiAddress
	 * and wifiIpAddress never appear in the output.
	 */
	@Override
	public String toString() {
		// Reads deviceModel from the field, not through getDeviceModel, so building this string
		// never triggers the replaceBlank rewrite; null strings print as "null", unset shorts as 0
		// and unset floats as 0.0.
		return "DeviceInfoEntity [deviceProducer=" + deviceProducer
				+ ", deviceModel=" + deviceModel + ", cpuModel=" + cpuModel
				+ ", cpuArchitectureType=" + cpuArchitectureType
				+ ", cpuFeature=" + cpuFeature + ", cpuCoresNum=" + cpuCoresNum
				+ ", cpuMaxFreq=" + cpuMaxFreq + ", cpuMinFreq=" + cpuMinFreq
				+ ", cpuCurFreq=" + cpuCurFreq + ", cpuTotalFreq="
				+ cpuTotalFreq + ", totalMemory=" + totalMemory
				+ ", remainMemory=" + remainMemory + ", romTotalSize="
				+ romTotalSize + ", romRemainSize=" + romRemainSize
				+ ", sdCardTotalSize=" + sdCardTotalSize + ", sdCardRemainSize="
				+ sdCardRemainSize + ", gpuModel=" + gpuModel + ", gpuVendor="
				+ gpuVendor + ", gpuVersion=" + gpuVersion + ", systemVersion="
				+ systemVersion + ", sdkVersion=" + sdkVersion + ", resolution="
				+ resolution + ", macAddress=" + macAddress + "]";
	}

}
