// Stand-in for the Google Mobile Ads SDK: a mediation listener.
package K0;

public interface j_2 {
}
