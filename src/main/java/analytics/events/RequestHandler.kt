package analytics.events

/**
 * Wrapper above any type of connection requests to server:
 * sends the request and returns its result
 */
interface RequestHandler {
    /**
     * @return result code
     */
    fun sendRequest(request: ServerRequest): Int
}
