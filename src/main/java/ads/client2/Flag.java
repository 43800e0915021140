/*
 * Describes one typed configuration flag with a name, a priority and a default value, and resolves
 * its current value from a JSON object, a Bundle or SharedPreferences. Constructing a flag adds it
 * to the shared flag registry's list, so every flag made through the factory methods can be
 * reached from there. Each reader switches on valueType (0 boolean, 1 int, 2 long, 3 float,
 * anything else string) and falls back to defaultValue when the key is absent. defaultValue must
 * therefore be boxed as the matching wrapper type, or the reader's cast throws ClassCastException.
 */
package ads.client2;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;

import org.json.JSONObject;

import ads.client.ClientSingletons;

public final class Flag {
    public final Object defaultValue;
    public final int priority;
    public final String name;
    /**
     * Selects the reader branch; the string factory passes 4, but any value outside 0 to 3 is read
     * as a string.
     */
    public final int valueType;

    public Flag(int priority, String name, Object defaultValue, int valueType) {
        this.valueType = valueType;
        this.priority = priority;
        this.name = name;
        this.defaultValue = defaultValue;
        ((ArrayList) ClientSingletons.instance.flagRegistry.allFlags).add(this);
    }

    public final Object readFromJson(JSONObject json) {
        Object value;
        switch (valueType) {
            case 0:
                // optBoolean and the other opt accessors return the default when the key is
                // missing or its value cannot be coerced to the requested type.
                value = json.optBoolean(name, (Boolean) defaultValue);
                break;
            case 1:
                value = json.optInt(name, (Integer) defaultValue);
                break;
            case 2:
                value = json.optLong(name, (Long) defaultValue);
                break;
            case 3:
                // JSONObject has no float accessor, so the Float default is widened to double for
                // optDouble and the result is narrowed back; a stored 0.1 comes back as 0.1f.
                double defaultDouble = ((Float) defaultValue).floatValue();
                value = (float) json.optDouble(name, defaultDouble);
                break;
            default:
                value = json.optString(name, (String) defaultValue);
        }
        return value;
    }

    public final Object readFromBundle(Bundle bundle) {
        Object value;
        switch (valueType) {
            case 0:
                // Bundle keys are the flag name appended to a fixed prefix. containsKey is checked
                // first because getBoolean, getInt and the others return false or zero for a
                // missing key rather than this flag's default.
                if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(name))) {
                    boolean booleanValue = bundle.getBoolean("com.google.android.gms.ads.flag.".concat(name));
                    value = Boolean.valueOf(booleanValue);
                } else {
                    value = (Boolean) defaultValue;
                }
                break;
            case 1:
                if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(name))) {
                    int intValue = bundle.getInt("com.google.android.gms.ads.flag.".concat(name));
                    value = Integer.valueOf(intValue);
                } else {
                    value = (Integer) defaultValue;
                }
                break;
            case 2:
                if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(name))) {
                    long longValue = bundle.getLong("com.google.android.gms.ads.flag.".concat(name));
                    value = Long.valueOf(longValue);
                } else {
                    value = (Long) defaultValue;
                }
                break;
            case 3:
                if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(name))) {
                    float floatValue = bundle.getFloat("com.google.android.gms.ads.flag.".concat(name));
                    value = Float.valueOf(floatValue);
                } else {
                    value = (Float) defaultValue;
                }
                break;
            default:
                if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(name))) {
                    // A key that is present but holds null or a non-String value yields null here,
                    // not the default.
                    value = bundle.getString("com.google.android.gms.ads.flag.".concat(name));
                } else {
                    value = (String) defaultValue;
                }
        }
        return value;
    }

    public final Object readFromPrefs(SharedPreferences prefs) {
        Object value;
        switch (valueType) {
            case 0:
                value = prefs.getBoolean(name, (Boolean) defaultValue);
                break;
            case 1:
                value = prefs.getInt(name, (Integer) defaultValue);
                break;
            case 2:
                value = prefs.getLong(name, (Long) defaultValue);
                break;
            case 3:
                // getFloat takes a primitive default, so the boxed Float is unboxed;
                // SharedPreferences throws ClassCastException if the stored value has a different
                // type.
                float floatValue = (Float) defaultValue;
                value = prefs.getFloat(name, floatValue);
                break;
            default:
                value = prefs.getString(name, (String) defaultValue);
        }
        return value;
    }

    /**
     * Only the boolean factory lets the caller choose the priority; the string, int and long
     * factories fix it at 1.
     */
    public static Flag defineBoolFlag(int priority, String name, Boolean defaultValue) {
        return new Flag(priority, name, defaultValue, 0);
    }

    public static Flag defineStringFlag(String name, String defaultValue) {
        return new Flag(1, name, defaultValue, 4);
    }

    /**
     * Returns nothing, so the new int flag, like the long one below, can be reached only through
     * the registry it added itself to.
     */
    public static void defineIntFlag(String name, int defaultValue) {
        new Flag(1, name, Integer.valueOf(defaultValue), 1);
    }

    public static void defineLongFlag(String name, long defaultValue) {
        new Flag(1, name, Long.valueOf(defaultValue), 2);
    }
}
