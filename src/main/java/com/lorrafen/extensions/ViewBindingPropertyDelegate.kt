/*
 * Creates a view binding from the fragment's current view on first read and keeps it until that
 * view is destroyed. The init block waits for the fragment's onCreate and then follows its view
 * lifecycle owners. Each owner gets an observer that clears the cache when it is destroyed, so the
 * next read binds the fresh view.
 */
package com.lorrafen.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Property delegate for [ViewBinding]. The cached [binding] object is reset to null
 * when the fragment's view is destroyed.
 */
internal class ViewBindingPropertyDelegate<T : ViewBinding>(
    fragment: Fragment,
    private val viewBinder: (View) -> T
) {

    /**
     * Null until the first getBinding after a view is created, and null again after each view is
     * destroyed.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.observe(fragment) {
                        observeViewLifecycle(it)
                    }
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    fragment.lifecycle.removeObserver(this)
                }
            }
        )
    }

    fun getBinding(fragment: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle

        val currentState = viewLifecycle.currentState
        // Lifecycle states place DESTROYED below INITIALIZED, so this throws only when the view
        // lifecycle has already been destroyed.
        if (!currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("[ViewBindingPropertyDelegate] can't access ${ViewBinding::class.simpleName}. View lifecycle is $currentState!")
        }

        return viewBinder(fragment.requireView()).also {
            binding = it
        }
    }

    private fun observeViewLifecycle(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    viewLifecycleOwner.lifecycle.removeObserver(this)
                    binding = null
                }
            }
        )
    }
}
