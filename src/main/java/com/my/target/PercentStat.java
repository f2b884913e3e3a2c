/*
 * Adds two float thresholds to a StatResource's name, URL and type; each changes only through its
 * setter.
 */
package com.my.target;

import androidx.annotation.NonNull;

/**
 * A statistic sent once playback reaches its value in seconds, or, while the duration is unknown,
 * its percent of the duration (-1 when unset).
 */
public final class PercentStat extends StatResource {
    private float value = -1f;
    private float percent = -1f;

    /**
     * The name, URL and type go straight to StatResource.
     */
    public PercentStat(@NonNull String name, @NonNull String url, int type) {
        super(name, url, type);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }
}
