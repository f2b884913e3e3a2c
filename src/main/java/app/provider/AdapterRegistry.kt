/*
 * Exposes a set of ad loaders, so each loader appears at most once by equality.
 */
package app.provider

internal interface AdapterRegistry<AdapterT : AdLoader<*, *>> {
    val adapters: Set<AdapterT>
}
