package app.images;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Text of a chat day header: "امروز" (today), "دیروز" (yesterday), else the date as y/m/d.
 */
public final class ChartHelper {
    private GregorianCalendar date;

    public ChartHelper(int style) {
    }

    public void setDate(GregorianCalendar date) {
        this.date = date;
    }

    public String format() {
        Calendar day = Calendar.getInstance();
        for (int back = 0; back < 2; back++) {
            if (day.get(Calendar.YEAR) == date.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR))
                return back == 0 ? "امروز" : "دیروز";
            day.add(Calendar.DAY_OF_YEAR, -1);
        }
        return String.format(Locale.ENGLISH, "%d/%d/%d", date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
    }
}
