// Stand-in for the Google Mobile Ads SDK: reads the SDK's parcelables back.
package ads.client;

import ads.client2.RewardItem;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * kind picks the parcelable: 0 AdRequestParcel, 1 VersionParcel (a ParcelWriter block), 2
 * RewardItem.
 */
public final class ParcelCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ClassLoader loader = ParcelCreator.class.getClassLoader();
        switch (this.kind) {
            case 0:
                // Arguments are evaluated left to right, the order writeToParcel wrote them.
                return new AdRequestParcel(parcel.readInt(), parcel.readLong(), parcel.readBundle(loader), parcel.readInt(), parcel.readArrayList(loader), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readBundle(loader), parcel.readBundle(loader), parcel.readArrayList(loader), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readArrayList(loader), parcel.readInt(), parcel.readString(), parcel.readInt());
            case 1: {
                // Block id, block length, then fields (id, size, value) up to the block's end;
                // fields other than 2 (versionCode) are skipped.
                parcel.readInt();
                int length = parcel.readInt();
                int end = parcel.dataPosition() + length;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int field = parcel.readInt();
                    int size = parcel.readInt();
                    if (field == 2) {
                        versionCode = parcel.readInt();
                    } else {
                        parcel.setDataPosition(parcel.dataPosition() + size);
                    }
                }
                return new VersionParcel(versionCode);
            }
            default:
                return new RewardItem(parcel.readString(), parcel.readInt());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new AdRequestParcel[size];
            case 1:
                return new VersionParcel[size];
            default:
                return new RewardItem[size];
        }
    }
}
