/*
 * Callbacks BaseWebClient fires when a page starts, finishes or fails.
 */
package web

interface PageListener {
    fun onPageStarted()
    fun onPageFinished()
    fun onPageError()
}
