/*
 * Contract for reducing a stack trace array to a possibly shorter one.
 */
package stacktrace;

public interface StackTraceFilter {
	StackTraceElement[] filter(StackTraceElement[] elements);
}
