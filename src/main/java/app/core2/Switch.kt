/*
 * Contract for a toggle with separate enabled and visible flags plus a state stream.
 */
package app.core2

import io.reactivex.Observable

interface Switch {
    val isVisible: Boolean

    val isEnabled: Boolean

    fun setEnabled(enabled: Boolean)

    fun setVisible(visible: Boolean)

    fun observeState(): Observable<Boolean>
}
