/*
 * Declares one query that decides whether one simple type is a subtype of another.
 */
package typesystem

interface SubtypeChecker {
    fun isSubtypeOf(subType: SimpleType, superType: SimpleType): Boolean
}
