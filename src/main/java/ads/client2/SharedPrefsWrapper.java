/*
 * Holds a SharedPreferences instance in a single final field.
 */
package ads.client2;

import android.content.SharedPreferences;

public final class SharedPrefsWrapper {
    public final SharedPreferences prefs;

    public SharedPrefsWrapper(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
