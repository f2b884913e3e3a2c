/*
 * Maps each tick to startTick minus that tick; with startTick 30, tick 4 yields 26 and tick 31
 * yields -1.
 */
package consent.webview;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TickDifferenceMapper implements Function {
    public final long startTick;

    @Override
    public final Object apply(Object obj) {
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(l, "tick");
        return Long.valueOf(this.startTick - l.longValue());
    }

    public TickDifferenceMapper(long j) {
        this.startTick = j;
    }
}
