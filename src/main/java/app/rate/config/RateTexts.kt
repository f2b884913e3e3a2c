/*
 * Four prompt strings: a title, a message and two button labels.
 */
package app.rate.config

interface RateTexts {
    val title: String
    val message: String
    val ok: String
    val cancel: String
}
