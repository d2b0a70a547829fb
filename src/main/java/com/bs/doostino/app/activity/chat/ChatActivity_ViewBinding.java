/*
 * Connects thirteen views of the chat screen to ChatActivity. The constructor looks up each view
 * by id under the given root view, stores it in a final field and attaches a small listener object
 * that calls the matching activity method. Twelve views get debounced click listeners, and imgLaw
 * alone gets a long-click listener. unbind later walks the same stored fields and removes each
 * listener, so it can only run on an instance whose constructor finished; after that the views no
 * longer hold listeners that refer to the activity.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public final class ChatActivity_ViewBinding implements Unbinder {

    /**
     * Constructs an unbinder for an activity.
     *
     * @param target the activity to perform view binding on.
     * @param source root view (inflated XML) of activity layout
     */
    public ChatActivity_ViewBinding(ChatActivity target,View source) {
        // One local is reused for every lookup; the per-view fields, not this variable, are what
        // unbind depends on.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent from source, and the
        // quoted text names the target method in that error, so a layout missing any of these ids
        // fails here at construction.
        view = Utils.findRequiredView(source, R.id.imgCloseReply, "method 'imgCloseReply'");
        this.imgCloseReplyView = view;
        view.setOnClickListener(new CloseReplyClickListener(target));
        view = Utils.findRequiredView(source, R.id.newChatButton, "method 'newChatButton'");
        this.newChatButtonView = view;
        view.setOnClickListener(new NewChatClickListener(target));
        view = Utils.findRequiredView(source, R.id.txtOnlineStatus, "method 'txtOnlineStatus'");
        this.txtOnlineStatusView = view;
        view.setOnClickListener(new OnlineStatusClickListener(target));
        view = Utils.findRequiredView(source, R.id.floatReply, "method 'floatReply'");
        this.floatReplyView = view;
        view.setOnClickListener(new ReplyFloatClickListener(target));
        view = Utils.findRequiredView(source, R.id.floatToDown, "method 'floatToDown'");
        this.floatToDownView = view;
        view.setOnClickListener(new ToDownClickListener(target));
        view = Utils.findRequiredView(source, R.id.imgMic, "method 'imgMic'");
        this.imgMicView = view;
        view.setOnClickListener(new MicClickListener(target));
        view = Utils.findRequiredView(source, R.id.btnSend, "method 'btnSend'");
        this.btnSendView = view;
        view.setOnClickListener(new SendClickListener(target));
        view = Utils.findRequiredView(source, R.id.imgAvatar, "method 'imgAvatar'");
        this.imgAvatarView = view;
        view.setOnClickListener(new AvatarClickListener(target));
        view = Utils.findRequiredView(source, R.id.imgMenu, "method 'imgMenu'");
        this.imgMenuView = view;
        view.setOnClickListener(new MenuClickListener(target));
        view = Utils.findRequiredView(source, R.id.imgGift, "method 'imgGift'");
        this.imgGiftView = view;
        view.setOnClickListener(new GiftClickListener(target));
        view = Utils.findRequiredView(source, R.id.imgAttach, "method 'imgAttach'");
        this.imgAttachView = view;
        view.setOnClickListener(new AttachClickListener(target));
        view = Utils.findRequiredView(source, R.id.imgCamera, "method 'imgCamera'");
        this.imgCameraView = view;
        view.setOnClickListener(new CameraClickListener(target));
        // imgLaw is the only long-press binding, so it uses setOnLongClickListener and is cleared
        // the same way in unbind.
        view = Utils.findRequiredView(source, R.id.imgLaw, "method 'onLawLongClick'");
        this.imgLawView = view;
        view.setOnLongClickListener(new LawLongClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing is idempotent: calling unbind a second time just sets the same listeners to
        // null again.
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
        // A long-click listener must be removed with setOnLongClickListener; calling
        // setOnClickListener(null) here would leave it attached.
        this.imgLawView.setOnLongClickListener(null);
    }

    /**
     * Each of these fields is assigned exactly once in the constructor and is kept only so unbind
     * can reach the view again.
     */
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
