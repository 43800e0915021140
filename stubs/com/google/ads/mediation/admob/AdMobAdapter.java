// Stand-in for the Google Mobile Ads SDK: the AdMob adapter, whose class name keys its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
