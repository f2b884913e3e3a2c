/*
 * Shared modules logger; instance gives Java a static field reference to it.
 */
package logging

/**
 * Logger of the modules' shared code.
 */
object Logger : AdLogger("Modules", "com.lorrafen.modules") {
    @JvmField
    val instance: Logger = this
}
