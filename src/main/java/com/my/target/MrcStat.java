/*
 * A stat resource named "mrcStat" whose duration and complete flag are fixed at creation, plus a
 * visible ratio that starts at 0 and can change later. StatCollection keeps these in their own
 * list, and its merge copies them over unchanged whatever the duration.
 */
package com.my.target;

import androidx.annotation.NonNull;

public class MrcStat extends StatResource {
    public final float duration;
    public final boolean complete;

    private float visibleRatio = 0f;

    public MrcStat(@NonNull String name, @NonNull String url, float duration, int type, boolean complete)
    {
        super(name, url, type);
        this.duration = duration;
        this.complete = complete;
    }

    @NonNull
    public static MrcStat create(@NonNull String url, float duration, int type, boolean complete)
    {
        return new MrcStat("mrcStat", url, duration, type, complete);
    }

    public float getVisibleRatio()
    {
        return visibleRatio;
    }

    public void setVisibleRatio(float visibleRatio)
    {
        this.visibleRatio = visibleRatio;
    }
}
