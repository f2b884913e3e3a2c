/*
 * Contract for a dialog's open and view counts.
 */
package dialogstats

/**
 * How often a dialog was opened and shown.
 */
interface DialogStats {
    fun getCount(): Int
    fun getViewCount(): Int
}
