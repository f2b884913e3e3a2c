/*
 * Root marker interface with no members; SimpleType and TypeBound extend it.
 */
package typesystem

interface TypeMarker
