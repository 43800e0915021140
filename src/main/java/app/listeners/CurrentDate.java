package app.listeners;

import java.util.Calendar;

public abstract class CurrentDate {
    public static final int day;
    public static final int month;
    public static final int year;

    static {
        // MONTH is zero-based. The three fields are read
        // once at class load and do not advance.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }
}
