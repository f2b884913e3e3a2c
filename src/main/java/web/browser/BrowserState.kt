/*
 * Load states: Error and Success are terminal, only Error sets isError, and Loading sets no flag.
 */
package web.browser

internal sealed class BrowserState(
    val isTerminal: Boolean,
    val isError: Boolean,
    val isSuccess: Boolean
) {
    data class Error(val errorMessage: String) : BrowserState(true, true, false)
    object Success : BrowserState(true, false, true)
    object Loading : BrowserState(false, false, false)
}
