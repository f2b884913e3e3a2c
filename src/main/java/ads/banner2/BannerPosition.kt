/*
 * The two screen edges; label lowercases the name, so TOP gives top.
 */
package ads.banner2

/**
 * Where the banner stands on the screen; Unity names it by the constant's name.
 */
enum class BannerPosition {
    TOP,
    BOTTOM;

    /** The position's name in events. */
    val label: String get() = name.lowercase()
}
