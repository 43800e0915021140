// Stand-in for the Google Mobile Ads SDK: parcel writes of the ad creators.
package ads.client2;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        ParcelUtils.writeStrongInterface(parcel, value);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelUtils.writeParcelable(parcel, value);
    }
}
