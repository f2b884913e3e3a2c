package level.attempt

import app.rx2.p_2

/**
 * Reads, writes and observes the stored level attempt number.
 */
public interface LevelAttemptStore {
    public fun getLevelAttempt(): Int
    public fun setLevelAttempt(value: Int)
    public fun observeLevelAttempt(): p_2<Int>
}
