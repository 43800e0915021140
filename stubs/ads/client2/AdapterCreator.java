// Stand-in for the Google Mobile Ads SDK: creator of mediation adapters.
package ads.client2;

public interface AdapterCreator extends IAdapterCreator {
}
