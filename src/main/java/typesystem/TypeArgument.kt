package typesystem

/**
 * A type argument; TypeSystemContext reads its star flag, variance kind and named type.
 */
interface TypeArgument
