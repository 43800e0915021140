/*
 * Logs a debug line when a native ad fails to load and ignores the error itself.
 */
package app.listeners;

import ads.api.AdEventListener;
import ads.api.AdLoadError;

import android.util.Log;

public final class NativeAdFailureListener extends AdEventListener
{
    @Override
    public final void onAdFailedToLoad(final AdLoadError loadAdError) {
        Log.d("ContentValues", "Native Ad Failed To Load");
    }
}
