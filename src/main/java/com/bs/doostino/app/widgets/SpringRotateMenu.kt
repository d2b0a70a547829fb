/*
 * Menu that swings open by rotating between -90 degrees, collapsed, and 0, expanded, starting
 * hidden. Horizontal drags rotate it in proportion to the drag distance, and on release one of two
 * springs settles it open or closed. Attached buttons trigger the same springs. Touch handling is
 * suspended while either spring runs.
 */
package com.bs.doostino.app.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import animation.SpringAnimator

class SpringRotateMenu(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {


    val expandSpring: SpringAnimator
    val collapseSpring: SpringAnimator
    val screenWidth: Int
    var touchStartX = 0.0f

    interface AnimationListener {
    }

    fun setAnimationListener(listener: AnimationListener) {}

    init {
        // Starts collapsed at -90 and invisible; only the release-to-open path and the expand
        // button set it visible.
        rotation = -90.0f
        visibility = INVISIBLE
        // Each spring animates toward a fixed target: 0 to open and -90 to close.
        expandSpring = SpringAnimator(this, 0.0f)
        expandSpring.spring.dampingRatio = 0.6f
        collapseSpring = SpringAnimator(this, -90.0f)
        collapseSpring.spring.dampingRatio = 0.6f
        screenWidth = context.resources.displayMetrics.widthPixels
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!expandSpring.running && !collapseSpring.running) {
            // Action codes are MotionEvent's: 0 down, 2 move, 1 up, 3 cancel.
            when (event.action) {
                0 -> {
                    touchStartX = event.rawX
                }
                2 -> {
                    // A drag of 80% of the screen width spans the full range: with screenWidth
                    // 1000, a 400 px drag right gives -90*400/800 = -45, and leftward drags give
                    // positive values, which are clamped to 0.
                    val rotateValue: Float = -90.0f * ((event.rawX - touchStartX) / (screenWidth.toFloat() * 0.8f))
                    val intRotateValue: Int = rotateValue.toInt()

                    if (-90 <= intRotateValue && intRotateValue <= 0) {
                        rotation = rotateValue
                    } else if (rotateValue > 0.0f) {
                        rotation = 0.0f
                    } else if (rotateValue < -90.0f) {
                        rotation = -90.0f
                    }
                }
                // Released below -30 degrees it collapses, otherwise it opens, so -45 collapses
                // and -20 expands.
                1, 3 -> if (rotation < -30.0f) {
                    collapseSpring.start()
                } else {
                    this.visibility = VISIBLE
                    expandSpring.start()
                }
            }
            return true
        }
        // While a spring runs, events fall through to RelativeLayout's default handling instead of
        // being consumed here.
        return super.onTouchEvent(event)
    }

    fun setExpandButton(expandButton: View) {
        expandButton.setOnClickListener {
            visibility = VISIBLE
            expandSpring.start()
        }
    }

    fun setCollapseButton(collapseButton: View) {
        collapseButton.setOnClickListener {
            collapseSpring.start()
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
