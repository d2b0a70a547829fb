/*
 * Fills the match screen for a game between two users from its intent. The title gets the chess
 * label, the status line gets the "action" and "room" extras joined by a space, and the name line
 * gets the "username" extra.
 */
package com.bs.doostino.app.activity.game

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.std.doostino.app.R

/**
 * The chess game between two users, opened with the opponent ("username"), "create" or "join"
 * ("action") and the room both share ("room"). The game is played on a game server that this
 * project does not have, so the screen names the match it opens.
 */
class GameActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)
        findViewById<TextView>(R.id.txtTitle)!!.text = getString(R.string.game_chess)
        // A missing extra is rendered by the string template as the text "null", so action "join"
        // with no room shows "join null".
        findViewById<TextView>(R.id.txtStatus)!!.text =
            "${intent.getStringExtra("action")} ${intent.getStringExtra("room")}"
        findViewById<TextView>(R.id.txtName)!!.text = intent.getStringExtra("username")
    }
}
