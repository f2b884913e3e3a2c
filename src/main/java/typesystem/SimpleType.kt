/*
 * Marker interface for simple types; it adds no members to TypeMarker.
 */
package typesystem

interface SimpleType : TypeMarker
