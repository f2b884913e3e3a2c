/*
 * Base that takes an adapter registry and reports ready exactly when its config is enabled.
 */
package app.provider

internal abstract class ProviderAdapter<AdapterT : AdLoader<*, *>>(
    protected val source: AdapterRegistry<AdapterT>
) : AdStatusHolder {

    override val isReady: Boolean
        get() = config.isEnabled
}
