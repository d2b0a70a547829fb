/*
 * Makes a horizontal linear layout manager that, after every horizontal scroll and every layout
 * pass, shrinks each visible child vertically by its distance from the list's centre and
 * highlights the children nearest the centre. onLayoutChildren runs a zero-distance scroll so the
 * styling is applied before the user scrolls. Each child view must contain cardView and the four
 * text views, or the forced unwraps throw.
 */
package com.bs.doostino.app.activity.main.viewholder

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.std.doostino.app.R
import kotlin.math.abs
import kotlin.math.min

class CarouselLayoutManager : LinearLayoutManager {
    private val minScale = 0.2f
    private val maxScale = 1f

    /**
     * The no-argument form passes a null context and lays out left to right, not reversed.
     */
    constructor() : super(null, HORIZONTAL, false)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Vertical orientation is not handled: it scrolls nothing and reports 0 consumed.
        if (orientation == RecyclerView.HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val midpoint = width / 2f
            val d0 = 0f
            // Distance is capped at half the width, so the smallest scale is s1 = 0.8, not
            // minScale.
            val d1: Float = midpoint * maxScale
            val s0 = 1f
            val s1: Float = 1 - minScale
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val childMidpoint = (getDecoratedLeft(child!!) + getDecoratedRight(child)) / 2f
                val d: Float = min(d1, abs(midpoint - childMidpoint))
                // Linear from 1 at the centre to 0.8 at half a width away. For example, with width
                // 1000 a child centred at 250 has d = 250 and scale 1 + (0.8 - 1) * 250 / 500 =
                // 0.9.
                val scale: Float = s0 + (s1 - s0) * (d - d0) / (d1 - d0)
                child.scaleY = scale
                // Scaling about the bottom edge keeps shrunk cards aligned at their bottoms.
                child.pivotY = child.height.toFloat()

                val card = child.findViewById<MaterialCardView>(R.id.cardView)!!
                // Scale of 0.95 or more means within a quarter of half the width from centre. With
                // width 1000 that is 125 px, and such children get the red stroke, red text and
                // full opacity.
                val selectedColor =
                    if (scale < 0.95) Color.TRANSPARENT else child.context.resources.getColor(R.color.red_500)
                card.strokeColor = (selectedColor)
                val textColor =
                    if (scale < 0.95) Color.BLACK else child.context.resources.getColor(R.color.red_500)
                card.findViewById<TextView>(R.id.txtTime)!!
                    .setTextColor(textColor)
                card.findViewById<TextView>(R.id.txtMonth)!!
                    .setTextColor(textColor)
                card.findViewById<TextView>(R.id.txtPrice)!!
                    .setTextColor(textColor)
                card.findViewById<TextView>(R.id.txtDuration)!!
                    .setTextColor(textColor)
                child.alpha = if (scale < 0.95) 0.5f else 1f
                Log.i("child", "position:$i, scale:$scale")
            }
            return scrolled
        }
        return 0
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scrollHorizontallyBy(0, recycler, state)
    }
}
