package app.core2

import il.p_2

/**
 * Visibility and enabled state are combined into a single active flag that observers receive.
 */
interface Switch {
    val isVisible: Boolean

    val isEnabled: Boolean

    fun setEnabled(enabled: Boolean)

    fun setVisible(visible: Boolean)

    fun observeState(): p_2<Boolean>
}
