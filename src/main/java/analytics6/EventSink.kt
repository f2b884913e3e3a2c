package analytics6

/**
 * Contract for a store of string entries, removal by integer id, and a session count.
 */
interface EventSink {
    val sessionCount: Int
    fun contains(config: String): Boolean
    fun remove(id: Int)
    fun add(config: String)
}
