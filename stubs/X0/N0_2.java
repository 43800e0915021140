// Stand-in for the Google Mobile Ads SDK: a mediation listener that forwards to its remote side a.
package X0;

public final class N0_2 implements K0.j_2 {

    public i0_2 a;
}
