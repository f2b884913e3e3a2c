/*
 * Marker interface for type bounds; it adds no members to TypeMarker.
 */
package typesystem

interface TypeBound : TypeMarker
