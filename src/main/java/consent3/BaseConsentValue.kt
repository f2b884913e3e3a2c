/*
 * Holds an integer fixed at construction, which subclasses may override as value.
 */
package consent3

abstract class BaseConsentValue(val initialValue: Int) {
    open val value: Int = initialValue
}
