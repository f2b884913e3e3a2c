package navigation2

/**
 * Handles back presses.
 */
interface BackPressHandler {

    /**
     * Called when the user presses back.
     */
    fun onBackPressed()

}
