package typesystem

/**
 * The supertype, parameter or bound of a TypeDescriptor, as TypeSystemContext returns it.
 */
interface TypeEnvironment
