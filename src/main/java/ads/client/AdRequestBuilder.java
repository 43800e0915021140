/*
 * Holds mutable targeting state for one ad request: keyword, test-device and exclusion sets,
 * extras bundles and lists, and scalar options. Every collection starts empty, and none can be
 * replaced because each is final.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestBuilder {

    public final HashSet keywords;

    public Date birthday;

    public int gender;

    public final HashSet testDevices;

    public final Bundle customTargeting;

    public final ArrayList customEventExtras;

    public final Bundle networkExtras;

    public final HashMap mediationExtras;

    public final int timeoutMillis;

    public boolean designedForFamilies;

    public int requestAgent;

    public final HashSet categoryExclusions;

    public AdRequestBuilder() {
        this.keywords = new HashSet();

        this.networkExtras = new Bundle();

        this.mediationExtras = new HashMap();

        this.testDevices = new HashSet();

        this.customTargeting = new Bundle();

        this.categoryExclusions = new HashSet();

        this.customEventExtras = new ArrayList();

        // gender and requestAgent start at -1 rather than 0, which keeps the default apart from
        // any non-negative value. timeoutMillis is final, so it stays 60000.
        this.gender = -1;

        this.requestAgent = -1;

        this.timeoutMillis = 60000;
    }
}
