/*
 * Captures the List<String> type so Gson can deserialize a generic string list.
 */
package com.bs.doostino.app.activity

import com.google.gson.reflect.TypeToken

class ReadyMessageTypeToken : TypeToken<List<String>>() {
}
