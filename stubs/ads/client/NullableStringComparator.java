// Stand-in for the Google Mobile Ads SDK: orders strings with null before any string.
package ads.client;

import java.util.Comparator;

public final class NullableStringComparator implements Comparator<String> {
    public static final NullableStringComparator INSTANCE = new NullableStringComparator();

    @Override
    public final int compare(String first, String second) {
        if (first == null || second == null) {
            return (first == null ? 0 : 1) - (second == null ? 0 : 1);
        }
        return first.compareTo(second);
    }
}
