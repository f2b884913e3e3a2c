/*
 * Holds an ANR duration and a stack trace flattened into one string with one frame per line, which
 * toString prefixes with the duration.
 */
package app.anr

class AnrError(val durationMs: Long, trace: Array<StackTraceElement>) {

    val stackTrace: String

    init {
        val builder = StringBuilder()
        for (item in trace) {
            builder.append(item.toString())
            builder.append("\n")
        }
        stackTrace = builder.toString()
    }


    override fun toString(): String {
        return "Application Not Responding for at least $durationMs ms. \n$stackTrace"
    }
}
