/*
 * A Robolectric shadow whose methods replace JniHelper's, storing each call's latest argument
 * under the method's name; the @Resetter method clears that map between tests.
 */
package com.selvinix.challengecar.base.jni;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the native (C++) game: a Robolectric shadow of the JniHelper native methods that
 * the Java side calls, keeping the last value each one received, by method name.
 */
@Implements(JniHelper.class)
public class ShadowJniHelper {
	public static final Map<String, Object> received = new ConcurrentHashMap<String, Object>();

	@Resetter
	public static void reset() {
		received.clear();
	}

	@Implementation
	protected static void callJniOnGetReissuePropReceive(String str) {
		received.put("callJniOnGetReissuePropReceive", str);
	}

	@Implementation
	protected static void callJniOnCheckNeedSendOperateInfoReceive(String str) {
		received.put("callJniOnCheckNeedSendOperateInfoReceive", str);
	}

	@Implementation
	protected static void callJniOnCheckGivePackageReceive(String str) {
		received.put("callJniOnCheckGivePackageReceive", str);
	}

	@Implementation
	protected static void callJniOnCheckTimelimitPackageReceive(String str) {
		received.put("callJniOnCheckTimelimitPackageReceive", str);
	}

	@Implementation
	protected static void callJniOnCheckGameBiShaBuyTypeReceive(String type) {
		received.put("callJniOnCheckGameBiShaBuyTypeReceive", type);
	}

	@Implementation
	protected static void callJniOnCheckFighter4TypeReceive(int type) {
		received.put("callJniOnCheckFighter4TypeReceive", type);
	}

	@Implementation
	protected static void callJnionCheckShowFighter4OnBeginReceive(int type) {
		received.put("callJnionCheckShowFighter4OnBeginReceive", type);
	}
}
