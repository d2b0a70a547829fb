/*
 * Handles a tap on an entry of a chat dialog. The tap closes the dialog first. When a presenter
 * holder is present, it serializes the bound message to JSON and shows that text in a two-button
 * dialog, with a CopyTextListener built on the same JSON.
 */
package com.bs.doostino.app.activity.chat.viewholder;

import android.view.View;

import app.dialogs.ChatDialog;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.model.ChatHistory;
import com.google.gson.Gson;
import com.std.doostino.app.R;

import app.chat.ui.CopyTextListener;
import app.chat.ui.UserClickCallback;

public final class MessageDetailClickListener implements View.OnClickListener {

    public final ChatDialog listener;
    public final IncomingTextMessageViewHolder.PresenterHolder actions;
    public final ChatHistory message;

    public MessageDetailClickListener(ChatDialog listener, IncomingTextMessageViewHolder.PresenterHolder actions, ChatHistory message) {
        super();
        this.listener = listener;
        this.actions = actions;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed even when actions is null and nothing else happens.
        this.listener.dismiss();
        IncomingTextMessageViewHolder.PresenterHolder actions = this.actions;
        if (actions != null) {
            UserClickCallback presenter = actions.presenter;
            // Dereferencing the presenter makes a null one throw NullPointerException here, before
            // the message is serialized.
            presenter.getClass();

            String json = new Gson().toJson(this.message);
            ChatActivity activity = presenter.activity;
            AppUtils.showTwoButtonDialog(activity, "کپی", "بستن", "json", json, new CopyTextListener(activity, json), R.drawable.dialog_info);

        }
    }
}
