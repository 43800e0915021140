// Stand-in for the Google Mobile Ads SDK: a banner view that shows a solid placeholder.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import ads.client.CreatorDispatcher;

public final class BannerAdView extends FrameLayout {

    private AdSizeUtil adSize;

    public BannerAdView(Context context) {
        super(context);
    }

    /** The stand-in serves every ad unit the same way, so the id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSizeUtil adSize) {
        this.adSize = adSize;
    }

    /** Shows the placeholder at the ad size once the load answers; a failed load shows nothing. */
    public void loadAd(AdRequest request) {
        CreatorDispatcher.buildAdRequest(getContext(), request.info);
        if (StandIn.takeError() != null) {
            return;
        }
        StandIn.answer(new Runnable() {
            @Override
            public void run() {
                float density = getResources().getDisplayMetrics().density;
                removeAllViews();
                addView(StandIn.placeholder(getContext(), 16), new FrameLayout.LayoutParams(
                        (int) (adSize.width * density), (int) (adSize.height * density)));
            }
        });
    }
}
