package navigation2

import androidx.fragment.app.Fragment

/**
 * Provides methods to navigate through the application.
 */
interface Navigator {

    /**
     * Execute navigation command.
     */
    fun navigate(command: NavigationCommand)

    /**
     * @return current fragment in container
     */
    fun getCurrentFragment(): Fragment?

}
