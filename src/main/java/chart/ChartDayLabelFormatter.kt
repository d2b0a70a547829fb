package chart

import app.images.ChartHelper

import com.bs.doostino.app.model.AdminChartResponse

import yb.c_2

class ChartDayLabelFormatter(private val days: List<AdminChartResponse.Result>) : c_2() {
    /**
     * value is truncated to an index into days; day must split on "-" into three numeric parts.
     */
    override fun a(value: Float): String {

        try {
            val strVal =  days[value.toInt()].day.split("-")
            ChartHelper().f(strVal[0].toInt(),strVal[1].toInt(),strVal[2].toInt())
            return "${strVal[2]} ${ChartHelper().c()}"
        }catch (e : java.lang.Exception){
            return ""
        }
    }
}
