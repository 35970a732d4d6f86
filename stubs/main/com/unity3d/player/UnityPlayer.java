package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine's UnityPlayer (not in this project): it keeps and logs each
 * message that the Java side sends to a Unity object.
 */
public class UnityPlayer {
	/** Each message sent, as {object, method, message}. */
	public static final List<String[]> messages = new ArrayList<String[]>();

	/**
	 * Unlike Unity, this delivers nothing to any GameObject; it only logs and records the message.
	 */
	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("UnityPlayer", object + "." + method + "(" + message + ")");
		messages.add(new String[] { object, method, message });
	}
}
