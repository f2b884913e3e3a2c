/*
 * Reacts to session events for a SessionTimer owner. Kind 0 reacts to a Boolean signal by
 * reporting a crash snapshot, and any other kind reports an ANR error along with the first
 * available ad state. Each path reads the owner's session state and reporter, and after reporting
 * it stamps the owner's clock time into the session state.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import ads.banner.ViewBindingKt;
import ads.impression.AdImpressionInfo;
import ads.session.AdFormat2;
import app.ads.state.AdStateSource;
import app.anr.AnrError;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnrConsumer implements Consumer {
    public final int kind;
    public final SessionTimer owner;

    @Override
    public final void accept(Object obj) throws UnsupportedEncodingException {
        switch (this.kind) {
            case 0: {
                SessionTimer sessionTimer = this.owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(sessionTimer, "this$0");
                sessionTimer.reporter.reportCrash(sessionTimer.sessionState.isForeground(), sessionTimer.sessionState.getThreadCount(), sessionTimer.sessionState.getAdState(AdFormat2.BANNER), sessionTimer.sessionState.getAdState(AdFormat2.INTERSTITIAL), sessionTimer.sessionState.getAdState(AdFormat2.REWARDED), sessionTimer.sessionState.getMemoryData());
                // Recorded only after reportCrash returns, so a report that throws leaves the
                // previous check time in place.
                sessionTimer.sessionState.setLastCrashCheck(sessionTimer.clock.currentTime());
                return;
            }
        }
        SessionTimer sessionTimer2 = this.owner;
        AnrError error = (AnrError) obj;
        Intrinsics.checkNotNullParameter(sessionTimer2, "this$0");
        Iterable adapters = sessionTimer2.adapters;
        ArrayList anrList = new ArrayList();
        // Adapters with no current state are skipped. With states null, X and Y, the first
        // non-null one, X, is the one reported.
        for (AdStateSource adapter : (Iterable<AdStateSource>) adapters) {
            AdImpressionInfo info = adapter.getCurrentState();
            if (info == null) {
                continue;
            }
            anrList.add(info);
        }
        AdImpressionInfo currentState = (AdImpressionInfo) CollectionsKt.firstOrNull(anrList);
        CrashReporter crashReporter2 = sessionTimer2.reporter;
        Intrinsics.checkNotNullExpressionValue(error, "anrInfo");
        // With no adapter state at all, the ANR is reported with null ad info.
        crashReporter2.reportAnr(error, currentState == null ? null : ViewBindingKt.toAdInfo(currentState));
        sessionTimer2.sessionState.setLastAnrTime(sessionTimer2.clock.currentTime());
    }

    public AnrConsumer(SessionTimer owner, int i) {
        this.kind = i;
        this.owner = owner;
    }
}
