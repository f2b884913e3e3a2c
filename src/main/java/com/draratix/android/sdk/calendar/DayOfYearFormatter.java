/*
 * Checks a day-of-year number and returns it as decimal text, throwing on values outside the
 * accepted range.
 */
package com.draratix.android.sdk.calendar;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DayOfYearFormatter extends Lambda implements Function1 {
    public final RecurrenceRuleBuilder owner;

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).shortValue());
    }

    public final String invoke(short value) {
        Objects.requireNonNull(this.owner);
        // Accepts 1 to 366 and -365 to -1; e.g. 366 gives "366", while 0 and -366 throw.
        if (value == 0 || value <= -366 || value > 366) {
            throw new IllegalArgumentException(String.valueOf("invalid day of the year: " + value));
        }
        return String.valueOf(value);
    }

    public DayOfYearFormatter(final RecurrenceRuleBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
