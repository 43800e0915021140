// Stand-in for the Google Mobile Ads SDK: binder interface NativeCustomTemplateAd.
package ads.client2;

import android.os.IInterface;

public interface NativeCustomTemplateAd extends IInterface {
}
