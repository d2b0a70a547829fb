/*
 * Presents one chat message as a list row. The companion binding injects its child views and
 * routes each click to the @OnClick methods here. Handlers that need the message look it up again
 * in the ChatAdapter's items at getItemIndex(). getViewType picks a row type by comparing the
 * sender id with the stored profile id, and OnDateClick pops up the message date.
 */
package com.bs.doostino.app.viewholder.message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import c8.ChatDialog;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.ZoomImageActivity;
import com.bs.doostino.app.model.ChatHistory;
import com.developer.progressx.ProgressWheel;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.gson.Gson;
import com.std.doostino.app.R;

import app.profile.ValueViewHolder;

import r7.ChatAdapter;

import rm.com.audiowave.AudioWaveView;

import app.images.ItemEventHost;

public class MessageViewHolder extends ValueViewHolder<ChatHistory> implements ItemEventHost.ItemEventListener {
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;

    @BindView(R.id.imgImage)
    ImageView imgImage;

    @BindView(R.id.imgThumbReply)
    ImageView imgThumbReply;

    @BindView(R.id.replyLayout)
    View replyLayout;

    @BindView(R.id.imgReply)
    View imgReply;

    @BindView(R.id.waveLayout)
    View waveLayout;

    @BindView(R.id.progressBar)
    DotProgressBar progressBar;

    @BindView(R.id.downloadProgressBar)
    ProgressWheel downloadProgressBar;

    @BindView(R.id.txtDuration)
    public TextView txtDuration;

    @BindView(R.id.imgDone)
    ImageView imgDone;

    @BindView(R.id.txtReply)
    TextView txtReply;

    @BindView(R.id.txtDate)
    TextView txtDate;

    @BindView(R.id.txtMessage)
    TextView txtMessage;

    @BindView(R.id.imgPlay)
    ImageView imgPlay;

    @BindView(R.id.waveView)
    public AudioWaveView waveView;

    @OnClick
    public void imgReply(View view) {
    }

    @OnClick
    public void layoutOnClick() {
    }

    @OnClick
    public void OnDateClick() {
        // The adapter must be a ChatAdapter whose item at this index is a ChatHistory, or the
        // casts throw ClassCastException.
        ChatHistory item = (ChatHistory) ((ChatAdapter) adapter).items.get(getItemIndex());
        timePopup = new ChatDialog();
        timePopup.setLayout(null, R.layout.view_time_popup);
        timePopup.cancelable = true;
        timePopup.show();
        TextView txtTitle = (TextView) timePopup.findViewById(R.id.txtTitle);
        // The registration date string becomes the popup title, and the popup is then anchored at
        // the date view with zero offsets.
        txtTitle.setText(item.getRegDate());
        timePopup.showAt(txtDate, 0, 0);
    }

    @Override
    public final int getViewType() {
        ChatHistory item = (ChatHistory) ((ChatAdapter) adapter).items.get(getItemIndex());

        // 16 marks the user's own messages, 32 those of other senders
        if (item.getSender().get_id().equals(PreferenceStore.getProfile(null).getId())) {
            return 16;
        } else {
            return 32;
        }
    }

    @OnClick
    public void imgPlay() {
        ChatHistory item = (ChatHistory) ((ChatAdapter) adapter).items.get(getItemIndex());
        Gson gson = new Gson();
        // Round-trips the payload through Gson: whatever getMessage returns is serialised and then
        // parsed back as MessageType, so an untyped value gains typed fields.
        ChatHistory.MessageType message = gson.fromJson(gson.toJson(item.getMessage()), ChatHistory.MessageType.class);
        throw null;
    }

    /**
     * Holds the latest date popup; each date click replaces it with a new ChatDialog.
     */
    public ChatDialog timePopup;

    @OnClick
    public void imgAvatar(View view) {
    }

    protected MessageViewHolder() {
        super(null);
    }

    @OnClick
    public void imgImage() {
        Intent intent = new Intent(imgImage.getContext(), ZoomImageActivity.class);
        // The image view's tag must be set before it is clicked, because toString on a null tag
        // throws NullPointerException. The tag's string is sent as the "Image" extra.
        intent.putExtra("Image", (imgImage.getTag().toString()));
        imgImage.getContext().startActivity(intent);
    }

    @Override
    public final void bind(Object arg) {
        ChatHistory item = (ChatHistory) arg;

    }
}
