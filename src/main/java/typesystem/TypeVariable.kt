package typesystem

/**
 * A type variable of a SimpleType; TypeSystemContext reads its variance, kind and bound.
 */
interface TypeVariable
