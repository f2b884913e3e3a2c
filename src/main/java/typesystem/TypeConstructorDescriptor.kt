/*
 * Marker for constructor descriptors, usable wherever a TypeDescriptor is expected.
 */
package typesystem

interface TypeConstructorDescriptor : TypeDescriptor
