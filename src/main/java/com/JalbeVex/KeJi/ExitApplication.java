/*
 * Holds one shared list of registered activities; exit() finishes each in turn and then clears the
 * list, so a later exit touches only screens added after it.
 */
package com.JalbeVex.KeJi;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every screen that registers in onCreate, so that the menu's exit item can close them all.
 */
public class ExitApplication {

	private static final ExitApplication instance = new ExitApplication();

	private final List<Activity> activities = new ArrayList<Activity>();

	public static ExitApplication getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * Finishing every activity closes the app.
	 */
	public void exit() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}

}
