/*
 * Marker for a type closure, usable anywhere a TypeBound is expected.
 */
package typesystem

interface TypeClosure : TypeBound
