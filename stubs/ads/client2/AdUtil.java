// Stand-in for the Google Mobile Ads SDK: device id and the names of the SDK's ad classes.
package ads.client2;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AdUtil {

    // The stand-in's ad classes; a loadAd frame of one of them marks where an app asked for an ad.
    public static final String firstAdClassName = "ads.BannerAdView";
    public static final String secondAdClassName = "interstitial.InterstitialAd";
    public static final String thirdAdClassName = "ads.appopen.AppOpenAd";
    public static final String fourthAdClassName = "ads.nativead.NativeAd";
    public static final String fifthAdClassName = "ads.nativead.NativeAdImpl";
    public static final String sixthAdClassName = "com.google.ads.mediation.AbstractAdViewAdapter";

    /**
     * Upper-case MD5 hex of the device's ANDROID_ID, or of "emulator" when the device has none; the
     * id test devices are listed under.
     */
    public static String getHashedDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            AdLog.warn(noSuchAlgorithmException);
            return null;
        }
    }
}
