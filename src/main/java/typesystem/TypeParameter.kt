package typesystem

/**
 * The parameters of a SimpleType; TypeSystemContext reads their arity and arguments.
 */
interface TypeParameter
