/*
 * Passes the generic List<ChatHistory.Sender> type to Gson despite erasure.
 */
package com.bs.doostino.app.helper

import com.bs.doostino.app.model.ChatHistory
import com.google.gson.reflect.TypeToken

class SpamSenderListType : TypeToken<List<ChatHistory.Sender>>()
