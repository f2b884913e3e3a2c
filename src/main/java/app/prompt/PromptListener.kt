package app.prompt

/**
 * Listens for the dialog to be finished
 */
interface PromptListener {
    /**
     * Three outcomes of the rating prompt; implementations react to each.
     */
    fun onRemindLater()
    fun onAccept()
    fun onDismiss()
}
