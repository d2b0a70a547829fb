/*
 * Runs the screen for a single voice or video call. On creation it reads the message passed in the
 * intent and asks for microphone and camera permission. Once granted, it rings out and sends
 * start_call for audio_call or video_call, or shows accept and reject controls for offer_received.
 * Signalling then arrives through EventBus in onNewMessage, which stops sounds, applies the remote
 * answer and ICE candidates to the CallSession's peer connection, or releases the session and
 * finishes. The duration timer and onDestroy share one Handler, so destroying the screen also
 * stops the ticking.
 */
package com.bs.doostino.app.call

import android.Manifest
import android.icu.util.Calendar
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.DispatchingCallback
import com.bs.doostino.app.activity.MultiActionClickListener2
import com.bs.doostino.app.activity.profile.ProfileRequestHelper
import com.bs.doostino.app.model.IceCandidateModel
import com.bs.doostino.app.model.MessageModel
import com.bs.doostino.app.myApplication
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.microsoft.appcenter.analytics.Analytics
import com.std.doostino.app.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import actions.AnswerRunnable
import com.github.florent37.runtimepermission.callbacks.PermissionListener
import app.call.AcceptClickListener
import app.call.CallPeerObserver
import calls.EndCallClickListener
import app.call.NumberTypeAdapter
import app.call.ProfileCallback
import app.layout.binding.ActivityCallBinding
import app.chat.holders.ButtonClickListener
import listeners.MuteClickListener
import app.network.ApiClient
import rtc.AudioRouteManager
import rtc.CallSession
import topics.api.EndCallRunnable
import com.github.florent37.runtimepermission.RuntimePermission
import app.chat.CallErrorRunnable
import app.chat.CallStatusRunnable
import app.dialogs.listeners.ViewUtils
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.TimeUnit

class CallActivity : AppCompatActivity() {

    lateinit var binding: ActivityCallBinding
    val logTag = "CallActivity"
    /**
     * Built in onCreate and used only to round-trip ICE candidate data into IceCandidateModel.
     */
    var gson: Gson? = null
    var userId: String? = null
    /**
     * Starts as an empty string, is overwritten from the intent message's target, and for an
     * incoming offer is overwritten again from its name.
     */
    var targetUserId: String? = ""
    var initialMessage: MessageModel? = null
    var isActive: Boolean = true
    var callManager: CallSession? = null
    var isRinging: Boolean = false
    var callType: String? = null
    /**
     * Zero means the timer has not started yet; the first startCallTimer call sets it and later
     * calls keep that start.
     */
    var callStartTime: Long = 0
    /**
     * Created while the activity is constructed on the main thread, so its posted runnables run
     * there and may update the views.
     */
    private val timerHandler = Handler()

    /**
     * Built on first use, which happens inside onAccepted after permission is granted.
     */
    val audioRouteManager by lazy {
        AudioRouteManager(this)
    }

