/*
 * Ten-second timer ticking every second: it reports elapsed milliseconds out of 10000 to the chess
 * listener, then dismisses it and cancels the request.
 */
package app.profile

import android.os.CountDownTimer

class ProfileCountdownTimer(
    private val fragment: ProfilePopup
) : CountDownTimer(10000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.chessListener?.updateProgress(10000, 10000 - millisUntilFinished.toInt())
    }

    override fun onFinish() {
        fragment.chessListener?.dismiss()
        fragment.cancelChessRequest()
    }
}
