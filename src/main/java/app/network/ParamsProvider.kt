package app.network

/**
 * Provides additional params.
 */
interface ParamsProvider {
    /**
     * Extra key-value parameters supplied by the implementer.
     */
    val params: Map<String, String>
}
