// Stand-in for the Google Mobile Ads SDK: the base of mediation adapters.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
