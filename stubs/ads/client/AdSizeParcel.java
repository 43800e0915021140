// Stand-in for the Google Mobile Ads SDK: the ad size sent to an ad manager creator.
package ads.client;

import ads.parcel.BaseParcelable;
import ads.util.ParcelWriter;

import android.os.Parcel;

/** The stand-in serves every ad at one placeholder size, so the block carries no fields. */
public final class AdSizeParcel extends BaseParcelable {

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
