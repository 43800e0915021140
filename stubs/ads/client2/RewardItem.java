// Stand-in for the Google Mobile Ads SDK: a reward's type and amount.
package ads.client2;

import ads.client.ParcelCreator;
import ads.parcel.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardItem extends BaseParcelable {
    public static final Parcelable.Creator<RewardItem> CREATOR = new ParcelCreator(2);
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.type);
        parcel.writeInt(this.amount);
    }
}