    companion object {
        const val DEFAULT_CALL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Profiles that are not admin get FLAG_SECURE, which blocks screenshots and showing the
        // window on non-secure displays.
        if (!PreferenceStore.getProfile(this).isAdmin) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // NumberTypeAdapter is registered for both the primitive and boxed forms of Int and
        // Double, so numeric fields go through it whichever form the model declares.
        gson = GsonBuilder()
            .registerTypeAdapter(Int::class.javaPrimitiveType!!, NumberTypeAdapter())
            .registerTypeAdapter(Int::class.java, NumberTypeAdapter())
            .registerTypeAdapter(Double::class.javaPrimitiveType!!, NumberTypeAdapter())
            .registerTypeAdapter(Double::class.java, NumberTypeAdapter())
            .create()


        // Registration lets onNewMessage receive call messages; onDestroy unregisters the
        // activity.
        EventBus.getDefault().register(this)
        userId = PreferenceStore.getProfile(this).id
        // If the model extra is missing, targetUserId stays empty and callType null, so neither
        // call branch in onAccepted runs, though a CallSession is still created.
        initialMessage = intent.extras?.getSerializable("model") as MessageModel?
        if (initialMessage != null) {
            targetUserId = initialMessage!!.target
            callType = initialMessage!!.type
        }

        // Both permissions are requested together; the call is set up only in onAccepted, and
        // onDenied only shows a dialog.
        RuntimePermission.askPermission(this)
            .request(Arrays.asList(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA))
            .ask(object : PermissionListener {
                override fun onAccepted(runtimePermission: RuntimePermission, accepted: List<String>) {

                    if (callType == "audio_call" || callType == "video_call") {
                        if (targetUserId != null) {
                            AppUtils.playSound(
                                this@CallActivity,
                                "media/phone_call.mp3",
                                true
                            )

                            ApiClient.getApiCalls(this@CallActivity)
                                .profileUser(targetUserId!!)
                                .enqueue(ProfileCallback(this@CallActivity))
                            // Announces the outgoing call; the reply comes back as call_response
                            // in onNewMessage.
                            myApplication.sendMessage(
                                MessageModel("start_call", userId, targetUserId, null)
                            )

                            // While ringing out, reject cancels the call by sending
                            // cancel_call_sent through hangUp.
                            binding.imgReject.setOnClickListener {
                                hangUp("cancel_call_sent")
                            }

                        }
                    }

                    // Created for every callType once permission is granted; the !! throws if the
                    // stored profile has no id.
                    callManager =
                        CallSession(application, PreferenceStore.getProfile(this@CallActivity).id!!, CallPeerObserver(this@CallActivity))
                    audioRouteManager.setAudioRoute(AudioRouteManager.AudioRoute.SPEAKER_PHONE)


                    binding.micButton.setOnClickListener(MuteClickListener(this@CallActivity, 3, binding))
                    binding.audioOutputButton.setOnClickListener(ButtonClickListener(this@CallActivity, 1, binding))
                    binding.fabEndCall.setOnClickListener(EndCallClickListener(this@CallActivity, 0))

                    if (callType == "video_call") {
                        callManager?.localVideoTrack?.setEnabled(true)
                    }

                    // Incoming offer: the other party's id is read from the message's name field
                    // instead of target.
                    if (callType.equals("offer_received", ignoreCase = false)) {
                        targetUserId = initialMessage?.name

                        if (targetUserId != null) {
                            ApiClient.getApiCalls(this@CallActivity)
                                .profileUser(targetUserId!!)
                                .enqueue(ProfileCallback(this@CallActivity))
                        }


                        AppUtils.playSound(
                            this@CallActivity,
                            "media/incomming.wav",
                            true
                        )



                        ViewUtils.show(binding.calling)
                        ViewUtils.show(binding.imgAccept)
                        ViewUtils.show(binding.imgReject)
                        // Accept is wired only for an incoming offer; the outgoing path never
                        // shows this button here.
                        binding.imgAccept.setOnClickListener(AcceptClickListener(this@CallActivity, 0))
                        // This replaces any reject listener set earlier, so an incoming offer is
                        // turned down through MultiActionClickListener2.
                        binding.imgReject.setOnClickListener(MultiActionClickListener2(this@CallActivity, 4))
                    }
                }

                // When permission is refused, callManager stays null, so every later callManager?.
                // call in this class does nothing.
                override fun onDenied(
                    runtimePermission: RuntimePermission,
                    denied: List<String>,
                    foreverDenied: List<String>
                ) {
                    AppUtils.showStyledDialog(
                        this@CallActivity,
                        "\u0628\u0633\u062a\u0646",
                        "\u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc",
                        "\u0645\u062c\u0648\u0632 \u062f\u0648\u0631\u0628\u06cc\u0646 \u0648 \u0645\u06cc\u06a9\u0631\u0648\u0641\u0646 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f!\n\u0627\u0645\u06a9\u0627\u0646 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0648 \u0627\u0633\u062a\u0642\u0627\u062f\u0647 \u0627\u0632 \u062a\u0645\u0627\u0633 \u0635\u0648\u062a\u06cc/\u062a\u0635\u0648\u06cc\u0631\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0645\u0642\u062f\u0648\u0631 \u0646\u06cc\u0633\u062a.",
                        DispatchingCallback(this@CallActivity, 2),
                        R.drawable.dialog_warning
                    )
                }
            })



        // If either id is null its !! throws and the catch swallows it, so the event may be
        // tracked with only userName or with no parameters.
        val params: MutableMap<String, String> = HashMap()
        try {
            params["userName"] = userId!!
            params["target"] = targetUserId!!
        } catch (ignore: Exception) {

        }
        Analytics.trackEvent("call", params)

    }

