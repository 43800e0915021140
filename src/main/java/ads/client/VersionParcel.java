/*
 * Parcelable that carries a single int, written as one field inside a header that is closed once
 * the field is in place.
 */
package ads.client;

import ads.parcel.BaseParcelable;
import ads.util.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionParcel extends BaseParcelable {
    public static final Parcelable.Creator<VersionParcel> CREATOR = new ParcelCreator(1);
    public final int versionCode;

    public VersionParcel(int i) {
        this.versionCode = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the start position that finishHeader needs in order to close the
        // header. The field header and the int must be written between these two calls.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
