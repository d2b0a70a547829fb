package com.bs.doostino.app.activity.chat.viewholder;

import android.view.View;

import c8.ChatDialog;

import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.model.ChatHistory;

import app.chat.ui.UserClickCallback;

import ul.j_2;

/**
 * Dialog action that closes the dialog and starts a reply to the message.
 */
public final class ReplyClickListener implements View.OnClickListener {

    public final ChatDialog listener;
    public final IncomingTextMessageViewHolder.PresenterHolder actions;
    public final ChatHistory message;

    public ReplyClickListener(ChatDialog listener, IncomingTextMessageViewHolder.PresenterHolder actions, ChatHistory message) {
        super();
        this.listener = listener;
        this.actions = actions;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed even when no presenter holder is set.
        this.listener.dismiss();
        IncomingTextMessageViewHolder.PresenterHolder actions = this.actions;
        if (actions != null) {
            UserClickCallback presenter = actions.presenter;
            ChatHistory msg = this.message;
            presenter.getClass();
            // Fails fast if the message is null before it is passed to the activity.
            j_2.f(msg, "message");
            // Opens the reply flow in the chat activity for this message.
            ChatActivity.replyTo(presenter.activity, msg);
        }
    }
}
