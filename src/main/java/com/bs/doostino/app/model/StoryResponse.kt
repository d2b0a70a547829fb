/*
 * Holds a list of stories with a count, where each Story and its Files are Serializable.
 */
package com.bs.doostino.app.model

import java.io.Serializable

data class StoryResponse(
    val stories: List<Story>,
    val storiesCount: Int
) {
    /**
     * Every field has a default, so a Story can be built with no arguments; viewSetted is the only
     * mutable field.
     */
    data class Story(
        val _id: String? = null,
        val context: String? = null,
        val textColor:String? = null,
        val files: Files? = null,
        val regDate: String? = null,
        val isApproved: Boolean = false,
        val views: Int = 0,
        val user: Users.User? = null,
        var viewSetted:Boolean = false
    ): Serializable {
        /**
         * All fields are non-null Strings with no defaults, size included.
         */
        data class Files(
            val _id: String,
            val encoding: String,
            val filename: String,
            val mime: String,
            val originalFilename: String,
            val path: String,
            val size: String,
            val type: String
        ):Serializable
    }
}
