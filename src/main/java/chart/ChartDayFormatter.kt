/*
 * Turns a chart x value into a day label. The value is truncated to an index, so 1.9 reads
 * days[1], and that day string is split on "-" into three integers for ChartHelper.
 */
package chart

import app.images.ChartHelper

import com.bs.doostino.app.model.AdminChartResponse

import com.github.mikephil.charting.formatter.ValueFormatter

class ChartDayFormatter(private val days: List<AdminChartResponse.Result>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {

        try {
            val strVal =  days[value.toInt()].day.split("-")
            val helper = ChartHelper()
            helper.setPersianDate(strVal[0].toInt(),strVal[1].toInt(),strVal[2].toInt())
            return "${strVal[2]} ${helper.monthName()}"
        }catch (e : java.lang.Exception){
            // A bad index or a missing or non-numeric part gives an empty label instead of
            // throwing.
            return ""
        }
    }
}
