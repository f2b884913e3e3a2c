package navigation2

import androidx.fragment.app.Fragment
import consent6.DefaultConfig
import java.util.LinkedList
import java.util.Objects
import java.util.Queue

/**
 * Holder which is able to hold only single [Navigator] instance and queue commands.
 */
class QueuingNavigator : NavigatorHolder, Navigator {

    /**
     * Holds at most one navigator at a time; null means commands get queued.
     */
    private var navigator: Navigator? = null

    private val pendingCommands: Queue<NavigationCommand> = LinkedList()

    /**
     * Unbind previously set [Navigator].
     */
    override fun unbind() {
        // Pending commands are kept and run on the next bind.
        navigator = null
    }

    /**
     * Bind [Navigator] to be used to execute commands.
     * Executes all queued commands.
     */
    override fun bind(navigator: Navigator) {
        this.navigator = navigator

        // Queued commands are replayed in arrival order; navigate runs each on the newly bound
        // navigator.
        while (pendingCommands.isNotEmpty()) {
            val command = pendingCommands.poll() ?: run {
                // Queue returned no command although it was not empty
                Objects.requireNonNull(DefaultConfig)
                // Stops replay early if poll gives no command, leaving any remainder queued.
                return
            }
            navigate(command)
        }
    }

    /**
     * Executes the command on the bound [Navigator], or queues it
     * until [bind] is called when no navigator is bound.
     */
    override fun navigate(command: NavigationCommand) {
        // Commands arriving while unbound are queued rather than dropped.
        navigator?.navigate(command) ?: pendingCommands.add(command)
    }

    /**
     * @return current fragment in container
     */
    override fun getCurrentFragment(): Fragment? = navigator?.getCurrentFragment()

}
