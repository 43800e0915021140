// Stand-in for the Google Mobile Ads SDK: binder interface IOfflineUtilsCreator.
package ads.client2;

import android.os.IInterface;

public interface IOfflineUtilsCreator extends IInterface {
}
