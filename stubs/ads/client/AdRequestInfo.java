// Stand-in for the Google Mobile Ads SDK: the request info CreatorDispatcher.buildAdRequest reads.
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A copy of the builder's values. The builder has no child-directed treatment nor content URLs:
 * those are -1 (unset) and empty.
 */
public final class AdRequestInfo {
    public final Date birthday;
    public final int gender;
    public final Set keywords;
    public final Set testDevices;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final Set categoryExclusions;
    public final int timeoutMillis;
    public final boolean designedForFamilies;
    public final int childDirectedTreatment;
    public final List contentUrls;

    public AdRequestInfo(AdRequestBuilder builder) {
        this.birthday = builder.birthday;
        this.gender = builder.gender;
        this.keywords = new HashSet(builder.keywords);
        this.testDevices = new HashSet(builder.testDevices);
        this.networkExtras = new Bundle(builder.networkExtras);
        this.customTargeting = new Bundle(builder.customTargeting);
        this.categoryExclusions = new HashSet(builder.categoryExclusions);
        this.timeoutMillis = builder.timeoutMillis;
        this.designedForFamilies = builder.designedForFamilies;
        this.childDirectedTreatment = -1;
        this.contentUrls = new ArrayList();
    }
}
