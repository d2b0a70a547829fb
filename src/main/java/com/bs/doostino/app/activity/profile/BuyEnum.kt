/*
 * Runs one package purchase at a time. ok drops any earlier waiting purchase, then either reports
 * an already owned avatar at once or registers the new object on the event bus and starts payment.
 * The success event goes through drop and then reports true. The static waiting field is the
 * shared state that ties that event to the purchase expecting it.
 */
package com.bs.doostino.app.activity.profile

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.dialogs.listeners.PaymentRequester
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.event.BuySuccessEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One purchase of the package in [PreferenceStore.currentPackage]: an avatar effect the stored
 * profile already owns finishes at once, any other is paid through the requester and finishes
 * when the purchase is reported as successful.
 */
class BuyEnum private constructor(private val requester: PaymentRequester) {

    /** Told true once the package is owned. */
    var onFinished: (Boolean) -> Unit = {}

    /** The channel's "buy": the server has the payment; the sheet's views are touched on the main thread. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBuySuccess(event: BuySuccessEvent) {
        drop()
        onFinished(true)
    }

    companion object {
        /** The purchase waiting for its "buy": a "buy" names no package, so only one waits at a time. */
        private var waiting: BuyEnum? = null

        /** Drops the waiting purchase, so a later "buy" does not finish it. */
        @JvmStatic
        fun drop() {
            waiting?.let { EventBus.getDefault().unregister(it) }
            waiting = null
        }

        @JvmStatic
        fun ok(
            context: Context,
            gift: Boolean,
            requester: PaymentRequester,
            type: String,
            accountId: String?,
            payerId: String?
        ): BuyEnum {
            drop()
            val buy = BuyEnum(requester)
            // With no current package, nothing starts and onFinished is not called.
            val pack = PreferenceStore.currentPackage ?: return buy
            // Only a non-gift avatar can already be owned, for example type "avatar", gift false
            // and buyedAvatar holding pack.avatarName. A null list counts as not owned, since null
            // == true is false.
            val owned = type == "avatar" && !gift &&
                PreferenceStore.getProfile(context).buyedAvatar?.contains(pack.avatarName) == true
            if (owned) {
                // The caller sets onFinished after this returns, so it is called on the next turn.
                Handler(Looper.getMainLooper()).post { buy.onFinished(true) }
            } else {
                requester.accountId = accountId
                requester.payerId = payerId
                // Registered before startPayment, so a success reported during payment still
                // reaches this purchase.
                EventBus.getDefault().register(buy)
                waiting = buy
                requester.startPayment(pack)
            }
            return buy
        }
    }
}
