package navigation2

/**
 * Holder for [Navigator] instance to set/unset it when lifecycle changes.
 */
interface NavigatorHolder {

    /**
     * Unbind previously set [Navigator].
     */
    fun unbind()

    /**
     * Bind [Navigator] to be used to execute commands.
     */
    fun bind(navigator: Navigator)

}
