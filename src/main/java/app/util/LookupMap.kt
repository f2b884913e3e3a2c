package app.util

/**
 * Covariant in V, so LookupMap<K, Sub> is accepted where LookupMap<K, Super> is expected.
 */
interface LookupMap<K, out V> : Map<K, V> {

    /**
     * Looks up the value for [key].
     */
    fun getRequired(key: K): V
}
