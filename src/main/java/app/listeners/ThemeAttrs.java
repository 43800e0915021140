/*
 * Holds a single attribute resource ID in a shared static int array.
 */
package app.listeners;

public abstract class ThemeAttrs {

    public static final int[] attrIds = {
            2130969108
    };

}
