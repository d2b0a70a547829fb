// TEMP (lists branch only, never landed): the chat issue writes ChatActivity.
package com.bs.doostino.app.activity.chat;
public class ChatActivity extends androidx.appcompat.app.AppCompatActivity {}
