/*
 * Checks that Flag reads a typed value from JSON, a Bundle or SharedPreferences, and falls back to
 * its own default when the key is absent. NAMES, SET and DEFAULTS are parallel arrays indexed by
 * the flag's value type: Boolean, Integer, Long, Float and String for 0 to 4. assertReads builds
 * one flag per type and compares what a source answers with one of the two value rows.
 */
package ads.client2;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagTest {

    static final String[] NAMES = {"b", "i", "l", "f", "s"};
    static final Object[] SET = {true, 7, 8L, 0.25f, "x"};
    static final Object[] DEFAULTS = {false, 5, 6L, 0.5f, "d"};

    /**
     * Lets each test pass the read method of one source as a lambda.
     */
    interface Source {
        Object read(Flag flag);
    }

    // One flag per value type 0-4 with its boxed default; each read answers that boxed type
    // (Integer 7, not Long 7).
    static void assertReads(Object[] expected, Source source) {
        for (int type = 0; type < 5; type++) {
            // 0.25f and 0.5f are exact in binary, so comparing the boxed Float by equals does not
            // depend on rounding.
            assertEquals(expected[type], source.read(new Flag(1, NAMES[type], DEFAULTS[type], type)));
        }
    }

    /**
     * Puts every SET value under prefix plus its name, using the typed putter that matches the
     * flag's type.
     */
    static Bundle bundle(String prefix) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(prefix + "b", true);
        bundle.putInt(prefix + "i", 7);
        bundle.putLong(prefix + "l", 8L);
        bundle.putFloat(prefix + "f", 0.25f);
        bundle.putString(prefix + "s", "x");
        return bundle;
    }

    @Test
    public void jsonGivesTypedValuesOrDefaults() throws Exception {
        JSONObject json = new JSONObject();
        for (int i = 0; i < 5; i++) {
            // Each SET value goes under its bare name; the empty JSONObject below then has to give
            // the defaults.
            json.put(NAMES[i], SET[i]);
        }
        assertReads(SET, flag -> flag.readFromJson(json));
        assertReads(DEFAULTS, flag -> flag.readFromJson(new JSONObject()));
    }

    // Bundle keys carry the prefix, so bare names are not read; a missing key gives the default
    // rather than the getter's false or 0.
    @Test
    public void bundleReadsPrefixedKeysOnly() {
        // com.google.android.gms.ads.flag. is the prefix the bundle reader puts before each name,
        // so only this bundle yields SET.
        Bundle prefixed = bundle("com.google.android.gms.ads.flag.");
        Bundle bare = bundle("");
        assertReads(SET, flag -> flag.readFromBundle(prefixed));
        assertReads(DEFAULTS, flag -> flag.readFromBundle(bare));
    }

    @Test
    public void prefsReadBareNamesOrDefaults() {
        // Two named preference files: one written with every value, one never written.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("flags", 0);
        SharedPreferences empty = RuntimeEnvironment.getApplication().getSharedPreferences("none", 0);
        // commit writes synchronously, so the values are in place before the reads.
        prefs.edit().putBoolean("b", true).putInt("i", 7).putLong("l", 8L).putFloat("f", 0.25f).putString("s", "x").commit();
        assertReads(SET, flag -> flag.readFromPrefs(prefs));
        assertReads(DEFAULTS, flag -> flag.readFromPrefs(empty));
    }
}
