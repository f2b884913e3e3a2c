/*
 * Separates connection failures from HTTP error responses reported by the web client.
 */
package web.browser

internal enum class WebErrorType {
    CONNECTION_ERROR,
    HTTP_ERROR
}
