/*
 * Touch hook for the admin chat-room fragment. It only null-checks the fragment.
 */
package app.chat.fragment;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ChatTouchListener implements android.view.View.OnTouchListener {
    public final AdminChatRoomFragment fragment;

    public ChatTouchListener(AdminChatRoomFragment adminChatRoomFragment) {
        this.fragment = adminChatRoomFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AdminChatRoomFragment adminChatRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(adminChatRoomFragment, "this$0");
        // Returning false leaves the event unconsumed, so the view's normal touch and click
        // handling still runs.
        return false;
    }
}