    /**
     * Back is ignored, so the screen leaves only through hangUp, the end-call button or a received
     * cancel or reject.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

    }

    /**
     * The first tick comes one second after the call, and each tick reschedules itself on the
     * shared handler.
     */
    fun startCallTimer() {
        // اگر اولین بار استارت شده، زمان جاری رو ذخیره کن
        if (callStartTime == 0L) {
            callStartTime = Calendar.getInstance().timeInMillis
        }

        val handler = timerHandler
        handler.postDelayed(object : Runnable {
            override fun run() {
                val now = Calendar.getInstance().timeInMillis
                // For example, 3,725,000 ms elapsed gives 1 hour, 62 % 60 = 2 minutes and 3725 %
                // 60 = 5 seconds, shown as 01:02:05.
                val diff = now - callStartTime

                val hours = TimeUnit.MILLISECONDS.toHours(diff)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(diff) % 60

                val time = String.format("%02d:%02d:%02d", hours, minutes, seconds)

                binding.txtDuration.text = time

                handler.postDelayed(this, 1000) // هر ثانیه آپدیت
            }
        }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping all pending callbacks stops the self-rescheduling tick from touching the
        // binding after the activity is gone.
        timerHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus's default thread mode delivers on the posting thread, which is why view work here
     * goes through runOnUiThread.
     */
    @Subscribe
    fun onNewMessage(message: MessageModel) {
        Log.d(logTag, "onNewMessage: $message")

        when (message.type) {

            "call_response" -> {
                // An offline peer gets its own status update; every other call_response means the
                // peer can take the call, and the offer goes out.
                if (message.data == "user is not online") {
                    this.runOnUiThread(CallStatusRunnable(this@CallActivity, 5))
                    return
                }
                this.runOnUiThread(CallErrorRunnable(this@CallActivity, 5))
            }

            "cancel_call_received" -> {
                try {
                    // Stopping the player can throw, for example when nothing is playing; the
                    // error is ignored so teardown still runs.
                    AppUtils.mediaPlayer.stop()
                } catch (ignore: Exception) {
                }
                // Unlike a reject, a cancel from the peer releases and closes without posting a UI
                // runnable first.
                callManager?.release()
                finish()
            }

            "reject_call_received" -> {
                try {
                    AppUtils.mediaPlayer.stop()
                } catch (ignore: Exception) {
                }
                this.runOnUiThread(EndCallRunnable(this@CallActivity, 3))
                callManager?.release()
                finish()
            }


            "answer_received" -> {
                // The answer SDP text is carried in message.data and converted with toString.
                val description = SessionDescription(
                    SessionDescription.Type.ANSWER,
                    message.data.toString()
                )
                try {
                    AppUtils.mediaPlayer.stop()
                } catch (ignore: Exception) {
                }
                // Skipped when no session exists; ProfileRequestHelper is passed as the SDP
                // observer for this call.
                callManager?.peerConnection()?.setRemoteDescription(
                    ProfileRequestHelper, description
                )

                this.runOnUiThread(AnswerRunnable(this@CallActivity, 6))
            }

            "ice_candidate" -> {
                try {
                    // The data is serialised back to JSON and parsed again so whatever structure
                    // Gson produced for it becomes an IceCandidateModel.
                    val candidateModel = gson?.fromJson(
                        gson?.toJson(message.data),
                        IceCandidateModel::class.java
                    )

                    callManager?.let {
                        // A missing sdpMLineIndex makes the !! throw; that and any other failure
                        // is caught below and only printed.
                        val candidate = IceCandidate(
                            candidateModel?.sdpMid,
                            Math.toIntExact(candidateModel?.sdpMLineIndex!!.toLong()),
                            candidateModel.sdpCandidate
                        )

                        it.peerConnection()?.addIceCandidate(candidate)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sends callState to the peer, stops any sound, releases the session and closes the screen, in
     * that order, so the message goes out before the connection is torn down.
     */
    fun hangUp(callState: String) {
        val connectionId = myApplication.connectionId
        myApplication.sendMessage(MessageModel(callState, userId, targetUserId, null))

        try {
            AppUtils.mediaPlayer.stop()
        } catch (ignore: Exception) {
        }

        callManager?.release()
        finish()
    }

}
