// Stand-in for the Google Mobile Ads SDK: an ad request, holding the request info the SDK slice reads.
package ads;

public final class AdRequest {

    public final ads.client.AdRequestInfo info;

    public AdRequest(AdRequestBuilder b) {
        this.info = new ads.client.AdRequestInfo(b.builder);
    }
}
