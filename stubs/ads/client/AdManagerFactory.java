// Stand-in for the Google Mobile Ads SDK: creates ad managers in-process.
package ads.client;

import ads.client2.IAdapterCreator;

import android.content.Context;

public interface AdManagerFactory {

    /** format: 1 banner, 2 interstitial, 3 search, 4 app open. */
    IAdManager createAdManager(Context context, AdSizeParcel adSize, String adUnitId, IAdapterCreator adapterCreator, int format);
}
