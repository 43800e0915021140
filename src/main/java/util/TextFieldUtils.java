/*
 * Static helper that compares a TextView's text, after toString, with a string; styling is
 * ignored.
 */
package util;

import android.widget.TextView;

public abstract class TextFieldUtils {

    // whether the view's current text equals text exactly
    public static boolean textEquals(TextView view, String text) {
        return view.getText().toString().equals(text);
    }
}
