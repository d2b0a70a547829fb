package com.bs.doostino.app.activity.chat;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import binding.ViewFinder;

/**
 * Looks up each clickable view in the chat layout, attaches a listener that forwards to one
 * ChatActivity method, and keeps the view so unbind can detach it.
 */
public final class ChatActivity_ViewBinding implements Unbinder {

    /**
     * Constructs an unbinder for an activity.
     *
     * @param target the activity to perform view binding on.
     * @param source root view (inflated XML) of activity layout
     */
    public ChatActivity_ViewBinding(ChatActivity target,View source) {
        // One local is reused for every lookup; each result is stored in its own field before the
        // next lookup.
        View view;
        // findRequiredView is called with a description string that names the bound method, used
        // when the id is not found in the layout.
        view = ViewFinder.findRequiredView(R.id.imgCloseReply, source, "method 'imgCloseReply'");
        this.imgCloseReplyView = view;
        view.setOnClickListener(new CloseReplyClickListener(target));
        view = ViewFinder.findRequiredView(R.id.newChatButton, source, "method 'newChatButton'");
        this.newChatButtonView = view;
        view.setOnClickListener(new NewChatClickListener(target));
        view = ViewFinder.findRequiredView(R.id.txtOnlineStatus, source, "method 'txtOnlineStatus'");
        this.txtOnlineStatusView = view;
        view.setOnClickListener(new OnlineStatusClickListener(target));
        view = ViewFinder.findRequiredView(R.id.floatReply, source, "method 'floatReply'");
        this.floatReplyView = view;
        view.setOnClickListener(new ReplyFloatClickListener(target));
        view = ViewFinder.findRequiredView(R.id.floatToDown, source, "method 'floatToDown'");
        this.floatToDownView = view;
        view.setOnClickListener(new ToDownClickListener(target));
        view = ViewFinder.findRequiredView(R.id.imgMic, source, "method 'imgMic'");
        this.imgMicView = view;
        view.setOnClickListener(new MicClickListener(target));
        view = ViewFinder.findRequiredView(R.id.btnSend, source, "method 'btnSend'");
        this.btnSendView = view;
        view.setOnClickListener(new SendClickListener(target));
        view = ViewFinder.findRequiredView(R.id.imgAvatar, source, "method 'imgAvatar'");
        this.imgAvatarView = view;
        view.setOnClickListener(new AvatarClickListener(target));
        view = ViewFinder.findRequiredView(R.id.imgMenu, source, "method 'imgMenu'");
        this.imgMenuView = view;
        view.setOnClickListener(new MenuClickListener(target));
        view = ViewFinder.findRequiredView(R.id.imgGift, source, "method 'imgGift'");
        this.imgGiftView = view;
        view.setOnClickListener(new GiftClickListener(target));
        view = ViewFinder.findRequiredView(R.id.imgAttach, source, "method 'imgAttach'");
        this.imgAttachView = view;
        view.setOnClickListener(new AttachClickListener(target));
        view = ViewFinder.findRequiredView(R.id.imgCamera, source, "method 'imgCamera'");
        this.imgCameraView = view;
        view.setOnClickListener(new CameraClickListener(target));
        // imgLaw is the only view bound to a long click; the others use plain clicks.
        view = ViewFinder.findRequiredView(R.id.imgLaw, source, "method 'onLawLongClick'");
        this.imgLawView = view;
        view.setOnLongClickListener(new LawLongClickListener(target));
    }

    /**
     * Clears every listener that the constructor set, so the views no longer reach the activity
     * after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        this.imgCloseReplyView.setOnClickListener(null);
        this.newChatButtonView.setOnClickListener(null);
        this.txtOnlineStatusView.setOnClickListener(null);
        this.floatReplyView.setOnClickListener(null);
        this.floatToDownView.setOnClickListener(null);
        this.imgMicView.setOnClickListener(null);
        this.btnSendView.setOnClickListener(null);
        this.imgAvatarView.setOnClickListener(null);
        this.imgMenuView.setOnClickListener(null);
        this.imgGiftView.setOnClickListener(null);
        this.imgAttachView.setOnClickListener(null);
        this.imgCameraView.setOnClickListener(null);
        // This view had a long-click listener set, so the matching setter is cleared here.
        this.imgLawView.setOnLongClickListener(null);
    }

    public final View imgCloseReplyView;

    public final View newChatButtonView;

    public final View txtOnlineStatusView;

    public final View floatReplyView;

    public final View floatToDownView;

    public final View imgMicView;

    public final View btnSendView;

    public final View imgAvatarView;

    public final View imgMenuView;

    public final View imgGiftView;

    public final View imgAttachView;

    public final View imgCameraView;

    public final View imgLawView;
}
