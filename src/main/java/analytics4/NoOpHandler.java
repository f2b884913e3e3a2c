/*
 * Handles a dependency only by checking that it is non-null, throwing NullPointerException
 * otherwise.
 */
package analytics4;

import java.util.Objects;

public final class NoOpHandler implements deferred.Handler {
	public static final NoOpHandler INSTANCE = new NoOpHandler();

	@Override
	public final void handle(deferred.Dependency measurement) {
		Objects.requireNonNull(measurement);
	}
}
