/*
 * Binds an incoming voice message whose audio is cached in the app cache directory under the
 * message id. When the file exists, it shows play or pause and loads the waveform and the
 * duration, either from the file or from the state saved on the message while it plays. When the
 * file is missing, a download starts once and its id is stored on the message, and later binds
 * show its progress. The message object holds playback and download state between binds: playing
 * flag, current time, scaled data, progress and download id. Playback goes to the UiEventHandler
 * inside the ActionHolder payload.
 */
package com.bs.doostino.app.activity.chat.viewholder;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.Reply;
import com.bs.doostino.app.myApplication;
import com.bs.doostino.app.PreferenceStore;
import app.chat.ui2.VoiceActionClickListener;
import app.chat.ui2.ActionHolder;
import app.images.ItemBinderHost;
import app.images.ItemEventHost;
import com.developer.progressx.ProgressWheel;
import com.google.gson.Gson;
import com.std.doostino.app.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

import app.util.DateFormatter;

import download.AudioDownloader;
import download.DownloadRequest;

import rm.com.audiowave.AudioWaveView;

import app.chat.UiEventHandler;

import replies.ReplyBinder;

public class IncomingVoiceMessageViewHolder
        extends MessageHolders.IncomingImageMessageViewHolder<ChatHistory>
        implements ItemEventHost.ItemEventListener, ItemBinderHost.ItemBinder {
    /**
     * One downloader per holder, created with it and used for whichever message is bound.
     */
    public final AudioDownloader audioDownloader;
    public final View layout;
    public final View avatarView;
    public final TextView dateText;
    public final TextView durationText;
    public final ImageView playIcon;
    public final ImageView blockIcon;
    public final ProgressWheel downloadProgress;
    public final AudioWaveView waveView;

    public static final int DEFAULT_VALUE = 0;

    public IncomingVoiceMessageViewHolder(
            View itemView, Object payload) {
        super(itemView, payload);
        layout = itemView.findViewById(R.id.layout);
        avatarView = itemView.findViewById(R.id.messageUserAvatar);
        TextView nameText = (TextView) itemView.findViewById(R.id.txtName);
        blockIcon  = itemView.findViewById(R.id.imgBlock);
        dateText = (TextView) itemView.findViewById(R.id.txtDate);
        durationText = (TextView) itemView.findViewById(R.id.txtDuration);
        playIcon = (ImageView) itemView.findViewById(R.id.imgPlay);
        downloadProgress = (ProgressWheel) itemView.findViewById(R.id.downloadProgressBar);
        waveView = (AudioWaveView) itemView.findViewById(R.id.waveView);
        this.audioDownloader = new AudioDownloader();
    }

    @Override
    public void onBind(ChatHistory message) {
        super.onBind(message);

        String supportId = myApplication.Companion.getSettingValue("support_chat_user_id");
        int res = R.drawable.chat_left_balloon;
        if (!supportId.isEmpty() && message.getSender().getId().equals(supportId))
            res = R.drawable.chat_left_balloon_support;
        if (message.getSender().isVip())
            res = R.drawable.chat_left_balloon_for_vip;

        layout.setBackgroundResource(res);

        final Context context = myApplication.appContext;

        // The message body is converted to JSON and back to read it as a MessageType, which
        // supplies the url for both download and playback.
        Gson gson = new Gson();
        String strData = gson.toJson(message.getMessage());
        ChatHistory.MessageType messageType = gson.fromJson(strData, ChatHistory.MessageType.class);

        dateText.setText(DateFormatter.format(dateText.getContext(),message.getRegDate() ));

        // Example: id 57 gives <cacheDir>/57. The download below writes to this same path, so a
        // finished download is found on the next bind.
        File cache = new File(context.getCacheDir() + "/" + message.getId());
        final boolean exists = cache.exists();
        if(exists){
            downloadProgress.setVisibility(View.GONE);
            playIcon.setVisibility(View.VISIBLE);
            playIcon.setImageResource(message.isPlaying() ? R.drawable.baseline_pause_white_24dp : R.drawable.baseline_play_arrow_white_24dp);

            // While playing, the text shows the current time and the waveform reuses the stored
            // scaled data instead of reading the file again.
            if(message.isPlaying()){
                durationText.setText(message.getCurrentTime());
                if(message.getScaledData() != null){
                    waveView.setRawData( message.getScaledData());
                }
            }else {
                // When not playing, the whole file is read into memory. The raw bytes feed the
                // waveform and are saved on the message for the playing case.
                try {
                    FileInputStream fis = new FileInputStream(cache);
                    int size = (int) cache.length();
                    byte[] data = new byte[size];
                    BufferedInputStream buf = new BufferedInputStream(fis);
                    buf.read(data, 0, data.length);
                    buf.close();
                    waveView.setRawData(data);
                    message.setScaleData(data);

                    Uri uri = Uri.parse(cache.getAbsolutePath());
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(myApplication.appContext, uri);
                    String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    retriever.release();
                    // A missing duration leaves the text as it was.
                    if (durationStr != null) {
                        int duration = Integer.parseInt(durationStr);
                        // Example: 83500 ms gives 83 s, which is 1 minute and 23 seconds, shown as
                        // "01:23". Minutes are not wrapped into hours, so 3700000 ms gives
                        // "61:40".
                        int seconds = (int) (duration / 1000) % 60;
                        int minutes = (int) ((duration / 1000) / 60);
                        String finalDuration =
                                String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
                        durationText.setText(finalDuration);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // A nonzero download id marks the audio as handled. If the file later vanishes, the
            // else branch shows progress instead of starting a new download.
            message.setDownloadid(1);
        }
        else {
            // A download id of 0 means no download has been started for this message yet.
            if(message.getDownloadid()==0){
                playIcon.setVisibility(View.INVISIBLE);

                Uri uriDest = Uri.parse(context.getCacheDir() + "/" + message.getId());
                // The source is the server string resource followed by the message url; the
                // destination is the cache path checked above.
                Uri uriSrc = Uri.parse(context.getResources().getString(R.string.server) + messageType.getUrl());

                DownloadRequest downloadRequest = new DownloadRequest(uriSrc);
                downloadRequest.destinationUri = uriDest;
                int downloadId = audioDownloader.download(downloadRequest);

                // Storing the id stops rebinds from starting the same download again.
                message.setDownloadid(downloadId);

            }else {
                downloadProgress.setProgress(message.getProgress());
            }
        }

        // The waveform and the download bar both use the progress value stored on the message.
        waveView.setProgress(message.getProgress());

        dateText.setText(DateFormatter.format(context, message.getRegDate()));


        // The payload must be an ActionHolder or null; null is checked inside the tap.
        ActionHolder actions = (ActionHolder) payload;

        // The url and getLayoutPosition are read at tap time, so the position passed is the row's
        // current one, not the one at bind time.
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gson gson = new Gson();
                String strData = gson.toJson(message.getMessage());
                ChatHistory.MessageType messageType = gson.fromJson(strData, ChatHistory.MessageType.class);
                // With no ActionHolder or no handler, the tap does nothing.
                if (actions != null) {
                    UiEventHandler handler = actions.eventHandler;
                    if (handler != null) {
                        handler.playAudio(message, getLayoutPosition(), context.getString(R.string.server) + messageType.getUrl());
                    }
                }
            }
        });

        Reply reply = message.getReply();
        ReplyBinder replyBinder = new ReplyBinder(reply, this.itemView, imageLoader);
        replyBinder.bind();

        VoiceActionClickListener voiceActionClickListener = new VoiceActionClickListener(actions, DEFAULT_VALUE, message);
        // avatarView is the messageUserAvatar view looked up in the constructor; DEFAULT_VALUE,
        // which is 0, is passed along.
        avatarView.setOnClickListener(voiceActionClickListener);

        int blockImage;

        if (message.getUser().isActive())
            blockImage = R.drawable.baseline_do_disturb_on_red_900_24dp;
        else
            blockImage = R.drawable.baseline_disabled_by_default_red_900_24dp;


        blockIcon.setImageResource(blockImage);
        // Visible when the user is restricted or inactive, matching the other incoming holders.
        if(message.getUser().isRestrict()  || !message.getUser().isActive())
            blockIcon.setVisibility(View.VISIBLE);
        else
            blockIcon.setVisibility(View.GONE);

    }





    @Override
    public int getPadding() {
        // 16 for an admin profile, otherwise 0.
        return PreferenceStore.getProfile(myApplication.appContext).isAdmin()? 16 : 0;
    }

    @Override
    public int getWidth() {
        return 32;
    }
}
