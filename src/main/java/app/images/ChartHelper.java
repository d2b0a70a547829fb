/*
 * Stores a Gregorian date in three fields and converts it through ICU's Persian calendar in both
 * directions. setPersianDate converts into the fields, while formatted and monthName read them
 * back out as Persian values.
 */
package app.images;

import android.icu.util.Calendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.ULocale;

import java.util.Locale;

/**
 * A Gregorian date (year, month 1-12, day) shown in the Persian (Jalali) calendar, as "y/m/d".
 */
public final class ChartHelper {
    /**
     * Gregorian values with month 1-12; they stay 0 until a date is given.
     */
    private int year, month, day;

    public ChartHelper(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** A helper whose date is given later with setDate; the argument is unused. */
    public ChartHelper(int style) {
    }

    /** A helper whose date is given later with setPersianDate. */
    public ChartHelper() {
    }

    /** Sets the date from a Persian (Jalali) year, month 1-12 and day. */
    public void setPersianDate(int year, int month, int day) {
        Calendar persian = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
        // clear zeroes the time fields too, so the result is midnight rather than the current time
        // of day.
        persian.clear();
        // ICU months are 0-based, so Persian month 1 is passed as 0.
        persian.set(year, month - 1, day);
        java.util.GregorianCalendar date = new java.util.GregorianCalendar();
        date.setTime(persian.getTime());
        setDate(date);
    }

    /** The Persian name of the date's month. */
    public String monthName() {
        return new android.icu.text.SimpleDateFormat("MMMM", new ULocale("fa_IR@calendar=persian"))
                .format(new GregorianCalendar(year, month - 1, day).getTime());
    }

    public void setDate(java.util.GregorianCalendar date) {
        year = date.get(java.util.Calendar.YEAR);
        // java.util.Calendar months are also 0-based, hence the + 1.
        month = date.get(java.util.Calendar.MONTH) + 1;
        day = date.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public String formatted() {
        Calendar persian = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
        persian.setTime(new GregorianCalendar(year, month - 1, day).getTime());
        // Locale.ENGLISH keeps the digits ASCII under any default locale. The parts are not
        // zero-padded, so month 7 and day 5 end in "/7/5".
        return String.format(Locale.ENGLISH, "%d/%d/%d", persian.get(Calendar.YEAR),
                persian.get(Calendar.MONTH) + 1, persian.get(Calendar.DAY_OF_MONTH));
    }
}
