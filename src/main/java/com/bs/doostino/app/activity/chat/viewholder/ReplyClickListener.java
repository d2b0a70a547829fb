package com.bs.doostino.app.activity.chat.viewholder;

import android.view.View;

import com.bs.doostino.app.model.Reply;

import app.chat.ui.UserClickCallback;

/**
 * Scrolls the chat to the message a reply points at when the reply preview is tapped.
 */
public final class ReplyClickListener implements View.OnClickListener {

    public final Reply reply;
    public final IncomingTextMessageViewHolder.PresenterHolder presenter;

    public ReplyClickListener(IncomingTextMessageViewHolder.PresenterHolder presenter, Reply reply) {
        this.presenter = presenter;
        this.reply = reply;
    }

    @Override
    public void onClick(View view) {
        // A null holder makes the tap do nothing; a null inner presenter or reply still throws.
        if (this.presenter != null) {
            UserClickCallback presenter = this.presenter.presenter;
            String messageId = reply.getMessageId();
            presenter.activity.scrollToMessage(messageId);
        }
    }
}
