/*
 * Home screen that hosts the two salary forms in a ViewPager2. A TabLayout is kept in step with it
 * through a tab listener and a page callback. A native ad starts loading at creation, and its
 * headline fills the exit dialog shown on back. The exit menu item shows the app-open ad and calls
 * exitApp when that step completes.
 */
package com.norrino.android;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.nativead.NativeAd;

import app.listeners.ClickDispatcher;
import app.listeners.ConnectivityBaseActivity;
import app.listeners.DismissListener;
import app.listeners.ExitDialogConfirmListener;
import app.listeners.NativeAdFailureListener;
import app.listeners.PageChangeDispatcher;
import app.listeners.ExitAfterAdListener;
import app.listeners.TabPagerAdapter;
import app.listeners.TabSelectListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrino.android.openads.MyApplication;

public class TabActivityHome extends ConnectivityBaseActivity {

    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    /**
     * Stays null until the load succeeds. If the load fails, the exit dialog keeps its layout's
     * default text.
     */
    public NativeAd nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // the navigation icon closes the app (ClickDispatcher kind 2)
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(new ClickDispatcher(2, this));

        // the tabs "Harian" and "Mingguan" are in the layout, in page order
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // Given the fragment manager and lifecycle, the adapter ties each page's fragment to this
        // activity.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
        viewPager.registerOnPageChangeCallback(new PageChangeDispatcher(0, this));

        // the native ad is shown in the exit dialog
        NativeAd.load(this, new AdRequest(new AdRequestBuilder(0)), ad -> nativeAd = ad, new NativeAdFailureListener());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // The default implementation returns true, which makes the inflated menu visible.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_tentang:
                startActivity(new Intent(this, TentangAplikasi.class));
                return true;
            case R.id.menu_keluar:
                // the app-open ad is shown first, then exitApp runs
                ((MyApplication) getApplication()).adManager.showAd(this, new ExitAfterAdListener(this));
                return true;
        }
        // Items without a case above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Inflated fresh on every back press, so each dialog gets new views and the latest
        // headline. The root is null because the dialog gives the view its parent through setView.
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        TextView nativeAdView = view.findViewById(R.id.nativeAdView);
        if (nativeAd != null) {
            nativeAdView.setText(nativeAd.getHeadline());
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .setNegativeButton("Tidak", new DismissListener(6))
                .create();
        // The exit button lives inside the custom view, not among the dialog's buttons, so its
        // listener is given the dialog object directly.
        Button exitButton = view.findViewById(R.id.btnKeluar);
        exitButton.setOnClickListener(new ExitDialogConfirmListener(this, dialog));
        dialog.show();
    }

    // opens CloseActivity and finishes the home screen
    public static void exitApp(TabActivityHome activity) {
        // Builds a ClickDispatcher here and clicks it with a null view, so kind 3 must not use its
        // view argument.
        new ClickDispatcher(3, activity).onClick(null);
    }
}
