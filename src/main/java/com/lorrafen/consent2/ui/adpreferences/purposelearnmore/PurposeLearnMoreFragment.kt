/*
 * Hosts the learn-more screen for one purpose. It builds its view model through the factory
 * producer passed to its constructor and shows the view model's items in a vertical list. It also
 * forwards toolbar navigation taps to the view model. The purpose arrives in the fragment
 * arguments under KEY_PURPOSE_DATA.
 */
package com.lorrafen.consent2.ui.adpreferences.purposelearnmore

import display.configureWindow
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.lorrafen.consent2.databinding.EbConsentPurposeLearnMoreFragmentBinding
import com.lorrafen.consent2.ui.base.BaseConsentFragment
import com.unity3d.player.R
import extensions.viewBinding

internal class PurposeLearnMoreFragment(
    private val viewModelFactoryProducer: (PurposeLearnMoreFragment) -> ViewModelProvider.Factory
) : BaseConsentFragment<PurposeLearnMoreViewModel>(
    R.layout.eb_consent_purpose_learn_more_fragment
) {
    private val binding: EbConsentPurposeLearnMoreFragmentBinding by viewBinding(
        EbConsentPurposeLearnMoreFragmentBinding::bind
    )

    override val viewModel: PurposeLearnMoreViewModel by viewModels {
        // The producer runs lazily, on the first access of viewModel, and receives this fragment.
        viewModelFactoryProducer.invoke(
            this
        )
    }

    /**
     * Throws if the arguments are missing or hold nothing under KEY_PURPOSE_DATA. The arguments
     * are read again on every access.
     */
    val purposeData: PurposeData
        get() = requireArguments().getParcelable(KEY_PURPOSE_DATA)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().configureWindow(null)
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onNavigationClick()
        }

        val adapter = PurposeLearnMoreAdapter()

        binding.recyclerView.apply {
            // Tells RecyclerView that changes to the content don't change the list's own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter made for this view isn't fed after that.
        viewModel.learnMoreItemsLiveData.observe(viewLifecycleOwner) {
            adapter.items = it
        }
    }

    companion object {
        private const val KEY_PURPOSE_DATA = "KEY_PURPOSE_DATA"
    }
}
