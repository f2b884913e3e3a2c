package data.sync;

import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Predicate;

import prefs.MutableSetting;

import result.Result;
import kotlin.jvm.internal.Intrinsics;

/**
 * Filter helpers for SyncController that gate on the shouldSync setting.
 */
public final class SyncSettingsFilter implements BiPredicate, Predicate {
    public final SyncController owner;

    public SyncSettingsFilter(SyncController owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object oldValue, Object newValue) {
        SyncController controller = this.owner;
        Result oldResult = (Result)oldValue;
        Result newResult = (Result)newValue;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(oldResult, "old");
        Intrinsics.checkNotNullParameter(newResult, "new");
        // Equal results only count as unchanged while no sync is requested
        return Intrinsics.areEqual(oldResult, newResult) && !(Boolean)((MutableSetting)controller.settings.getShouldSync()).get();
    }

    @Override
    public boolean test(Object value) {
        SyncController controller = this.owner;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter((Integer)value, "it");
        if (((Integer)value).intValue() == 101) {
            Object shouldSync = ((MutableSetting)controller.settings.getShouldSync()).get();
            Intrinsics.checkNotNullExpressionValue(shouldSync, "settings.shouldSync.get()");
            if ((Boolean)shouldSync) {
                return true;
            }
        }

        return false;
    }

}
