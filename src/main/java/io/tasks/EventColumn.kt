/*
 * Names the columns of the event CSV; parseCsv builds its schema from this enum.
 */
package io.tasks

internal enum class EventColumn {

    EVENT_NAME,
    GDPR,

    ADJUST_TOKEN,

    ADJUST,
    FACEBOOK,
    FIREBASE,
    ETS,

    IMMEDIATE,
    AD_EVENT
}
