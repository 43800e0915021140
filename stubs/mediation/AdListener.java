// Stand-in for the Google Mobile Ads SDK: a mediation adapter's ad listener.
package mediation;

public interface AdListener {
}
