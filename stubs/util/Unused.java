// Stand-in for the Google Mobile Ads SDK: marks a value as deliberately unused.
package util;

public final class Unused {

    public static void ignore(Object value) {
    }
}
