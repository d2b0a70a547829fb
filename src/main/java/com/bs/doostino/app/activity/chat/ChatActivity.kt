package com.bs.doostino.app.activity.chat

import androidx.appcompat.app.AppCompatActivity

/**
 * The chat screen; the chat area builds it. Here only as the screen the profile popup opens.
 */
class ChatActivity : AppCompatActivity()
