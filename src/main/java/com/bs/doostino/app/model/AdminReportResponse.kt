/*
 * Models a page of admin reports, where each report ties a chat, an optional message and the
 * reporter together, alongside a total count; it inherits from StatusResponse.
 */
package com.bs.doostino.app.model

data class AdminReportResponse(
    val reports: List<Report>,
    val totalCount: Int
) : StatusResponse() {
    /**
     * A report may have no message, since message is nullable; deleting is the only mutable field
     * and defaults to false when it is not supplied.
     */
    data class Report(
        val _id: String,
        val chat: Chat,
        val message: Message?,
        val regDate: String,
        val reportedUserId: String,
        val reporter: Message.User,

        var deleting: Boolean = false
    ) {


        data class Chat(
            val _id: String,
            val members: List<Member>,
            val regDate: String,
            val type: String
        ) {

            data class Member(
                val _id: String,
                val gender: String,
                val name: String,
                val picture: String,
                val picture256: String,
                val picture64: String
            )
        }

        /**
         * The message field is typed Any, so its content has no fixed shape here.
         */
        data class Message(
            val _id: String,
            val message: Any,
            val regDate: String,
            val user: User
        ) {


            data class User(
                val _id: String,
                val gender: String,
                val name: String,
                val picture: String,
                val picture256: String,
                val picture64: String
            )
        }
    }
}
