/*
 * A stat resource named "ovvStat" holding minimum and maximum visibility thresholds, both -1 until
 * set, and a viewable flag. StatCollection inserts these in descending order of minimum
 * visibility. Its merge turns a non-negative maximum into a minimum scaled by the duration and
 * resets the maximum to -1.
 */
package com.my.target;

import androidx.annotation.NonNull;

public final class OvvStat extends StatResource {
    /**
     * -1 marks a threshold as unset; StatCollection.merge converts a maximum only when it is 0 or
     * more.
     */
    private float maxVisibility = -1f;
    private float minVisibility = -1f;
    private boolean viewable;

    private OvvStat(@NonNull String name, @NonNull String url, int type)
    {
        super(name, url, type);
    }

    @NonNull
    public static OvvStat create(@NonNull String url, int type)
    {
        return new OvvStat("ovvStat", url, type);
    }

    public boolean isViewable()
    {
        return viewable;
    }

    public float getMinVisibility()
    {
        return minVisibility;
    }

    public float getMaxVisibility()
    {
        return maxVisibility;
    }

    public void setMinVisibility(float minVisibility)
    {
        this.minVisibility = minVisibility;
    }

    public void setMaxVisibility(float maxVisibility)
    {
        this.maxVisibility = maxVisibility;
    }

    public void setViewable(boolean viewable)
    {
        this.viewable = viewable;
    }
}
