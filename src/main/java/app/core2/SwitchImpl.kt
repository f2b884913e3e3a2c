package app.core2

import il.p_2
import logging.AdLogger
import wl.o0_2
import java.util.concurrent.atomic.AtomicBoolean

class SwitchImpl(
    initialEnabled: Boolean = false,
    initialVisible: Boolean = false,
    private val log: AdLogger
) : Switch {

    private val enabled = AtomicBoolean(initialEnabled)
    private val visible = AtomicBoolean(initialVisible)

    /**
     * Seeded from the initial flags so a new subscriber gets the current active value at once.
     */
    private val subject: jm.a_2<Boolean> = jm.a_2.N(isActive)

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
        // compareAndSet only succeeds on a real change, so repeated calls with the same value emit
        // nothing.
        if (this.enabled.compareAndSet(!enabled, enabled)) {
            subject.onNext(isActive)
        } else {
            log { "Already " + if (enabled) "enabled" else "disabled" }
        }
    }

    override fun setVisible(visible: Boolean) {
        // Emits only when visibility actually flips; unchanged calls are silent and unlogged.
        if (this.visible.compareAndSet(!visible, visible)) {
            log { "setVisible: $visible" }
            subject.onNext(isActive)
        }
    }

    override fun observeState(): p_2<Boolean> {
        return o0_2(subject.i()) { it }
    }

    /**
     * True only while both enabled and visible; either flag alone is not enough.
     */
    val isActive: Boolean
        get() {
            return isEnabled && isVisible
        }
}
