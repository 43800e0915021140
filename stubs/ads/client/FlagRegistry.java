// Stand-in for the Google Mobile Ads SDK: every configuration flag defined so far.
package ads.client;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public final List allFlags = new ArrayList();
}
