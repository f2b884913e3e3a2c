/*
 * Lists the three modes that TypeSystemContext returns from getVariance and accepts in withFlags.
 */
package typesystem

enum class TypeCheckMode {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
