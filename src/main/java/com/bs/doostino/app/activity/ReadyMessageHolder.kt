/*
 * Holds the shared ready message list and its adapter; adapter must be assigned before use or
 * access throws.
 */
package com.bs.doostino.app.activity

import app.adapters.ChatRoomAdapter
import app.ui.ItemViewHolder

object ReadyMessageHolder {
    lateinit var adapter: ChatRoomAdapter<String, ItemViewHolder>
    @JvmField var messages = mutableListOf<String>()
}
