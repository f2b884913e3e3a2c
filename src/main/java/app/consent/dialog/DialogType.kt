/*
 * Five dialog kinds that carry no data beyond their names.
 */
package app.consent.dialog

enum class DialogType {
    NORMAL,
    UPDATE,
    PRIVACY_SETTINGS,
    TERMS,
    PRIVACY_POLICY
}
