/*
 * Immutable config holding a timeout in seconds and a string-to-string tests map.
 */
package abtest2

data class AbAutoDistributorConfig(
    val timeoutSeconds: Long,
    val tests: Map<String, String>
)
