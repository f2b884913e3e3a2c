package typesystem

/**
 * The symbol kind of a TypeVariable; TypeSystemContext reads its default type.
 */
interface TypeDefault
