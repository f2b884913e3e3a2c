/*
 * Shortens stack traces longer than 1024 elements by running the given filters in order, stopping
 * as soon as the result fits. If the result is still too long, it falls back to a head-and-tail
 * cut to the configured size.
 */
package stacktrace;

public class ChainedStackTraceFilter implements StackTraceFilter {
	public final StackTraceFilter[] filters;
	public final HeadTailFilter fallback;

	public ChainedStackTraceFilter(int elements, StackTraceFilter... filters) {
		this.filters = filters;
		fallback = new HeadTailFilter(elements);
	}

	@Override
	public StackTraceElement[] filter(StackTraceElement[] elements) {
		if (elements.length <= 1024) {
			// No need to shorten elements
			return elements;
		}

		StackTraceElement[] filtered = elements;
		for (StackTraceFilter eachFilter : filters) {
			if (filtered.length <= 1024) {
				break;
			}
			filtered = eachFilter.filter(filtered);
		}

		return filtered.length > 1024 ? fallback.filter(filtered) : filtered;
	}
}
