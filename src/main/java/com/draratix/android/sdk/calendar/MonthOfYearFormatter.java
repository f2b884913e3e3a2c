/*
 * Checks a month number and returns it as decimal text, throwing IllegalArgumentException for
 * rejected values.
 */
package com.draratix.android.sdk.calendar;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MonthOfYearFormatter extends Lambda implements Function1 {
    public final RecurrenceRuleBuilder owner;

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).shortValue());
    }

    public final String invoke(short value) {
        Objects.requireNonNull(this.owner);
        // Only 0 and values above 12 are rejected: 12 gives "12", 13 throws, and negative values
        // pass through as text.
        if (value == 0 || value > 12) {
            throw new IllegalArgumentException(String.valueOf("invalid month of the year: " + value));
        }
        return String.valueOf(value);
    }

    public MonthOfYearFormatter(final RecurrenceRuleBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
