/*
 * Keeps two atomic flags, enabled and visible, and publishes their conjunction through a
 * BehaviorSubject seeded with the initial state. A setter pushes a value only when its flag
 * actually changes, and observers see only changes in the combined value.
 */
package app.core2

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import logging.AdLogger
import java.util.concurrent.atomic.AtomicBoolean

class SwitchImpl(
    initialEnabled: Boolean = false,
    initialVisible: Boolean = false,
    private val log: AdLogger
) : Switch {

    private val enabled = AtomicBoolean(initialEnabled)
    private val visible = AtomicBoolean(initialVisible)

    /**
     * isActive is a getter over enabled and visible, so both must be declared above this line for
     * the seed value to be read correctly.
     */
    private val subject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(isActive)

    override val isVisible: Boolean
        get() {
            return visible.get()
        }

    override val isEnabled: Boolean
        get() {
            return enabled.get()
        }

    override fun setEnabled(enabled: Boolean) {
        log { "setEnabled: $enabled" }
        // Succeeds only when the flag flips; for example, setEnabled(true) while visible is false
        // pushes false again, and distinctUntilChanged filters it out.
        if (this.enabled.compareAndSet(!enabled, enabled)) {
            subject.onNext(isActive)
        } else {
            log { "Already " + if (enabled) "enabled" else "disabled" }
        }
    }

    override fun setVisible(visible: Boolean) {
        if (this.visible.compareAndSet(!visible, visible)) {
            log { "setVisible: $visible" }
            subject.onNext(isActive)
        }
    }

    override fun observeState(): Observable<Boolean> {
        return subject.distinctUntilChanged()
    }

    val isActive: Boolean
        get() {
            return isEnabled && isVisible
        }
}
