package navigation

/**
 * Screen navigation actions.
 */
interface Navigation {
    /**
     * Navigate back
     */
    fun goBack()

    /**
     * Opens Main Screen
     */
    fun openMain()

    /**
     * Opens a web page with the given title.
     */
    fun openWebPage(title: String, url: String)
}
