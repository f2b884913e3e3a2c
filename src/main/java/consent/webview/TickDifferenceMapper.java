package consent.webview;

import kotlin.jvm.internal.Intrinsics;
import nl.f_2;

/**
 * Maps each tick to its distance from the start, e.g. start 10 and tick 3 give 7.
 */
public final class TickDifferenceMapper implements f_2 {
    public final long startTick;

    @Override // nl.f_2
    public final Object apply(Object obj) {
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(l, "tick");
        return Long.valueOf(this.startTick - l.longValue());
    }

    public TickDifferenceMapper(long j) {
        this.startTick = j;
    }
}
