/*
 * A lazily created singleton keeps every registered activity so that all of them can be finished
 * together on exit.
 */
package com.selvinix.challengecar.base.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开的activity,退出时全部关闭
 */
public class ActivityManager {
	private static ActivityManager instance = null;

	public static ActivityManager getInstance() {
		if (instance == null)
			instance = new ActivityManager();
		return instance;
	}

	private List<Activity> activityList = new ArrayList<Activity>();

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	/**
	 * Finishes the activities in the order they were added, then empties the list, so a second
	 * call does nothing.
	 */
	public void finishAllActivity() {
		for (Activity activity : activityList) {
			activity.finish();
		}
		activityList.clear();
	}
}
