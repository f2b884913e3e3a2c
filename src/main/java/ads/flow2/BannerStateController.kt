/*
 * Merges visibility codes from two banners into one state stream: each banner callback stores its
 * code and passes it to updateState only while the other banner's code is 0 or 8.
 */
package ads.flow2

import io.reactivex.subjects.BehaviorSubject

class BannerStateController {
    val state: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    var firstVisibility = 8
    var secondVisibility = 8

    init {
        state.subscribe { }
    }

    fun updateState(value2: Int) {
        when (value2) {
            0 -> if (state.value != 1) {
                state.onNext(1)
            }
            3 -> state.onNext(2)
            4, 7 -> state.onNext(5)
            5 -> state.onNext(3)
            6 -> state.onNext(4)
            // Example: first becomes 8 while second is 0, so state goes to 1, not 0.
            8 -> if (firstVisibility != 0 && secondVisibility != 0) {
                state.onNext(0)
            } else {
                state.onNext(1)
            }
            else -> {}
        }
    }

    fun onFirstBannerVisibilityChanged(value: Int) {
        firstVisibility = value
        if (secondVisibility == 0 || secondVisibility == 8) {
            updateState(value)
        }
    }

    fun onSecondBannerVisibilityChanged(value: Int) {
        secondVisibility = value
        if (firstVisibility == 0 || firstVisibility == 8) {
            updateState(value)
        }
    }

}
