// Stand-in for the Google Mobile Ads SDK: a full-screen ad load callback.
package J0;

public abstract class b {

    /** The ad failed to load. */
    public void m(C0.k_2 error) {
    }

    /** The ad loaded. */
    public void n(Object ad) {
    }
}
