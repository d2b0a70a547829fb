/*
 * Immutable three-field value; the line index is a Double, not an Int.
 */
package com.bs.doostino.app.model

data class IceCandidateModel(
    val sdpMid:String,
    val sdpMLineIndex:Double,
    val sdpCandidate:String
)
