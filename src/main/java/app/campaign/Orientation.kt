/*
 * Any code other than 1 to 3, zero included, gives the text null.
 */
package app.campaign

/**
 * Name of a campaign orientation code: 1 portrait, 2 landscape, 3 unknown.
 */
internal fun Int.getOrientationName(): String = when (this) {
    1 -> "PORTRAIT"
    2 -> "LANDSCAPE"
    3 -> "UNKNOWN"
    else -> "null"
}
