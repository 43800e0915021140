package app.listeners;

import android.util.Log;

public final class NativeAdFailureListener extends C0.b
{
    @Override
    public final void c(final C0.k_2 loadAdError) {
        Log.d("ContentValues", "Native Ad Failed To Load");
    }
}
