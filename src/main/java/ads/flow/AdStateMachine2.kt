/*
 * Keeps the controller state as an integer in a BehaviorSubject that starts at 0 and logs every
 * value. setStatus translates ad progress codes into those states; unmapped codes change nothing.
 */
package ads.flow

import io.reactivex.subjects.BehaviorSubject
import app.interstitial2.InterstitialModule as InterstitialLog

internal class AdStateMachine2 {

    val subject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    init {
        subject.subscribe { InterstitialLog.i(it.toString()) }
    }

    // Maps the progress codes of an ad instance to the controller states.
    fun setStatus(status: Int) {
        when (status) {
            // A repeated progress 0 does not emit 1 again while the state is already 1.
            0 -> if (subject.value != 1) subject.onNext(1)
            3 -> subject.onNext(2)
            4, 6 -> subject.onNext(4)
            5 -> subject.onNext(3)
            7 -> subject.onNext(0)
        }
    }
}
