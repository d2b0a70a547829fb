/*
 * Drives voice recording through the recorder view's callbacks and keeps the recorder and output
 * file on the activity. onRecordStart hides the action and gift views and starts an AAC recording
 * into a timestamped .3gp file in the cache directory. onRecordEnd stops it and sends the file as
 * an audio message. onRecordCancel stops and releases it without sending. Both end paths restore
 * the hidden views with the same group and support chat rule.
 */
package app.chat.ui

import android.media.MediaRecorder
import android.view.View
import app.dialogs.listeners.ViewUtils
import com.bs.doostino.app.activity.chat.ChatActivity
import com.std.doostino.app.R
import com.ralmevio.recorderview.AudioRecordView
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale

class AudioRecordListener(private val activity: ChatActivity) : AudioRecordView.Callback {
    /**
     * Recording is allowed only while the activity has not blocked it.
     */
    override fun isReady() = !activity.isRecordingBlocked

    override fun onRecordStart() {
        // If none of the three flags is set, the subscribe dialog is shown and nothing is
        // recorded; any one of them being true lets recording go ahead.
        if (!activity.isSendingVoice && !activity.isUploading && !activity.isRecordingVoice) {
            activity.showSubscribeDialog()
            return
        }
        activity.binding.apply {
            ViewUtils.hide(actionLayout)
            ViewUtils.hide(imgGift)
        }
        try {
            // The path joins cacheDir, the separator char and the current milliseconds zero-padded
            // to at least eight digits; a time of 42 would give record-00000042.3gp.
            activity.recordFile =
                File(
                    String.format(
                        Locale.US, "%s%crecord-%08d.3gp", activity.cacheDir, File.separatorChar,
                        Calendar.getInstance().timeInMillis
                    )
                )
            // A new recorder is made on every start and kept on the activity so the end and cancel
            // callbacks can stop it.
            activity.recorder = MediaRecorder()
            activity.recorder!!.apply {
                // The setters follow MediaRecorder's required order: source, then format, then
                // encoder and its parameters, then output file, then prepare and start.
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioEncodingBitRate(705600)
                setAudioSamplingRate(44100)
                setOutputFile(activity.recordFile!!.absolutePath)
                prepare()
                start()
            }
        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions from the recorder setup propagate
            // out of this callback.
            e.printStackTrace()
        }
    }

    override fun onRecordEnd() {
        try {
            // A failed stop, for example right after start with no audio captured, releases the
            // recorder, restores the hidden views and returns early without sending.
            activity.recorder!!.stop()
        } catch (e: Exception){
            activity.recorder?.release()
            activity.recorder = null
            activity.binding.apply {
                // The views come back only for one-to-one chats or the support chat; a group chat
                // that is not the support chat keeps them GONE.
                actionLayout.setVisibility(if (activity.isGroup() && !activity.isSupportChat) View.GONE else View.VISIBLE)
                imgGift.setVisibility(if (activity.isGroup() && !activity.isSupportChat) View.GONE else View.VISIBLE)
            }
            return
        }

        // recordFile is the file set by onRecordStart, and it is sent with type audio.
        val file = activity.recordFile!!
        activity.sendFileMessage(file, "audio")
        activity.binding.apply {
            actionLayout.setVisibility(if (activity.isGroup() && !activity.isSupportChat) View.GONE else View.VISIBLE)
            imgGift.setVisibility(if (activity.isGroup() && !activity.isSupportChat) View.GONE else View.VISIBLE)
        }
    }

    override fun onRecordCancel() {
        try {
            // stop can throw when little or nothing was recorded; the error is only logged, so
            // release still runs and the recorder is cleared.
            activity.recorder?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.recorder?.release()
        activity.recorder = null
        activity.binding.apply {
            actionLayout.setVisibility(if (activity.isGroup() && !activity.isSupportChat) View.GONE else View.VISIBLE)
            imgGift.setVisibility(if (activity.isGroup() && !activity.isSupportChat) View.GONE else View.VISIBLE)
            // Only cancel resets the mic icon.
            recorderView.setMicActiveIcon(R.drawable.ic_mic_blue_24dp)
        }
    }
}
