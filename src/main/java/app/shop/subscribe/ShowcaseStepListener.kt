/*
 * Tracks progress through a bubble showcase. A click on the bubble stores step + 1 under the
 * btnCheck_showcase preference for this activity, while target, dimmed-background and close clicks
 * do nothing.
 */
package app.shop.subscribe

import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.shop.ShopActivity
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener

class ShowcaseStepListener(val activity: ShopActivity, val step: Long) : BubbleShowCaseListener {
    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
    }

    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
        PreferenceStore.putLong(activity, "btnCheck_showcase", step + 1)
    }

    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
    }

    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
    }
}
