/*
 * Groups of screens that clearTo unwinds together.
 */
package consent.navigation

enum class Destination {
    CONSENT,
    BROWSER,
    PRIVACY_SETTINGS
}
