/*
 * Application subclass whose onCreate only defers to the framework default.
 */
package com.h2k.photographer;

import android.app.Application;

public class MainApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
