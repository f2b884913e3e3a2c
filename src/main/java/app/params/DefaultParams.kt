package app.params

/**
 * Default parameters
 */
internal object DefaultParams {

    /**
     * Default parameters
     */
    val defaultParams: MutableMap<String, String> = mutableMapOf()
}
