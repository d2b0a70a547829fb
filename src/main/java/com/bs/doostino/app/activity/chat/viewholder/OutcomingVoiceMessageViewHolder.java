/*
 * Binds an outgoing voice chat message. It shows the seen state and date, uses the audio cached
 * under the message id or queues its download, and draws the waveform and duration from that file.
 * It also binds any reply and sends play taps to the event handler taken from the holder payload.
 * Download id, progress, playing flag, current time and wave bytes live on the ChatHistory item,
 * so a recycled holder redraws from the item. onBind must run before getPadding, which reads the
 * editable flag onBind sets.
 */
package com.bs.doostino.app.activity.chat.viewholder;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.Reply;
import com.bs.doostino.app.myApplication;
import com.developer.progressx.ProgressWheel;
import com.google.gson.Gson;
import com.std.doostino.app.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import app.util.DateFormatter;

import download.AudioDownloader;
import download.DownloadRequest;

import rm.com.audiowave.AudioWaveView;

import app.chat.ui2.ActionHolder;

import app.chat.UiEventHandler;

import replies.ReplyBinder;

import app.images.ItemBinderHost;
import app.images.ItemEventHost;

public class OutcomingVoiceMessageViewHolder
        extends MessageHolders.OutcomingImageMessageViewHolder<ChatHistory>
        implements ItemEventHost.ItemEventListener, ItemBinderHost.ItemBinder {

    public final TextView dateView;
    public final ImageView playView;
    public final TextView durationView;
    public final ProgressWheel progressWheel;
    /**
     * One downloader per holder; onBind enqueues into it only when the cache file is missing and
     * the item has no download id yet.
     */
    public final AudioDownloader downloader;
    public final AudioWaveView waveView;
    public final ImageView doneView;
    /**
     * Recomputed on every onBind, so getPadding reflects the last bound message.
     */
    public boolean editable = false;

    public OutcomingVoiceMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        dateView = itemView.findViewById(R.id.txtDate);
        durationView = itemView.findViewById(R.id.txtDuration);
        playView = itemView.findViewById(R.id.imgPlay);
        progressWheel = itemView.findViewById(R.id.downloadProgressBar);
        waveView = itemView.findViewById(R.id.waveView);
        doneView = itemView.findViewById(R.id.imgDone);

        downloader = new AudioDownloader();

    }




    @Override
    public final void onBind(final ChatHistory message) {
        super.onBind(message);

        Context context = myApplication.appContext;

        int id = message.isSeen() ? R.drawable.baseline_done_all_black_24dp : R.drawable.baseline_done_white_24dp;
        doneView.setImageResource(id);

        Gson gson = new Gson();
        // Round-trips the message body through JSON to read it as a MessageType, whose url is
        // appended to the server string.
        ChatHistory.MessageType msgType = gson.fromJson(gson.toJson(message.getMessage()), ChatHistory.MessageType.class);

        dateView.setText(DateFormatter.format(dateView.getContext(), message.getRegDate()));

        // The cache file is named only by the message id, so every bind of the same message checks
        // the same path.
        final File file = new File(context.getCacheDir() + "/" + message.getId());

        if (file.exists()) {

            progressWheel.setVisibility(View.GONE);
            playView.setVisibility(View.VISIBLE);

            playView.setImageResource(message.isPlaying() ? R.drawable.baseline_pause_black_24dp : R.drawable.baseline_play_arrow_black_24dp);

            // While playing, the time text and wave come from the item and the file is not read
            // again; a null scaled buffer leaves the wave as the recycled view had it.
            if(message.isPlaying()) {
                durationView.setText(message.getCurrentTime());
                if(message.getScaledData() != null) waveView.setRawData(message.getScaledData());
            } else {
                loadAudio(message, file);
            }


            // A non-zero id makes a later bind that misses the file skip the enqueue branch and
            // only show progress.
            message.setDownloadid(1);
        } else {

            // Zero means no download was started for this item. The play button is hidden
            // (INVISIBLE keeps its space), a download to the cache path is queued, and its id is
            // saved on the item.
            if (message.getDownloadid() == 0) {
                playView.setVisibility(View.INVISIBLE);

                Uri uri = Uri.parse(context.getCacheDir() + "/" + message.getId());
                Uri uri2 = Uri.parse(context.getResources().getString(R.string.server) + msgType.getUrl());
                DownloadRequest request = new DownloadRequest(uri2);
                request.destinationUri = uri;

                int id2 = downloader.enqueue(request);
                message.setDownloadid(id2);

            } else {

                // A download is already queued, so only its progress is shown.
                progressWheel.setProgress(message.getProgress());

            }
        }

        waveView.setProgress(message.getProgress());

        dateView.setText(DateFormatter.format(context, message.getRegDate()));

        Reply reply = message.getReply();
        ReplyBinder replyBinder = new ReplyBinder(reply, itemView, imageLoader);
        replyBinder.bind();

        // The payload is cast without a check: a non-ActionHolder payload throws
        // ClassCastException, while null only disables play taps.
        final ActionHolder actionHolder = (ActionHolder) this.payload;

        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Gson clickGson = new Gson();
                ChatHistory.MessageType msgType = clickGson.fromJson(clickGson.toJson(message.getMessage()), ChatHistory.MessageType.class);
                if(actionHolder != null) {
                    UiEventHandler presenter = actionHolder.eventHandler;
                    if (presenter != null) {
                        // getLayoutPosition is read at click time, so the position follows any
                        // list shifts since binding.
                        presenter.playAudio(message, getLayoutPosition(), context.getString(R.string.server) + msgType.getUrl());
                    }
                }

            }
        });

        // Cutoff is now minus one hour. Bound at 14:30, a message created at 13:45 is after 13:30
        // and so editable; one from 13:15 is not.
        Calendar pastTime = Calendar.getInstance();
        pastTime.add(Calendar.HOUR_OF_DAY, -1);

        // messages younger than an hour, or any message for an admin
        editable = message.getCreatedAt().after(pastTime.getTime()) || PreferenceStore.getProfile(myApplication.appContext).isAdmin();

    }

    /**
     * Reads the whole cache file into memory, draws it as wave data and keeps it on the item for
     * playing binds. It then reads the duration in milliseconds and shows it as mm:ss. File errors
     * are only logged, leaving the views unchanged.
     */
    public final void loadAudio(final ChatHistory message, final File file) {

        Log.i("audio", "readAudioFile");
        int size;
        try {

            FileInputStream fis = new FileInputStream(file);
            size = (int) file.length();

            byte[] bytes = new byte[size];

            BufferedInputStream buf = new BufferedInputStream(fis);
            buf.read(bytes, 0, bytes.length);
            buf.close();

            waveView.setRawData(bytes);

            message.setScaleData(bytes);

            Uri uri = Uri.parse(file.getAbsolutePath());
            MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
            mRetriever.setDataSource(myApplication.appContext, uri);

            String data = mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mRetriever.release();

            if (data != null) {

                int duration = Integer.parseInt(data);
                // Example: 75500 ms gives 75 s, so minute 1 and second 15, shown as 01:15; minutes
                // are not capped, so 3700000 ms shows 61:40.
                int second = (duration / 1000) % 60;
                int minute = (duration / 1000) / 60;

                // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
                String vt = String.format(Locale.ENGLISH, "%02d:%02d", minute, second);

                Log.i("audio", "duration: " + vt);

                durationView.setText(vt.toString());
            }



        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    @Override
    public final int getPadding() {
        // 32 for a message onBind marked editable, otherwise 0.
        return this.editable ? 32 : 0;
    }

    @Override
    public final int getWidth() {
        return 16;
    }
}
