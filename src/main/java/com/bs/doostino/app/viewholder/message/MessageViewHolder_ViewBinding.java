/*
 * Wires a MessageViewHolder to its row layout. The constructor looks up each required view in
 * source by id, casts it when the field has a narrower type, and stores it on the target. For the
 * seven clickable views it also keeps the view in a final field and attaches a listener that calls
 * back into the holder; unbind later clears exactly those seven listeners. Clicks on the message
 * text and on the root layout both reach layoutOnClick.
 */
package com.bs.doostino.app.viewholder.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.developer.progressx.ProgressWheel;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.std.doostino.app.R;

import m4.ViewFinder;

import rm.com.audiowave.AudioWaveView;

public class MessageViewHolder_ViewBinding implements Unbinder {
  /**
   * These views are kept so unbind can detach their listeners without going through the target;
   * each is assigned once in the constructor.
   */
  public final View imgReplyView;
  public final View txtMessageView;
  public final View txtDateView;
  public final View imgImageView;
  public final View imgPlayView;
  public final View imgAvatarView;
  public final View layoutView;

  public MessageViewHolder_ViewBinding(final MessageViewHolder target, View source) {
    // replyLayout, imgReply and waveLayout are stored as plain View, so no cast is done for them.
    target.replyLayout = ViewFinder.findRequiredView(R.id.replyLayout, source,
        "field 'replyLayout'");
    // view is reused for each lookup that also needs a listener. It holds the current view while
    // the field, the saved reference and the listener are set.
    View view;
    view = ViewFinder.findRequiredView(R.id.imgReply, source, "field 'imgReply' and method 'imgReply'");
    target.imgReply = view;
    imgReplyView = view;
    view.setOnClickListener(new ImgReplyClickListener(target));
    target.imgThumbReply = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.imgThumbReply, source, "field 'imgThumbReply'"), R.id.imgThumbReply,
        "field 'imgThumbReply'", ImageView.class);
    target.txtReply = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.txtReply, source, "field 'txtReply'"), R.id.txtReply, "field 'txtReply'",
        TextView.class);
    view = ViewFinder.findRequiredView(R.id.txtMessage, source, "field 'txtMessage' and method 'layoutOnClick'");
    target.txtMessage = ViewFinder.castView(view, R.id.txtMessage,
        "field 'txtMessage'", TextView.class);
    txtMessageView = view;
    // TextClickListener sends message-text clicks to layoutOnClick, the same handler the root
    // layout uses.
    view.setOnClickListener(new TextClickListener(target));
    view = ViewFinder.findRequiredView(R.id.txtDate, source, "field 'txtDate' and method 'OnDateClick'");
    target.txtDate = ViewFinder.castView(view, R.id.txtDate, "field 'txtDate'",
        TextView.class);
    txtDateView = view;
    view.setOnClickListener(new DateClickListener(target));
    view = ViewFinder.findRequiredView(R.id.imgImage, source, "field 'imgImage' and method 'imgImage'");
    target.imgImage = ViewFinder.castView(view, R.id.imgImage, "field 'imgImage'",
        ImageView.class);
    imgImageView = view;
    view.setOnClickListener(new ImageClickListener(target));
    target.waveLayout = ViewFinder.findRequiredView(R.id.waveLayout, source, "field 'waveLayout'");
    target.waveView = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.waveView, source, "field 'waveView'"), R.id.waveView, "field 'waveView'",
        AudioWaveView.class);
    view = ViewFinder.findRequiredView(R.id.imgPlay, source, "field 'imgPlay' and method 'imgPlay'");
    target.imgPlay = ViewFinder.castView(view, R.id.imgPlay, "field 'imgPlay'",
        ImageView.class);
    imgPlayView = view;
    // PlayClickListener routes play-button clicks to imgPlay.
    view.setOnClickListener(new PlayClickListener(target));
    target.progressBar = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.progressBar, source, "field 'progressBar'"), R.id.progressBar,
        "field 'progressBar'", DotProgressBar.class);
    target.downloadProgressBar = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.downloadProgressBar, source, "field 'downloadProgressBar'"),
        R.id.downloadProgressBar, "field 'downloadProgressBar'", ProgressWheel.class);
    target.txtDuration = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.txtDuration, source, "field 'txtDuration'"), R.id.txtDuration,
        "field 'txtDuration'", TextView.class);
    target.imgDone = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.imgDone, source, "field 'imgDone'"), R.id.imgDone, "field 'imgDone'",
        ImageView.class);
    view = ViewFinder.findRequiredView(R.id.imgAvatar, source, "field 'imgAvatar' and method 'imgAvatar'");
    target.imgAvatar = ViewFinder.castView(view, R.id.imgAvatar, "field 'imgAvatar'",
        ImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(new AvatarClickListener(target));
    // The root layout has no holder field; it is looked up only to receive the click listener and
    // to be kept for unbind.
    view = ViewFinder.findRequiredView(R.id.layout, source, "method 'layoutOnClick'");
    layoutView = view;
    view.setOnClickListener(new RootLayoutClickListener(target));
  }

  @Override
  public void unbind() {
    // Clearing each listener removes that listener's reference to the holder from the view.
    imgReplyView.setOnClickListener(null);
    txtMessageView.setOnClickListener(null);
    txtDateView.setOnClickListener(null);
    imgImageView.setOnClickListener(null);
    imgPlayView.setOnClickListener(null);
    imgAvatarView.setOnClickListener(null);
    layoutView.setOnClickListener(null);
  }
}
