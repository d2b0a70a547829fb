/*
 * Chooses between two tap actions by constructor. The dialog form dismisses the ChatDialog and
 * passes the message to ChatActivity.handleMessage with the presenter's activity. The preview form
 * asks that activity to scroll to the reply's message id. Both read the UserClickCallback from the
 * PresenterHolder at tap time.
 */
package com.bs.doostino.app.activity.chat.viewholder;

import android.view.View;

import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.Reply;

import app.chat.ui.UserClickCallback;
import app.dialogs.ChatDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scrolls the chat to the message a reply points at when the reply preview is tapped. Built with
 * the message popup, it is that popup's action: it closes the popup and hands the message to the
 * chat activity.
 */
public final class ReplyClickListener implements View.OnClickListener {

    /**
     * Each constructor fills reply or else the dialog and message, and leaves the other fields
     * null.
     */
    public final Reply reply;
    public final IncomingTextMessageViewHolder.PresenterHolder presenter;
    public final ChatDialog listener;
    public final ChatHistory message;

    /**
     * A null dialog selects the scroll branch in onClick.
     */
    public ReplyClickListener(IncomingTextMessageViewHolder.PresenterHolder presenter, Reply reply) {
        this.presenter = presenter;
        this.reply = reply;
        this.listener = null;
        this.message = null;
    }

    public ReplyClickListener(ChatDialog listener, IncomingTextMessageViewHolder.PresenterHolder actions, ChatHistory message) {
        super();
        this.listener = listener;
        this.presenter = actions;
        this.message = message;
        this.reply = null;
    }

    @Override
    public void onClick(View view) {
        // A non-null dialog selects this branch, which returns in every case, so a popup listener
        // never scrolls.
        if (listener != null) {
            this.listener.dismiss();
            IncomingTextMessageViewHolder.PresenterHolder actions = this.presenter;
            if (actions != null) {
                UserClickCallback presenter = actions.presenter;
                ChatHistory msg = this.message;
                // This throws a NullPointerException when the holder's presenter is unset, before
                // handleMessage runs; the next line fails fast on a null message.
                presenter.getClass();
                Intrinsics.checkNotNullParameter(msg, "message");
                ChatActivity.handleMessage(presenter.activity, msg);
            }
            return;
        }
        // With no holder, the tap does nothing.
        if (this.presenter != null) {
            UserClickCallback presenter = this.presenter.presenter;
            String messageId = reply.getMessageId();
            // The tap needs a non-null reply and a presenter that is already set.
            presenter.activity.scrollToMessage(messageId);
        }
    }
}
