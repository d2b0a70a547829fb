/*
 * Value type carrying the ads SDK name and whether the call should record an observation;
 * TopicsManagerModern copies both fields into the platform GetTopicsRequest.
 */
package topics.model

class TopicsRequest(val adsSdkName: String, val shouldRecordObservation: Boolean) {
    constructor() : this("", false)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TopicsRequest) {
            return false
        }

        return this.adsSdkName == other.adsSdkName &&
                this.shouldRecordObservation == other.shouldRecordObservation
    }

    /**
     * Built from the same two fields as equals, so equal requests always share a hash code.
     */
    override fun hashCode(): Int {
        var result = adsSdkName.hashCode()
        result = 31 * result + shouldRecordObservation.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=" +
                shouldRecordObservation
    }
}
