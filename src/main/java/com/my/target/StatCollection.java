/*
 * Sorts tracking resources into four groups by concrete type: percent stats and plain resources in
 * hash sets, ovv stats in a list ordered by descending minimum visibility, and mrc stats in a list
 * in arrival order. add routes each resource to its group. merge pulls in another collection,
 * first rescaling its percent and ovv thresholds when the duration is positive. Getters return
 * copies, so the groups change only through add, addAll, addPercentStats and merge.
 */
package com.my.target;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StatCollection {
    private final Set<Resource> resources = new HashSet<>();
    private final Set<PercentStat> percentStats = new HashSet<>();
    private final List<OvvStat> ovvStats = new ArrayList<>();
    private final Comparator<OvvStat> comparator = StatCollection::compareOvvByValue;
    private final List<MrcStat> mrcStats = new ArrayList<>();

    private StatCollection() {
    }

    private static int compareOvv(OvvStat ovv1, OvvStat ovv2) {
        // Arguments are swapped, so a higher minimum visibility sorts first.
        return FloatUtils.compare(ovv2.getMinVisibility(), ovv1.getMinVisibility());
    }

    private static int comparePercent(PercentStat ps1, PercentStat ps2) {
        // Sorts in descending order of value, so a stat at 2.7 comes before one at 2.2.
        return Float.compare(ps2.getValue(), ps1.getValue());
    }

    public static int comparePercents(PercentStat ps1, PercentStat ps2) {
        return comparePercent(ps1, ps2);
    }

    public static int compareOvvByValue(OvvStat o1, OvvStat o2) {
        return compareOvv(o1, o2);
    }

    @NonNull
    public static StatCollection create() {
        return new StatCollection();
    }

    @NonNull
    public ArrayList<Resource> getResourcesByType(@NonNull String type) {
        ArrayList<Resource> resArray = new ArrayList<>();
        for (Resource res : resources) {
            if (type.equals(res.getType())) {
                resArray.add(res);
            }
        }
        return resArray;
    }

    public void merge(@NonNull StatCollection statCollection, float duration) {
        // Resources and mrc stats are copied over as they are, whatever the duration.
        resources.addAll(statCollection.getResources());
        mrcStats.addAll(statCollection.getMrcStats());
        // A duration of zero or less means the thresholds cannot be scaled, so the other
        // collection's stats are added unchanged.
        if (duration <= 0f) {
            percentStats.addAll(statCollection.getPercentStats());
            ovvStats.addAll(statCollection.getOvvStats());
        } else {
            // percent-based stats are turned into absolute values using the duration
            for (PercentStat percentStat : statCollection.getPercentStats()) {
                // Example: percent 25 with duration 8 gives value 2.0 and percent -1, while a
                // percent already at -1 is left alone. The stat objects are shared with the source
                // collection, so they change there too.
                float value = percentStat.getPercent();
                if (value >= 0f) {
                    percentStat.setValue(value * duration / 100);
                    percentStat.setPercent(-1f);
                }
                add(percentStat);
            }
            for (OvvStat ovvStat : statCollection.getOvvStats()) {
                float value = ovvStat.getMaxVisibility();
                // Example: maximum 50 with duration 10 sets minimum 5.0 and resets maximum to -1;
                // each stat then goes through add so it is placed by its new minimum.
                if (value >= 0f) {
                    ovvStat.setMinVisibility(value * duration / 100);
                    ovvStat.setMaxVisibility(-1f);
                }
                add(ovvStat);
            }
        }
    }

    public void add(@NonNull Resource resource) {
        if (resource instanceof PercentStat) {
            percentStats.add((PercentStat) resource);
        } else if (resource instanceof OvvStat) {
            OvvStat ovvStat = (OvvStat) resource;
            // binarySearch returns -(insertion point) - 1 when no stat ranks equal, so -index - 1
            // recovers the slot; for example -3 becomes 2. On an equal minimum, the new stat goes
            // in ahead of the one found.
            int index = Collections.binarySearch(ovvStats, ovvStat, comparator);
            if (index < 0) {
                index = -index - 1;
            }
            ovvStats.add(index, ovvStat);
        } else if (resource instanceof MrcStat) {
            mrcStats.add((MrcStat) resource);
        } else {
            // Anything other than the three stat types lands here, where getResourcesByType can
            // find it.
            resources.add(resource);
        }
    }

    public void fillPercentStats(@NonNull List<PercentStat> statList) {
        // Adds to whatever the caller's list already holds and sorts the whole list by descending
        // value, so existing entries are re-sorted too.
        statList.addAll(percentStats);
        Collections.sort(statList, StatCollection::comparePercents);
    }

    @NonNull
    public ArrayList<OvvStat> getOvvStats() {
        return new ArrayList<>(ovvStats);
    }

    @NonNull
    public ArrayList<MrcStat> getMrcStats() {
        return new ArrayList<>(mrcStats);
    }

    @NonNull
    public Set<PercentStat> getPercentStats() {
        return new HashSet<>(percentStats);
    }

    @NonNull
    public Set<Resource> getResources() {
        return new HashSet<>(resources);
    }

    public boolean hasStats() {
        // True as soon as any one of the four groups has an entry.
        return  !resources.isEmpty() ||
                !percentStats.isEmpty() ||
                !ovvStats.isEmpty() ||
                !mrcStats.isEmpty();
    }

    public void addAll(@NonNull ArrayList<Resource> resArray) {
        for (Resource res : resArray) {
            add(res);
        }
    }

    public void addPercentStats(@NonNull ArrayList<PercentStat> percentArray) {
        // Goes straight to the set, which is where add would put percent stats anyway.
        percentStats.addAll(percentArray);
    }
}
