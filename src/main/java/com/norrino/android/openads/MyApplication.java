/*
 * Creates one AppOpenAdManager per process in onCreate and starts its first load at once, so an ad
 * may be ready before any activity asks for it.
 */
package com.norrino.android.openads;

import android.app.Application;

/**
 * The application object; it holds the app-open ad manager that the splash and the home screen
 * show their ad through.
 */
public class MyApplication extends Application {

    public AppOpenAdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        adManager = new AppOpenAdManager(this);
        adManager.loadAd();
    }
}
