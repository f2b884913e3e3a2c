/*
 * Shows the ad-preference partner list in a RecyclerView and sends toolbar back navigation to
 * PartnersViewModel, which the injected factory creates. onViewCreated postpones the enter
 * transition, connects the adapter to the view model and observes iabPartnerList. Each emitted
 * list goes to the adapter, and the first one also starts the postponed transition just before the
 * view draws. transitionFinished is the only state joining these steps, and it is reset for every
 * new view.
 */
package com.lorrafen.consent2.ui.adpreferences.partners

import consent3.BaseConsentValue
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorrafen.consent2.databinding.EbConsentPartnersFragmentBinding
import com.lorrafen.consent2.ui.adpreferences.common.AdPrefsListDividerDecoration
import com.lorrafen.consent2.ui.base.BaseConsentFragment
import com.unity3d.player.R
import extensions.viewBinding
import app.iab.ui.OtherPartnerData
import utils.runOnReady

internal class PartnersFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : BaseConsentFragment<PartnersViewModel>(R.layout.eb_consent_partners_fragment) {

    override val viewModel: PartnersViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(EbConsentPartnersFragmentBinding::bind)

    private lateinit var listAdapter: PartnersListAdapter

    /**
     * Tracks whether the postponed enter transition has already been started for the current view,
     * so later list emissions do not start it again.
     */
    private var transitionFinished = false

    // region Callbacks
    private fun onNavigationClicked(view: View) {
        viewModel.onNavigationClick()
    }

    private fun onPartnerListChanged(list: List<BaseConsentValue>) {
        listAdapter.setItems(list)

        // Only the first list after view creation starts the transition; later edits just hand the
        // list to the adapter.
        if (!transitionFinished) {
            // Trigger transition when first list is shown.
            binding.root.doOnPreDraw {
                // Waiting for pre-draw means the first items are laid out before the transition
                // runs.
                startPostponedEnterTransition()
                requireActivity().runOnReady()
                transitionFinished = true
            }
        }
    }
    // endregion

    // region Debug
    private fun setupDebugMenu(toolbar: Toolbar) {
        toolbar.inflateMenu(R.menu.eb_consent_debug_partners_menu)
        toolbar.setOnMenuItemClickListener(::onDebugMenuItemSelected)
    }

    private fun onDebugMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.scrollToTop -> {
                binding.list.scrollToPosition(0)
                return true
            }
            R.id.scrollToOtherPartners -> {
                val position = listAdapter.items.indexOfFirst {
                    it is OtherPartnerData
                }
                binding.list.scrollToPosition(position)
                return true
            }
            else -> return false
        }
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment can outlive its view, so the flag is reset for each recreated view, whose
        // transition is then postponed again.
        transitionFinished = false
        postponeEnterTransition()

        with(binding.toolbar) {
            setTitle(R.string.eb_consent_ads_pref_partners)

            setNavigationOnClickListener(::onNavigationClicked)
        }

        listAdapter = PartnersListAdapter(viewModel)
        with(binding.list) {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(AdPrefsListDividerDecoration(context))
            setHasFixedSize(true)
            // Disable default change animations
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view subscribes again and receives the current list at once.
        viewModel.iabPartnerList.observe(viewLifecycleOwner, ::onPartnerListChanged)
    }
}
