/*
 * Cuts an over-long trace to a fixed size, keeping its first and last elements and dropping the
 * middle.
 */
package stacktrace;

public class HeadTailFilter implements StackTraceFilter {
	public final int elements;

	public HeadTailFilter(int elements) {
		this.elements = elements;
	}

	@Override
	public StackTraceElement[] filter(StackTraceElement[] elements) {
		if (elements.length <= this.elements) {
			return elements;
		}

		int tailCount = this.elements / 2;
		// Odd sizes favour the head: with elements set to 5, two tail entries and three head
		// entries are kept.
		int headCount = this.elements - tailCount;
		StackTraceElement[] filtered = new StackTraceElement[this.elements];
		System.arraycopy(elements, 0, filtered, 0, headCount);
		System.arraycopy(elements, elements.length - tailCount, filtered, headCount, tailCount);
		return filtered;
	}
}
