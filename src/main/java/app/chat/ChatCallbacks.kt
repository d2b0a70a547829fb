/*
 * Implements several unrelated callback interfaces on one object; the untyped callback is cast to
 * whatever class each method needs, so calling a method that doesn't match the wrapped object
 * throws ClassCastException.
 */
package app.chat

import android.hardware.camera2.CameraCharacteristics
import android.view.View
import app.chat.fragment.AdminChatRoomFragment
import com.bs.doostino.app.activity.shop.adapter.ShoppingAdapter
import com.bs.doostino.app.model.ChatRoom
import com.google.android.material.search.SearchView
import list.ItemAdapter
import v.r_2

class ChatCallbacks(
    val callback: Any,
    val type: Int
) :
    y.c_2,
    h1.b_2.c_2,
    b1.w_2.b_2,
    ItemAdapter.OnItemClickListener,
    ShoppingAdapter.OnItemClickListener,
    c2.d0_2 {

    override fun a(key: CameraCharacteristics.Key<*>): Any? {
        return (callback as r_2).a(key)
    }

    /**
     * The insets are handed to SearchView.e and returned unchanged, so nothing is consumed here.
     */
    override fun b(view: View, insets: c2.t1_2): c2.t1_2 {
        SearchView.e(callback as SearchView, insets)
        return insets

    }

    override fun c(completer: h1.b_2.a_2): Any {
        // type picks the branch: 1 queues a v.a0_2 holding the completer on a0.c_2's executor, 2
        // stores the completer in an m0.x_2, and any other value stores it in an s0.n0_2; each
        // branch returns a label string.
        return when (type) {
            1 -> {
                val c = callback as a0.c_2
                c.d.execute(v.a0_2(c, 1, completer))
                "addCaptureRequestOptions"
            }

            2 -> {
                (callback as m0.x_2).k = completer
                "SurfaceOutputImpl close future complete"
            }
            else -> {
                val future = callback as s0.n0_2
                future.m = completer
                "ReadyToReleaseFuture $future"
            }
        }
    }

    /**
     * The room is taken from the fragment's adapter at position; that item must be a ChatRoom or
     * the cast throws.
     */
    override fun f(position: Int) {
        ((callback as AdminChatRoomFragment)).onChatRoomClick(
            ((callback as AdminChatRoomFragment)).mainAdapter.items[position] as ChatRoom,
            position
        )
    }
}
