/*
 * Base consent screen that sets shared Z-axis transitions and, on each resume, re-arms its view
 * model's one-shot navigation guard.
 */
package com.lorrafen.consent2.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialSharedAxis

abstract class BaseConsentFragment<ViewModelT : BaseConsentViewModel<*>> : Fragment {

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    constructor() : super()

    abstract val viewModel: ViewModelT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both transitions last 300 milliseconds; forward is true on enter and false on return, so
        // the motion reverses as the screen leaves.
        enterTransition = MaterialSharedAxis(
            MaterialSharedAxis.Z, /* forward= */
            true
        ).apply {
            duration = 300
        }
        returnTransition = MaterialSharedAxis(
            MaterialSharedAxis.Z, /* forward= */
            false
        ).apply {
            duration = 300
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onFragmentResumed()
    }
}
