/*
 * Shows a one-time bubble tip over the shop's check button, and ShowcaseStepListener receives the
 * activity and the stored step.
 */
package app.chat

import app.shop.subscribe.ShowcaseStepListener
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.shop.ShopActivity
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.std.doostino.app.R

/**
 * A step run on a screen after a delay. Kind 2 shows the shop's tip on the button that rechecks
 * failed purchases, until the user has tapped the tip once (preference "btnCheck_showcase").
 */
class ActivityRunnable(val activity: ShopActivity, val kind: Int) : Runnable {
    override fun run() {
        val step = PreferenceStore.getLong("btnCheck_showcase")
        // Any stored value above 0 means the tip was already handled. A finishing activity gets no
        // tip, because the runnable fires after a delay.
        if (step > 0 || activity.isFinishing) return
        BubbleShowCaseBuilder(activity)
            .title(activity.getString(R.string.check_failed_purchases))
            .description(activity.getString(R.string.check_failed_purchases_tip))
            .targetView(activity.findViewById(R.id.btnCheck))
            .listener(ShowcaseStepListener(activity, step))
            .show()
    }
}
