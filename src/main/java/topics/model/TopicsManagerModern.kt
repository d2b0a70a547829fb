/*
 * Extends TopicsManagerBase by turning a TopicsRequest into the platform GetTopicsRequest, copying
 * both the ads SDK name and the record-observation flag through its builder.
 */
package topics.model

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint

@SuppressLint("NewApi", "ClassVerificationFailure")
internal class TopicsManagerModern(manager: TopicsManager, ) : TopicsManagerBase(manager) {
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()
    }
}
