/*
 * Holds the six date and time fields read from a server date and builds a Calendar from them only
 * when toCalendar is called.
 */
package dates;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Turns the date and time fields of a server date ("2021/3/4 10:05:00": month from 1) into a calendar.
 */
public class DateConverter {
    private final int year, month, day, hour, minute, second;

    public DateConverter(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public Calendar toCalendar() {
        // Calendar months count from 0, so month 3 becomes 2, which is March; the calendar uses
        // the default time zone.
        return new GregorianCalendar(year, month - 1, day, hour, minute, second);
    }
}
