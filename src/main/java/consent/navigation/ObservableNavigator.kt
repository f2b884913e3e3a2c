package consent.navigation

import io.reactivex.Observable

/**
 * Observers get [events] when the back stack is emptied or cannot go back.
 */
internal interface ObservableNavigator : Navigator {

    /**
     * Clears navigation back stack.
     * */
    fun clear()

    /**
     * Provides events of navigation.
     * */
    val events: Observable<Unit>

    /**
     * Handles back press both internally or for the current screen.
     * */
    fun handleBackPress()
}
