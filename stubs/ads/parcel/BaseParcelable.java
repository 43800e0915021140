// Stand-in for the Google Mobile Ads SDK: base of the SDK's parcelables.
package ads.parcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
