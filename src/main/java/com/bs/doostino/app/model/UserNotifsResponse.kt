/*
 * A notification list whose fields all start as null.
 */
package com.bs.doostino.app.model

class UserNotifsResponse : StatusResponse() {
    var notifs: List<Notif>? = null

    /**
     * As an inner class, each Notif instance holds a reference to an enclosing UserNotifsResponse.
     */
    inner class Notif {
        var body: Body? = null
        var id: String? = null
        var regDate: String? = null
        var title: String? = null

        inner class Body {
            var message: String? = null
            var type: String? = null
            var user: Users.User? = null
        }
    }
}
