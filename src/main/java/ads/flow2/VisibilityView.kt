package ads.flow2

/**
 * View with controllable [getVisibility] state.
 */
interface VisibilityView {
    /**
     * Set visibility state.
     */
    fun setVisibility(value: Int)

    /**
     * Get visibility state.
     */
    fun getVisibility(): Int

}
