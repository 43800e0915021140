/*
 * Serves as its own load callback, so each load's result lands in appOpenAd: success stores the ad
 * and failure clears it. showAd takes the ad out of the field before showing it. Each ad is
 * therefore shown at most once, and a second showAd during display finds nothing and completes at
 * once.
 */
package com.norrino.android.openads;

import ads.AdLoadCallback;
import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.CompletionListener;
import ads.FullScreenContentCallback;
import ads.api.AdLoadError;
import ads.appopen.AppOpenAd;

import android.app.Activity;
import android.content.Context;

import com.norrino.android.R;

/**
 * Keeps at most one loaded app-open ad. showAd shows it and calls the listener when it closes, or
 * calls the listener at once when none is loaded; either way the next ad is loaded.
 */
public final class AppOpenAdManager extends AdLoadCallback {

    public final Context context;
    public AppOpenAd appOpenAd;

    public AppOpenAdManager(Context context) {
        this.context = context;
    }

    public final void loadAd() {
        AppOpenAd.load(context, context.getString(R.string.admodappopen),
                new AdRequest(new AdRequestBuilder(0)), this);
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        appOpenAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        appOpenAd = (AppOpenAd) ad;
    }

    public final void showAd(Activity activity, CompletionListener listener) {
        final AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        if (ad == null) {
            listener.onComplete();
            // With nothing loaded, the listener runs synchronously, before showAd returns, and
            // only then does the next load start.
            loadAd();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onComplete();
                // For a shown ad, the reload starts only after dismissal, so this path requests no
                // new ad while one is on screen.
                loadAd();
            }
        });
        ad.show(activity);
    }
}
