/*
 * Callback interface; implementers decide what a report does.
 */
package app.ads.render

/**
 * Told when the shown ad's render stopped changing.
 */
interface BrokenRenderTarget {
    fun reportBrokenRender()
}
