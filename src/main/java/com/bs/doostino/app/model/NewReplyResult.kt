/*
 * Models a JSON array as an ArrayList subclass, where each item wraps exactly one Reply.
 */
package com.bs.doostino.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class NewReplyResult : ArrayList<NewReplyResult.NewReplyResultItem>() {
    data class NewReplyResultItem(
        val reply: Reply
    )

    /**
     * The message field is typed Any, so callers must check its runtime type.
     */
    @Keep
    data class Reply(
        @SerializedName("id")
        val id: String,
        @SerializedName("message")
        val message: Any
    )
}
