/*
 * Sets the splash layout and starts a new countdown on every onCreate, including after the
 * activity is recreated; the timer drives all later steps.
 */
package com.norrino.android;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashCountdownTimer;

/**
 * Launcher screen: shows the app name while SplashCountdownTimer runs, then the timer hands over
 * to the app-open ad and the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new SplashCountdownTimer(this).start();
    }
}
