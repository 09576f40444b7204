package com.rd.bowtie.alert;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every activity the app opens, so that Exit can finish them all at once.
 */
public class ExitApplication {

	private static ExitApplication instance;
	private List<Activity> activityList = new ArrayList<Activity>();

	public static synchronized ExitApplication getInstance() {
		if (instance == null) {
			instance = new ExitApplication();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	public void exit() {
		for (Activity activity : activityList) {
			activity.finish();
		}
		activityList.clear();
	}
}
