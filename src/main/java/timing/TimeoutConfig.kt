/*
 * A TimeInterval that returns the start, end and last-update times given to its constructor;
 * nothing in this class changes them afterwards.
 */
package timing

import clock.TimeInterval

class TimeoutConfig(
        private var startTime: Long,
        private var endTime: Long,
        private var lastUpdateTime: Long
) : TimeInterval {

    override fun getStartTime(): Long {
        return startTime
    }

    override fun getEndTime(): Long {
        return endTime
    }

    override fun getLastUpdateTime(): Long {
        return lastUpdateTime
    }
}
