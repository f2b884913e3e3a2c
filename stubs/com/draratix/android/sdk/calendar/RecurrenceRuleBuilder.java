package com.draratix.android.sdk.calendar;

/**
 * Stand-in for the DraraTix SDK's calendar recurrence rule builder, owner of the rule part
 * formatters.
 */
public final class RecurrenceRuleBuilder {
}
