// Stand-in for the Google Mobile Ads SDK: field headers of a parcelable's block.
package ads.util;

import android.os.Parcel;

/**
 * A block is its id, its length in bytes, then its fields; each field is its id, its size in
 * bytes, then its value. ParcelCreator reads blocks back.
 */
public final class ParcelWriter {

    /** Writes the block id and a length to be patched; returns where the block's fields start. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /** Patches the length of the block begun at start with what was written since. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
