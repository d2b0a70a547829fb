/*
 * Serializable message whose type is required, while name, target and data default to null.
 */
package com.bs.doostino.app.model

import java.io.Serializable

data class MessageModel(
    val type:String,
    val name:String? = null,
    val target:String? = null,
    val data:Any? = null
):Serializable
