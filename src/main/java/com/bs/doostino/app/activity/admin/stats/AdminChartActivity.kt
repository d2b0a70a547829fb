/*
 * Asks the server once, on creation, for DAYS days of statistics and fills three bar charts from
 * the one list of days it returns. Each bar's x value is the day's index in that list, so
 * ChartDayFormatter, given the same list, can turn an index back into its day's label. A failed
 * call is only recorded to Crashlytics. A response without a body or result leaves all three
 * charts empty.
 */
package com.bs.doostino.app.activity.admin.stats

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.network.ApiClient
import chart.ChartDayFormatter
import com.bs.doostino.app.model.AdminChartResponse
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Admin daily stats of the last DAYS days: active users, sign-ups, and sign-ups per app market,
 * one chart each, the x axis labelled with the day and its Persian month.
 */
class AdminChartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chart)
        ApiClient.getApiCalls(this).StatsDays(DAYS).enqueue(object : Callback<AdminChartResponse> {
            override fun onResponse(call: Call<AdminChartResponse>, response: Response<AdminChartResponse>) {
                // A missing body or result list ends the callback here, so nothing is drawn for
                // error responses.
                val days = response.body()?.result ?: return
                show(R.id.chartActivity, days, dataSet(days, getString(R.string.stats_active_users)) { it.activeUser })
                // Sign-ups per day are the sum of the four market counts. For example, cafe 3,
                // google 5, googleichat 0 and myket 2 give one bar of 10.
                show(R.id.chartRegister, days, dataSet(days, getString(R.string.register)) { it.cafe + it.google + it.googleichat + it.myket })
                // The per-market chart holds four data sets in a single BarData, one per market,
                // each labelled with the market's key.
                show(R.id.chartEendpint, days, dataSet(days, "cafe") { it.cafe }, dataSet(days, "google") { it.google },
                    dataSet(days, "googleichat") { it.googleichat }, dataSet(days, "myket") { it.myket })
            }

            override fun onFailure(call: Call<AdminChartResponse>, t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        })
    }

    /**
     * Day i becomes the entry (i, count), so with 30 days x runs from 0 to 29 in the order the
     * server sent them.
     */
    private fun dataSet(days: List<AdminChartResponse.Result>, label: String, count: (AdminChartResponse.Result.Value) -> Int) =
        BarDataSet(days.mapIndexed { i, day -> BarEntry(i.toFloat(), count(day.value).toFloat()) }, label)

    /**
     * The formatter and data are set before invalidate, so the redraw uses the new labels and bars
     * together.
     */
    private fun show(chartId: Int, days: List<AdminChartResponse.Result>, vararg sets: BarDataSet) {
        val chart = findViewById<BarChart>(chartId)!!
        chart.xAxis.valueFormatter = ChartDayFormatter(days)
        chart.data = BarData(*sets)
        chart.invalidate()
    }

    companion object {
        /**
         * Sent as the number of days requested; it does not limit how many days the response may
         * hold.
         */
        const val DAYS = 30
    }
}
