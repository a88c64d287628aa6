package collections

@Suppress("UNCHECKED_CAST")
public fun <K, V> emptyMap(): Map<K, V> = EmptyReadOnlyMap as Map<K, V>

/**
 * Size 0 shares the single empty instance, size 1 becomes a singleton map, and larger maps are
 * returned as they are.
 */
internal fun <K, V> Map<K, V>.optimizeReadOnlyMap(): Map<K, V> {
    return when (size) {
        0 -> emptyMap()
        1 -> toSingletonMap()
        else -> this
    }
}

public fun <K, V> MutableMap<in K, in V>.putPairs(pairs: Iterable<Pair<K, V>>) {
    // A later pair overwrites an earlier pair with the same key.
    for ((k, v) in pairs) { put(k, v) }
}

/**
 * Returns a new read-only map containing all key-value pairs from the given pairs.
 *
 * The returned map preserves the iteration order of the given pairs.
 *
 * If any of two pairs would have the same key the last one gets added to the map.
 */
public fun <K, V> Iterable<Pair<K, V>>.toMap(): Map<K, V> {
    if (this is Collection) {
        return when (size) {
            0 -> emptyMap()
            // For a List, the only pair is read by index instead of through an iterator.
            1 -> mapOf(if (this is List) this[0] else iterator().next())
            else -> toMap(LinkedHashMap<K, V>(mapCapacity(size))) }
    }
    // A plain Iterable has no known size, so the map is filled first and shrunk afterwards.
    return toMap(LinkedHashMap<K, V>()).optimizeReadOnlyMap()
}

public fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.toMap(destination: M): M {
    destination.putPairs(this)
    return destination
}

public fun <K, V> Map<out K, V>.toMap(): Map<K, V> {
    return when (size) {
        0 -> emptyMap()
        1 -> toSingletonMap()
        else -> toMutableMap()
    }
}

public fun <K, V> Map<out K, V>.toMutableMap(): MutableMap<K, V> = LinkedHashMap(this)
