/*
 * Gives type checking a Strategy type with no members of its own.
 */
package checker

/**
 * Checks types; TypeSystemContext.getCheckStrategy returns the [Strategy] a SimpleType is checked by.
 */
interface TypeChecker {
    interface Strategy
}
