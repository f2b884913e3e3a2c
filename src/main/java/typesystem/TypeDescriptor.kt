package typesystem

/**
 * A type's descriptor, compared by TypeSystemContext.isSameTypeAs and asked for its supertypes.
 */
interface TypeDescriptor
