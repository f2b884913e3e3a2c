/*
 * Serializable line and column pair whose toString prints the name Position, with UNKNOWN using -1
 * for both values.
 */
package app.source.position

import java.io.Serializable

data class Position2(
    val line: Int,
    val column: Int,
) : Serializable {

    override fun toString(): String = "Position(line=$line, column=$column)"

    companion object {
        /** Sentinel for an unknown position. */
        @JvmField
        val UNKNOWN: Position2 = Position2(-1, -1)
    }
}
