/*
 * One-method contract, with no arguments and no result, for that report.
 */
package consent7

/**
 * Reports that a consent choice was made.
 */
internal interface ConsentSender {
    fun send()
}
