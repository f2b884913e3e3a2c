/*
 * Carries out navigation commands on the activity's support fragment manager. OpenFragment adds a
 * fragment over the container's current one in a back-stack transaction, OpenActivity starts an
 * activity by class, and Back pops the back stack when it has entries. After an add,
 * getCurrentFragment returns the newly added fragment.
 */
package navigation2

import android.content.Intent
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle.State.STARTED
import consent6.DefaultConfig
import navigation2.NavigationCommand.Back
import navigation2.NavigationCommand.OpenActivity
import navigation2.NavigationCommand.OpenFragment
import java.util.Objects

/**
 * Navigator implementation which navigates by adding fragments to a container.
 */
internal class FragmentNavigator(
    private val activity: AppCompatActivity,
    @IdRes private val containerId: Int
) : Navigator {

    override fun navigate(command: NavigationCommand) {
        when (command) {
            is OpenFragment -> {
                val fragment = command.screen
                val args = command.args
                // This is read before the transaction, so it is the fragment the new one will
                // cover.
                val currentFragment = getCurrentFragment()

                // Using add instead of replace keeps the old fragment alive underneath, and
                // addToBackStack lets a Back command undo the add.
                val transaction = getFragmentManager()
                    .beginTransaction()
                    .setReorderingAllowed(true)
                    .add(containerId, fragment.java, args)
                    .addToBackStack(null)

                // Capping the covered fragment at STARTED takes it out of RESUMED, so only the top
                // fragment stays resumed. On the first open there is nothing to cap.
                if (currentFragment != null) {
                    transaction.setMaxLifecycle(currentFragment, STARTED)
                }
                transaction.commit()
            }
            is OpenActivity -> {
                activity.startActivity(
                    Intent(
                        activity,
                        command.activityClass.java
                    )
                )
            }
            // With an empty back stack, Back leaves the fragments as they are.
            Back -> if (getFragmentManager().backStackEntryCount > 0) {
                getFragmentManager().popBackStack()
            } else {
                // Back stack is empty, nothing to pop
                Objects.requireNonNull(DefaultConfig)
            }
        }
    }

    /**
     * Finds the current fragment in the container.
     */
    override fun getCurrentFragment(): Fragment? =
        getFragmentManager().findFragmentById(containerId)

    /**
     * Gets a fragment manager, which is used by navigator to execute transactions.
     */
    private fun getFragmentManager(): FragmentManager = activity.supportFragmentManager

}
