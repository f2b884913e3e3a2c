/*
 * Holds one string value that can be read and written.
 */
package storage

interface StringStore {

    var value: String

}
