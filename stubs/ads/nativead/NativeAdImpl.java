// Stand-in for the Google Mobile Ads SDK: the loaded native ad, reached through its binder.
package ads.nativead;

public final class NativeAdImpl extends NativeAd {

    public final NativeAdDelegate delegate;

    public NativeAdImpl() {
        this.delegate = new NativeAdDelegate(this);
    }
}
