// Stand-in for the Google Mobile Ads SDK: builder of an AdRequest.
package ads;

public final class AdRequestBuilder {

    public final ads.client.AdRequestBuilder builder;

    public AdRequestBuilder(int kind) {
        this.builder = new ads.client.AdRequestBuilder();
    }
}
