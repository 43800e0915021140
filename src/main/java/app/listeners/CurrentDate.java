package app.listeners;

import java.util.Calendar;

public abstract class CurrentDate {
    public static final int day;
    public static final int month;
    public static final int year;

    static {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH. They are read
        // once at class load and do not advance.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(1);
        month = calendar.get(2);
        day = calendar.get(5);
    }
}
