/*
 * Checks a day-of-month number and returns it as decimal text, throwing on values outside the
 * accepted range.
 */
package com.draratix.android.sdk.calendar;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DayOfMonthFormatter extends Lambda implements Function1 {
    public final RecurrenceRuleBuilder owner;

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).shortValue());
    }

    public final String invoke(short value) {
        Objects.requireNonNull(this.owner);
        // Accepts 1 to 31 and -30 to -1; e.g. 31 gives "31", while 0 and -31 throw.
        if (value == 0 || value <= -31 || value > 31) {
            throw new IllegalArgumentException(String.valueOf("invalid day of the month: " + value));
        }
        return String.valueOf(value);
    }

    public DayOfMonthFormatter(final RecurrenceRuleBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
