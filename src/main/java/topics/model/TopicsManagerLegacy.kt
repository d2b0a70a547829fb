/*
 * Only passes the TopicsManager to the base constructor, so all of its behavior comes from
 * TopicsManagerBase.
 */
package topics.model

import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint

@SuppressLint("NewApi", "ClassVerificationFailure")
internal class TopicsManagerLegacy(manager: TopicsManager) :
    TopicsManagerBase(manager)
