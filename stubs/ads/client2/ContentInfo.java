// Stand-in for the Google Mobile Ads SDK: content details of a mediation request.
package ads.client2;

public final class ContentInfo {
}
