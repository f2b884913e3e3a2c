package typesystem

/**
 * The symbol a SimpleType is looked up from and by in TypeSystemContext.
 */
interface TypeSymbol
