/*
 * Maps a weekday index to its two-letter code, from 0 as "SU" through 6 as "SA", throwing on any
 * other value.
 */
package com.draratix.android.sdk.calendar;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DayOfWeekFormatter extends Lambda implements Function1 {
    public final RecurrenceRuleBuilder owner;

    @Override
    public Object invoke(Object p1) {
        // Narrows any Number to short before the switch, so 65536 becomes 0 and maps to "SU"; a
        // non-Number argument throws ClassCastException.
        return invoke(((Number) p1).shortValue());
    }

    public final String invoke(short value) {
        // Throws NullPointerException when built with a null owner, before the value is examined.
        Objects.requireNonNull(this.owner);
        switch (value) {
            case 0: {
                return "SU";
            }
            case 1: {
                return "MO";
            }
            case 2: {
                return "TU";
            }
            case 3: {
                return "WE";
            }
            case 4: {
                return "TH";
            }
            case 5: {
                return "FR";
            }
            case 6: {
                return "SA";
            }
            default: {
                throw new IllegalArgumentException(String.valueOf("invalid day of the week: " + value));
            }
        }
    }

    public DayOfWeekFormatter(final RecurrenceRuleBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
