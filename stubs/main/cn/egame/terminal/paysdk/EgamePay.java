/*
 * Records the activities passed to init and moreGame and the last pay parameters, and answers each
 * pay at once through its listener.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the telecom billing SDK (not in this project). It keeps what it is given and
 * answers every pay as unpaid (payFailed), unless a test's own call to setPaying(true) has set it
 * to pay.
 */
public class EgamePay {
	private static final String TAG = "EgamePay";
	public static Activity initActivity;
	public static Activity moreGameActivity;
	public static Map<String, String> lastPayParams;
	private static boolean paying = false;

	public static void setPaying(boolean pay) {
		paying = pay;
	}

	public static void init(Activity activity) {
		Log.i(TAG, "init " + activity);
		initActivity = activity;
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i(TAG, "pay " + params + (paying ? ": paid" : ": unpaid"));
		lastPayParams = params;
		if (paying)
			listener.paySuccess(params);
		else
			listener.payFailed(params, -1);
	}

	public static void moreGame(Activity activity) {
		Log.i(TAG, "moreGame " + activity);
		moreGameActivity = activity;
	}
}
