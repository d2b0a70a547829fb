/*
 * Declares two no-argument operations: one clears topics, the other records an observation.
 */
package topics.api

interface TopicsFutures {
    fun clearTopics(): og.a_2<Void>

    fun recordObservation(): og.a_2<Void>
}
