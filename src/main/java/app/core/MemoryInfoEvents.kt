package app.core

import analytics.events2.Event
import deviceinfo.DiskInfo
import deviceinfo.RamInfo
import stats.DiskStats
import stats.RamStats

/** Adds the RAM reading of a crash to its report. */
internal fun RamInfo.enrich(eventBuilder: Event.EventBuilder) =
    RamStats(available, total, threshold, isLow).dispatch(eventBuilder)

/** Adds the disk reading of a crash to its report. */
internal fun DiskInfo.enrich(eventBuilder: Event.EventBuilder) =
    DiskStats(available, total).dispatch(eventBuilder)
