/*
 * A single shared instance, reached from Java as AssertionReporter.instance.
 */
package diagnostics

/**
 * Reports states the code does not expect (an empty bid issue): the shared instance.
 */
class AssertionReporter private constructor() {

    companion object {
        @JvmField
        val instance = AssertionReporter()
    }
}
