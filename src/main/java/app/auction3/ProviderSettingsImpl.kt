/*
 * Value holder of one provider's ad unit id and enabled flag, compared by value.
 */
package app.auction3

internal data class ProviderSettingsImpl(
    override val adUnitId: String,
    override val isEnabled: Boolean,
) : ProviderSettings
