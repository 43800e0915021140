// Stand-in for the Google Mobile Ads SDK: an ad request as it is sent, built by CreatorDispatcher.buildAdRequest.
package ads.client;

import ads.parcel.BaseParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Written field by field in constructor order; ParcelCreator(0) reads it back. */
public final class AdRequestParcel extends BaseParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator(0);
    public final int versionCode;
    // Birthday in milliseconds, -1 when unknown.
    public final long birthday;
    public final Bundle adMobExtras;
    public final int gender;
    // null when the request has no keywords.
    public final List keywords;
    public final boolean isTestDevice;
    public final int childDirectedTreatment;
    public final boolean manualImpressions;
    public final String publisherProvidedId;
    public final String searchQuery;
    public final String location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List categoryExclusions;
    public final String requestAgent;
    // The class outside the app's package that asked for the ad, or null.
    public final String requestPackage;
    public final boolean designedForFamilies;
    public final String contentInfo;
    public final int underAgeTreatment;
    public final String maxAdContentRating;
    public final List contentUrls;
    public final int timeoutMillis;
    public final String adString;
    public final int contentRating;

    public AdRequestParcel(int versionCode, long birthday, Bundle adMobExtras, int gender, List keywords, boolean isTestDevice, int childDirectedTreatment, boolean manualImpressions, String publisherProvidedId, String searchQuery, String location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List categoryExclusions, String requestAgent, String requestPackage, boolean designedForFamilies, String contentInfo, int underAgeTreatment, String maxAdContentRating, List contentUrls, int timeoutMillis, String adString, int contentRating) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.adMobExtras = adMobExtras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.childDirectedTreatment = childDirectedTreatment;
        this.manualImpressions = manualImpressions;
        this.publisherProvidedId = publisherProvidedId;
        this.searchQuery = searchQuery;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.designedForFamilies = designedForFamilies;
        this.contentInfo = contentInfo;
        this.underAgeTreatment = underAgeTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.contentUrls = contentUrls;
        this.timeoutMillis = timeoutMillis;
        this.adString = adString;
        this.contentRating = contentRating;
    }

    /**
     * Writes bare values one after another, with no safe-parcel object header and no field ids or
     * sizes, unlike the SDK's request parcel; a field cannot be skipped or added on read, so any
     * change here needs the same change in ParcelCreator's case 0.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.versionCode);
        parcel.writeLong(this.birthday);
        parcel.writeBundle(this.adMobExtras);
        parcel.writeInt(this.gender);
        parcel.writeList(this.keywords);
        parcel.writeInt(this.isTestDevice ? 1 : 0);
        parcel.writeInt(this.childDirectedTreatment);
        parcel.writeInt(this.manualImpressions ? 1 : 0);
        parcel.writeString(this.publisherProvidedId);
        parcel.writeString(this.searchQuery);
        parcel.writeString(this.location);
        parcel.writeString(this.contentUrl);
        parcel.writeBundle(this.networkExtras);
        parcel.writeBundle(this.customTargeting);
        parcel.writeList(this.categoryExclusions);
        parcel.writeString(this.requestAgent);
        parcel.writeString(this.requestPackage);
        parcel.writeInt(this.designedForFamilies ? 1 : 0);
        parcel.writeString(this.contentInfo);
        parcel.writeInt(this.underAgeTreatment);
        parcel.writeString(this.maxAdContentRating);
        parcel.writeList(this.contentUrls);
        parcel.writeInt(this.timeoutMillis);
        parcel.writeString(this.adString);
        parcel.writeInt(this.contentRating);
    }
}
