/*
 * Serves two jobs. An instance turns a raw IBinder into a typed creator interface picked by its
 * type code, and the static helper assembles the AdRequestParcel for a request. Four shared
 * instances cover type codes 0 to 3, and OfflineUtilsCreator hands one of them to DynamiteLoader
 * to convert the binder it loads. buildAdRequest merges per-request data with the global
 * RequestConfig from MobileAdsManager. It also derives the test-device flag and the calling class
 * from the runtime environment.
 */
package ads.client;

import ads.api.RequestConfig;
import ads.client2.AdOverlayCreatorProxy;
import ads.client2.AdOverlayCreatorStub;
import ads.client2.AdUtil;
import ads.client2.BinderConverter;
import ads.client2.IAdOverlayCreator;
import ads.client2.INativeAdViewDelegateCreator;
import ads.client2.IOfflineUtilsCreator;
import ads.client2.NativeAdViewDelegateCreatorProxy;
import ads.client2.NativeAdViewDelegateCreatorStub;
import ads.client2.OfflineUtilsCreatorProxy;
import ads.client2.OfflineUtilsCreatorStub;
import ads.creator.CreatorConverter;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class CreatorDispatcher implements BinderConverter, CreatorConverter {

    /**
     * Picks the interface that getCreator returns. Codes 0 and 1 have their own cases, and every
     * other value, including 2 and 3, falls through to the overlay creator.
     */
    public final int type;

    public CreatorDispatcher(int i) {
        this.type = i;
    }

    @Override
    public final Object getCreator(IBinder iBinderParcelable) {
        switch (this.type) {

            // OfflineUtilsCreator
            case 0: {
                int i = OfflineUtilsCreatorStub.stubId;
                if (iBinderParcelable == null) {
                    return null;
                }
                IInterface queryLocalInterface = iBinderParcelable.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                return queryLocalInterface instanceof IOfflineUtilsCreator ? (IOfflineUtilsCreator) queryLocalInterface : new OfflineUtilsCreatorProxy(iBinderParcelable, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 0);
            }
            // NativeAdViewDelegateCreator
            case 1: {
                int i2 = NativeAdViewDelegateCreatorStub.stubId;
                if (iBinderParcelable == null)
                    return null;
                IInterface queryLocalInterface2 = iBinderParcelable.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
                return queryLocalInterface2 instanceof INativeAdViewDelegateCreator ? (INativeAdViewDelegateCreator) queryLocalInterface2 : new NativeAdViewDelegateCreatorProxy(iBinderParcelable);
            }
            default: {
                // AdOverlayCreator
                int i3 = AdOverlayCreatorStub.stubId;
                if (iBinderParcelable == null) {
                    return null;
                } else {
                    IInterface queryLocalInterface3 = iBinderParcelable.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
                    return queryLocalInterface3 instanceof IAdOverlayCreator ? (IAdOverlayCreator) queryLocalInterface3 : new AdOverlayCreatorProxy(iBinderParcelable);
                }
            }
        }
    }

    public static final CreatorDispatcher OFFLINE_UTILS_TYPE = new CreatorDispatcher(0);
    public static final CreatorDispatcher NATIVE_VIEW_TYPE = new CreatorDispatcher(1);
    /**
     * INTERSTITIAL_OVERLAY_TYPE and OVERLAY_TYPE both reach the default case, so both produce the
     * same overlay creator type.
     */
    public static final CreatorDispatcher INTERSTITIAL_OVERLAY_TYPE = new CreatorDispatcher(2);
    public static final CreatorDispatcher OVERLAY_TYPE = new CreatorDispatcher(3);

    public static AdRequestParcel buildAdRequest(Context context, AdRequestInfo requestInfo) {
        Date date = requestInfo.birthday;
        // A missing birthday is sent as -1 rather than 0.
        long birthdayMillis = date != null ? date.getTime() : -1L;
        Set set = requestInfo.keywords;
        // An empty keyword set becomes null. A non-empty one is copied into a read-only list, so
        // later changes to the set do not reach the request.
        List keywordList = !set.isEmpty() ? Collections.unmodifiableList(new ArrayList(set)) : null;
        RequestConfig requestConfig = MobileAdsManager.getInstance().requestConfig;
        AdUtil adUtil = ClientComponents.INSTANCE.adUtil;
        String deviceId = AdUtil.getHashedDeviceId(context);
        Set set2 = requestInfo.testDevices;
        // The device counts as a test device if its hashed id is in either the request's own set
        // or the global config's test device ids.
        boolean isTestDevice = set2.contains(deviceId);
        if (!isTestDevice) {
            ArrayList arrayList = new ArrayList(requestConfig.testDeviceIds);
            isTestDevice = true;
            if (!arrayList.contains(deviceId)) {
                isTestDevice = false;
            }
        }
        String strName = AdMobAdapter.class.getName();
        // Extras stored under the adapter class's name; null when there are none.
        Bundle bundle = requestInfo.networkExtras.getBundle(strName);
        String requestPackage = null;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int i = 0;
            // Find the class that called loadAd() on one of the SDK's ad classes.
            while (true) {
                // Scans frames only while a next frame exists, so the last frame is never checked.
                // Index 0 is the innermost call, so the frame after a matching loadAd frame is its
                // caller. If no frame matches, requestPackage stays null, as it also does when
                // there is no application context.
                int i2 = i + 1;
                if (i2 >= stackTrace.length) {
                    break;
                }
                String className = stackTrace[i].getClassName();
                if ("loadAd".equalsIgnoreCase(stackTrace[i].getMethodName()) && (AdUtil.firstAdClassName.equalsIgnoreCase(className) || AdUtil.secondAdClassName.equalsIgnoreCase(className) || AdUtil.thirdAdClassName.equalsIgnoreCase(className) || AdUtil.fourthAdClassName.equalsIgnoreCase(className) || AdUtil.fifthAdClassName.equalsIgnoreCase(className) || AdUtil.sixthAdClassName.equalsIgnoreCase(className))) {
                    requestPackage = stackTrace[i2].getClassName();
                    break;
                }
                i = i2;
            }
            if (packageName != null) {
                // Trims the app package to at most its first three dot-separated parts: a.b.c.d
                // becomes a.b.c, and a single-part name stays as it is.
                StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
                StringBuilder sb = new StringBuilder();
                if (stringTokenizer.hasMoreElements()) {
                    sb.append(stringTokenizer.nextToken());
                    for (int i3 = 2; i3 > 0 && stringTokenizer.hasMoreElements(); i3--) {
                        sb.append(".");
                        sb.append(stringTokenizer.nextToken());
                    }
                    packageName = sb.toString();
                }
                // A caller whose class name contains the trimmed package is dropped, so only
                // callers from outside the app are reported. This is a substring match, not a
                // prefix match.
                if (requestPackage != null && requestPackage.contains(packageName)) {
                    requestPackage = null;
                }
            } else {
                // With no package name to compare against, the caller is discarded.
                requestPackage = null;
            }
        }

        RequestConfig requestConfig2 = MobileAdsManager.getInstance().requestConfig;
        // Clamps any value below -1 up to -1, so -5 becomes -1, while -1 and above pass unchanged.
        int childDirected = Math.max(requestInfo.childDirectedTreatment, -1);
        List<String> listAsList = Arrays.asList(new String[]{null, ""});
        String maxRating = Collections.max(listAsList, NullableStringComparator.INSTANCE);
        // Content URLs get a mutable copy and category exclusions a read-only copy; both are
        // detached from requestInfo.
        ArrayList contentUrls = new ArrayList(requestInfo.contentUrls);
        List exclusions = Collections.unmodifiableList(new ArrayList(requestInfo.categoryExclusions));
        // The global content rating is turned into the int the parcel carries by ContentRatings.
        int ratingValue = ContentRatings.INSTANCE.toRequestValue(requestConfig2.contentRating);
        int timeout = requestInfo.timeoutMillis;
        int gender = requestInfo.gender;
        Bundle networkExtras = requestInfo.networkExtras;
        Bundle customTargeting = requestInfo.customTargeting;
        boolean designedForFamilies = requestInfo.designedForFamilies;
        // Arguments are positional and must follow AdRequestParcel's constructor order. The
        // leading 8 and the fixed nulls, false and -1 are constants here. networkExtras and
        // customTargeting are passed as the same Bundle objects, without copying in this method.
        return new AdRequestParcel(8, birthdayMillis, bundle, gender, keywordList, isTestDevice, childDirected, false, null, null, null, null, networkExtras, customTargeting, exclusions, null, requestPackage, designedForFamilies, null, -1, maxRating, contentUrls, timeout, null, ratingValue);
    }
}
