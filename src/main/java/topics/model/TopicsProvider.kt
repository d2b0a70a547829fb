package topics.model

/**
 * Implementations fetch topics for one request, suspending until the response is ready.
 */
abstract class TopicsProvider {

    /**
     * Returns the topics for the given request.
     */
    abstract suspend fun getTopics(request: TopicsRequest): GetTopicsResponse
}
