/*
 * Applies the same conversion as ChartDayFormatter: the label is the third "-" part followed by
 * helper.monthName().
 */
package chart

import app.images.ChartHelper

import com.bs.doostino.app.model.AdminChartResponse

import com.github.mikephil.charting.formatter.ValueFormatter

class ChartDayLabelFormatter(private val days: List<AdminChartResponse.Result>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {

        try {
            val strVal =  days[value.toInt()].day.split("-")
            val helper = ChartHelper()
            helper.setPersianDate(strVal[0].toInt(),strVal[1].toInt(),strVal[2].toInt())
            return "${strVal[2]} ${helper.monthName()}"
        }catch (e : java.lang.Exception){
            // Any exception during the lookup or parsing yields an empty label.
            return ""
        }
    }
}
