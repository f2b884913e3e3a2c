/*
 * Holder class whose only member is an empty nested class.
 */
package app.nested

class NestedHolder {

    class Empty
}
