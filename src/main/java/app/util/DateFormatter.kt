/*
 * Parses the day and the optional time by hand and compares the day with the device's current
 * date.
 */
package app.util

import android.content.Context
import java.util.Calendar

/**
 * Shows a server date ("2021/3/4 10:05:00"): the time alone for today, else the day and time.
 */
object DateFormatter {

    @JvmStatic
    fun format(context: Context?, date: String?): String {
        if (date.isNullOrBlank()) return ""
        val parts = date.trim().split(" ")
        val day = parts[0].split("/").map { it.toInt() }
        // Without a time part the clock reads 00:00; any seconds are ignored.
        val time = if (parts.size > 1) parts[1].split(":") else listOf("0", "0")
        val clock = "%02d:%02d".format(time[0].toInt(), time[1].toInt())
        val now = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1. For "1/2/3 4:05", on any day but that one,
        // the result is "1/2/3 04:05", with the hour padded to two digits.
        val today = now.get(Calendar.YEAR) == day[0] && now.get(Calendar.MONTH) + 1 == day[1] &&
            now.get(Calendar.DAY_OF_MONTH) == day[2]
        return if (today) clock else "${day[0]}/${day[1]}/${day[2]} $clock"
    }
}
