package app.util

import ads.banner.firstEntryMap
import ads.banner.mapCapacity
import ads.banner.singletonMapOf

/**
 * Creates a new [HashMap] populated with the specified [pairs].
 */
fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = HashMap<K, V>(mapCapacity(pairs.size)).apply { putAllPairs(pairs) }

/**
 * Creates a new [LinkedHashMap] populated with the specified [pairs], or an empty map when there are none.
 * Map entries are stored in the same order as they are passed to this function,
 * so iteration over keys, values and entries of the returned map is predictable.
 */
fun <K, V> linkedMapOf(vararg pairs: Pair<K, V>): Map<K, V> = when (pairs.size) {
    // With no pairs the result is read-only emptyMap, so callers must not cast it to a mutable
    // map.
    0 -> emptyMap()
    else -> LinkedHashMap<K, V>(mapCapacity(pairs.size)).apply { putAllPairs(pairs) }
}

/**
 * Puts all the given [pairs] into this [MutableMap].
 */
fun <K, V> MutableMap<in K, in V>.putAllPairs(pairs: Iterable<Pair<K, V>>) {
    for ((key, value) in pairs) {
        put(key, value)
    }
}

/**
 * Puts all the given [pairs] into this [MutableMap].
 */
fun <K, V> MutableMap<in K, in V>.putAllPairs(pairs: Array<out Pair<K, V>>) {
    // Pairs are put in order, so for a duplicate key the last pair wins.
    for ((key, value) in pairs) {
        put(key, value)
    }
}

/**
 * Returns a map of these pairs. The receiver must be a [Collection], and a [List] when it holds a single pair.
 */
fun <K, V> Iterable<Pair<K, V>>.toMapOf(): Map<K, V> {
    // Throws ClassCastException when the receiver is not a Collection; a single-element Set fails
    // the List cast below.
    val collection = this as Collection<Pair<K, V>>
    return when (collection.size) {
        0 -> emptyMap()
        1 -> singletonMapOf((this as List<Pair<K, V>>)[0])
        else -> LinkedHashMap<K, V>(mapCapacity(collection.size)).apply { putAllPairs(this@toMapOf) }
    }
}

/**
 * Empty and single-entry maps become compact read-only forms; larger ones become an
 * order-preserving copy.
 */
fun <K, V> Map<K, V>.optimizeReadOnlyMap(): Map<K, V> {
    return when (size) {
        0 -> emptyMap()
        1 -> firstEntryMap()
        else -> toMutableMapCopy()
    }
}

fun <K, V> Map<out K, V>.toMutableMapCopy() : MutableMap<K, V> {
    // The copy keeps the source's iteration order, and later changes to either map don't reach the
    // other.
    return LinkedHashMap(this)
}
