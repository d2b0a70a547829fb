/*
 * Handles a dialog tap that closes the dialog. When a presenter holder exists, it saves the sender
 * of the bound message as spam through SpamHelper, using the presenter's activity.
 */
package com.bs.doostino.app.activity.chat.viewholder;

import android.view.View;

import app.dialogs.ChatDialog;

import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.helper.SpamHelper;
import com.bs.doostino.app.model.ChatHistory;

import messages.ChatMessageItem;

import app.chat.ui.UserClickCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SpamClickListener implements View.OnClickListener {

    public final ChatDialog listener;
    public final IncomingTextMessageViewHolder.PresenterHolder actions;
    public final ChatHistory message;

    public SpamClickListener(ChatDialog listener, IncomingTextMessageViewHolder.PresenterHolder actions, ChatHistory message) {
        super();
        this.listener = listener;
        this.actions = actions;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        this.listener.dismiss();
        IncomingTextMessageViewHolder.PresenterHolder actions = this.actions;
        if (actions != null) {
            UserClickCallback presenter = actions.presenter;
            ChatMessageItem msg = this.message;
            // These checks throw before anything is saved: a null presenter, a null message or a
            // message with no user stops the call.
            presenter.getClass();
            Intrinsics.checkNotNullParameter(msg, "message");

            SpamHelper.Companion companion = SpamHelper.Companion;
            ChatActivity activity = presenter.activity;
            // The cast requires the item's user to be a ChatHistory.Sender; any other user type
            // throws ClassCastException.
            ChatHistory.Sender userKey = (ChatHistory.Sender) msg.getUser();
            Intrinsics.checkNotNull(userKey);
            companion.saveUserAsSpam(activity, userKey);
        }
    }
}
