/*
 * Public contract to read, write and observe the current level attempt number.
 */
package level.attempt

import io.reactivex.Observable

public interface LevelAttemptStore {
    public fun getLevelAttempt(): Int
    public fun setLevelAttempt(value: Int)
    public fun observeLevelAttempt(): Observable<Int>
}
