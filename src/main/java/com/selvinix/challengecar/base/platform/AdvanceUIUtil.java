/*
 * Shows a toast from any thread by posting it to the main activity's UI thread, so AndroidUtils'
 * main activity must already be set, as MainActivity does at start.
 */
package com.selvinix.challengecar.base.platform;

import android.app.Activity;
import android.widget.Toast;

import com.selvinix.challengecar.base.util.AndroidUtils;

/**
 * UI工具
 */
public class AdvanceUIUtil {

	public static void showToast(final String text, final boolean isLong) {
		final Activity activity = AndroidUtils.getMainActivity();
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(activity, text,
						isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			}
		});
	}
}
