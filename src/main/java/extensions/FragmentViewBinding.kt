/*
 * A property delegate that creates a fragment's view binding from the current view on first read,
 * caches it, and forgets it when that view's lifecycle ends.
 */
package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, made by [bind] from its view on first use and dropped when the view
 * is destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            binding?.let { return it }
            // The owner is taken before binding so the observer watches this view's lifecycle;
            // requireView throws if the fragment has no view yet.
            val owner = thisRef.viewLifecycleOwner
            return bind(thisRef.requireView()).also {
                binding = it
                owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Clearing the binding here makes the first read after a new view bind
                        // afresh, instead of returning a binding to the destroyed view.
                        binding = null
                    }
                })
            }
        }
    }
