/*
 * Defines the closed set of commands a Navigator handles: go back, add a fragment by class with
 * optional arguments, or start an activity by class.
 */
package navigation2

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Type-safe navigation commands which are being used with Navigator.
 */
sealed class NavigationCommand {

    object Back : NavigationCommand()

    /**
     * args defaults to null, so the fragment is added with no arguments.
     */
    data class OpenFragment(
        val screen: KClass<out Fragment>,
        val args: Bundle? = null
    ) : NavigationCommand()

    data class OpenActivity(
        val activityClass: KClass<out Activity>
    ) : NavigationCommand()

}
