/*
 * Creates a new currency formatter on every call, so no formatter state is shared between calls.
 */
package format;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats an amount as Rupiah for the Indonesian (id-ID) locale.
 */
public final class CurrencyFormatter {

    public static String formatAmount(int amount) {
        return NumberFormat.getCurrencyInstance(new Locale("in", "ID")).format(amount);
    }
}
