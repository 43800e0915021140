// Stand-in for the Google Mobile Ads SDK: binder interface MediationResponseMetadata.
package ads.client2;

import android.os.IInterface;

public interface MediationResponseMetadata extends IInterface {
}
