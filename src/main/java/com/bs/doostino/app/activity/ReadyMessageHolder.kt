package com.bs.doostino.app.activity

import adapters.ChatRoomAdapter
import holders.ItemViewHolder

/**
 * Shared state for the ready-message screen; adapter must be assigned before any save click, or
 * access throws.
 */
object ReadyMessageHolder {
    lateinit var adapter: ChatRoomAdapter<String, ItemViewHolder>
    var messages = mutableListOf<String>()
}
