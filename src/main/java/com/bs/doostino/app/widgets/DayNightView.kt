/*
 * Compound view that inflates the day/night layout into itself and checks that the inflated layout
 * holds the day/night switch. Construction fails with a NullPointerException naming the missing id
 * when the switch is absent, so a layout edit that drops it surfaces at inflation time.
 */
package com.bs.doostino.app.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import binding.ViewFinder

import com.bs.doostino.app.widgets.toggle.widget.DayNightSwitch
import com.std.doostino.app.R

class DayNightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, 0) {
    init {
        // Inflated detached and then added as the single child, so the switch lookup below
        // searches only within that inflated root.
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.view_daynight, this, false)
        addView(view)
        // The inflated layout must contain the day/night switch
        if ((ViewFinder.findChildViewById(view, R.id.dayNightSwitch) as DayNightSwitch?) == null) {
            val resourceName = view.resources.getResourceName(R.id.dayNightSwitch)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        view as ConstraintLayout
    }
}
