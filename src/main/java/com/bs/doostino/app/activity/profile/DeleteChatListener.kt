/*
 * onLoaded is empty, so a load finishes with no follow-up.
 */
package com.bs.doostino.app.activity.profile

import app.images.LoadCallback

/**
 * Told when the profile screen's large avatar has loaded; nothing waits on it.
 */
class DeleteChatListener : LoadCallback {
    override fun onLoaded() {}
}
