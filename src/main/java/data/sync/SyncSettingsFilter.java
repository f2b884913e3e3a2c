/*
 * Supplies two filters for a CampaignSyncer's streams. As a BiPredicate, it treats two results as
 * the same only when they are equal and no sync is pending. As a Predicate, it passes the value
 * 101 only while the shouldSync setting is on.
 */
package data.sync;

import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Predicate;

import result.Result;
import kotlin.jvm.internal.Intrinsics;

public final class SyncSettingsFilter implements BiPredicate, Predicate {
    public final CampaignSyncer owner;

    public SyncSettingsFilter(CampaignSyncer owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object oldValue, Object newValue) {
        CampaignSyncer controller = this.owner;
        Result oldResult = (Result)oldValue;
        Result newResult = (Result)newValue;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(oldResult, "old");
        Intrinsics.checkNotNullParameter(newResult, "new");
        // Equal results only count as unchanged while no sync is requested
        return Intrinsics.areEqual(oldResult, newResult) && !controller.settings.getShouldSync().get();
    }

    @Override
    public boolean test(Object value) {
        CampaignSyncer controller = this.owner;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter((Integer)value, "it");
        // Any other value, or 101 while shouldSync is false, returns false.
        if (((Integer)value).intValue() == 101) {
            Object shouldSync = controller.settings.getShouldSync().get();
            Intrinsics.checkNotNullExpressionValue(shouldSync, "settings.shouldSync.get()");
            if ((Boolean)shouldSync) {
                return true;
            }
        }

        return false;
    }

}
