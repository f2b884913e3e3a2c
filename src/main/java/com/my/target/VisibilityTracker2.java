/*
 * Tracks how long a view stays visible enough and dispatches viewability stats once their
 * conditions hold. Callers feed it a stream of integer values through onPercentChanged. Each value
 * is checked against every stat's range, visibility threshold and duration. A jump backwards, or a
 * jump forward that the wall-clock time since the last update does not account for, resets all
 * progress. Stats that fire are removed and sent together, so each fires at most once per tracker.
 * With no view set, or a collected view, no stat can fire.
 */
package com.my.target;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class VisibilityTracker2 {
    private long lastCheckTime;
    @Nullable
    private WeakReference<View> viewWeakReference;
    /**
     * This starts at -1 so that the first value, even 0, differs from it and is processed.
     */
    private float lastPercent = -1.0f;
    @NonNull
    private final ArrayList<ViewabilityStat> trackers = new ArrayList<>();

    @NonNull
    public static VisibilityTracker2 create(@NonNull StatCollection statCollection) {
        return new VisibilityTracker2(statCollection);
    }

    /**
     * Passing null clears any existing reference instead of replacing it. Either way the view then
     * reads as absent.
     */
    public void setView(@Nullable View view) {
        if (view == null) {
            WeakReference<View> weakReference = this.viewWeakReference;
            if (weakReference != null) {
                weakReference.clear();
                return;
            }
        }
        this.viewWeakReference = new WeakReference<>(view);
    }

    public void onPercentChanged(int percent) {
        Context context;
        // A repeated value is ignored, so the check time is not refreshed by duplicate calls.
        if (percent == this.lastPercent) {
            return;
        }
        if (!canSkipUpdate(percent)) {
            resetTrackers();
        }
        // This stays 0 when there is no view. updateTrackers then gets a null context and only
        // resets the stats.
        double visibleFraction = 0.0d;
        WeakReference<View> weakReference = this.viewWeakReference;
        if (weakReference != null) {
            View view = weakReference.get();
            if (view != null) {
                visibleFraction = ViewUtils.getVisibleFraction(view);
                context = view.getContext();
            } else {
                context = null;
            }
        } else {
            context = null;
        }
        updateTrackers(visibleFraction, percent, context);
        this.lastPercent = percent;
        this.lastCheckTime = System.currentTimeMillis();
    }

    /**
     * Only the ViewabilityStat entries among the collection's MRC stats are tracked; other stat
     * types are ignored.
     */
    private VisibilityTracker2(@NonNull StatCollection statCollection) {
        Iterator<MrcStat> it = statCollection.getMrcStats().iterator();
        while (it.hasNext()) {
            MrcStat next = it.next();
            if (next instanceof ViewabilityStat) {
                this.trackers.add((ViewabilityStat) next);
            }
        }
    }

    private void updateTrackers(double time, int percent, @Nullable Context context) {
        if (this.trackers.isEmpty()) {
            return;
        }
        // Without a context the view is gone, so every stat loses its start point and must begin
        // again once a view exists.
        if (context == null) {
            Iterator<ViewabilityStat> it = this.trackers.iterator();
            while (it.hasNext()) {
                it.next().setVisibleRatio(-1.0f);
            }
            return;
        }
        checkTrackers(time, percent, context);
    }

    /**
     * For each stat, the visible ratio holds the value at which qualifying visibility began, and
     * -1 means it has not begun. For example, with a threshold of 0.5, a duration of 2, an open
     * range and a visible fraction of 0.6: value 3 records a start of 3, value 4 gives 4 - 3 = 1
     * and nothing happens, value 5 gives 2 >= 2 and the stat is dispatched and removed.
     */
    private void checkTrackers(double time, int percent, @NonNull Context context) {
        ArrayList<Resource> allResources = new ArrayList<>();
        Iterator<ViewabilityStat> it = this.trackers.iterator();
        while (it.hasNext()) {
            ViewabilityStat next = it.next();
            int rangeStart = next.getRangeStart();
            int rangeEnd = next.getRangeEnd();
            boolean inRange = false;
            // A range end of 0 means the range has no upper bound.
            if (rangeStart <= percent && (rangeEnd == 0 || rangeEnd >= percent)) {
                inRange = true;
            }
            if (inRange && !(next.visibilityThreshold > time)) {
                // A value at or below the recorded start restarts the count from the current
                // value.
                if (next.getVisibleRatio() >= 0.0f && percent > next.getVisibleRatio()) {
                    if (percent - next.getVisibleRatio() >= next.duration) {
                        allResources.add(next);
                        it.remove();
                    }
                } else {
                    next.setVisibleRatio(percent);
                }
            } else {
                next.setVisibleRatio(-1.0f);
            }
        }
        if (!allResources.isEmpty()) {
            AdDispatcher.dispatchAll(allResources, context);
        }
    }

    // False when the value moved back, or moved ahead more than a second beyond the real time passed since the last update.
    private boolean canSkipUpdate(int percent) {
        if (percent >= this.lastPercent) {
            long checkTime = this.lastCheckTime;
            // For example, with a last value of 10 set 500 ms ago, a value of 11 gives 1000 - 500
            // = 500, which is within 1000 and counts as a steady step. A value of 12 gives 2000 -
            // 500 = 1500 and forces a reset. Before the first update the check time is 0, so any
            // non-decreasing value passes.
            return checkTime > 0 ? ((long) (percent - this.lastPercent)) * 1000 - (System.currentTimeMillis() - checkTime) <= 1000 : true;
        }
        return false;
    }

    private void resetTrackers() {
        Iterator<ViewabilityStat> it = this.trackers.iterator();
        while (it.hasNext()) {
            it.next().setVisibleRatio(-1.0f);
        }
    }
}
