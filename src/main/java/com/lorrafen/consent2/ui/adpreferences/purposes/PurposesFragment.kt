/*
 * Builds the ad preferences list and wires its buttons, toolbar and back press to the
 * PurposesViewModel, which drives the screen through LiveData. The purpose groups fill the
 * adapter, the progress bar and the two save buttons follow their flags, and the commands queue
 * opens the confirm-exit or the connection error dialog. Every observer is tied to the view's
 * lifecycle, and the open dialog is dismissed when the view goes.
 */
package com.lorrafen.consent2.ui.adpreferences.purposes

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorrafen.consent2.databinding.EbConsentAdPrefsFragmentBinding
import com.lorrafen.consent2.ui.adpreferences.common.AdPrefsListDividerDecoration
import com.lorrafen.consent2.ui.base.BaseConsentFragment
import com.lorrafen.consent2.utils.ConsentAlertDialogBuilder
import com.unity3d.player.R
import consent3.ConsentEvent
import extensions.viewBinding
import navigation2.BackPressHandler

/**
 * Ad preferences: the purposes of the vendor list grouped by stack, with accept-all and save.
 */
internal class PurposesFragment(
    private val viewModelFactoryProducer: (Fragment) -> ViewModelProvider.Factory
) : BaseConsentFragment<PurposesViewModel>(R.layout.eb_consent_ad_prefs_fragment), BackPressHandler {

    /**
     * Created lazily on first use. The factory comes from the constructor's producer, so the
     * fragment manager can only recreate this fragment through a FragmentFactory that supplies it.
     */
    override val viewModel: PurposesViewModel by viewModels { viewModelFactoryProducer(this) }

    private val binding by viewBinding(EbConsentAdPrefsFragmentBinding::bind)

    /**
     * The last dialog shown, kept so onDestroyView can dismiss it along with the view.
     */
    private var dialog: Dialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.eb_consent_ads_pref_title)
        binding.toolbar.setNavigationOnClickListener { viewModel.onExitClick() }
        val listAdapter = PurposeGroupListAdapter(viewModel)
        with(binding.list) {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
            // divideLast keeps its default, so the last row also gets a line.
            addItemDecoration(AdPrefsListDividerDecoration(context))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        with(binding.buttonsPanelContent) {
            acceptAllAndExit.setOnClickListener { viewModel.onAcceptAllAndExitClicked() }
            saveAndExit.setOnClickListener { viewModel.onSaveChangesAndExitClicked() }
        }
        // viewLifecycleOwner drops these observers when the view is destroyed, so a view rebuilt
        // from the back stack doesn't add a second set.
        viewModel.purposeGroups.observe(viewLifecycleOwner) { listAdapter.setItems(it) }
        viewModel.isProgressBarVisible.observe(viewLifecycleOwner) { binding.progressBar.isVisible = it }
        viewModel.isSaveButtonsEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.buttonsPanelContent.acceptAllAndExit.isEnabled = enabled
            binding.buttonsPanelContent.saveAndExit.isEnabled = enabled
        }
        // Events other than the two handled here are ignored.
        viewModel.commandsQueue.observe(viewLifecycleOwner) { event ->
            when (event) {
                ConsentEvent.ConfirmExit -> showConfirmExitDialog()
                // The vendor list could not be loaded.
                ConsentEvent.Accepted -> showNetworkErrorDialog()
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        // Dismissed before super, so no dialog window outlives the view it belongs to.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onBackPressed() {
        // Makes the same view model call as the toolbar's navigation click.
        viewModel.onExitClick()
    }

    private fun showConfirmExitDialog() {
        // The dialog can't be cancelled, so it closes only through save or discard, and each
        // choice is reported to the view model.
        dialog = ConsentAlertDialogBuilder(requireContext())
            .setMessage(R.string.eb_consent_ads_pref_confirm_exit_message)
            .setPositiveButton(R.string.eb_consent_action_save) { _, _ -> viewModel.onConfirmExitSaveClicked() }
            .setNegativeButton(R.string.eb_consent_action_discard) { _, _ -> viewModel.onConfirmExitDiscardClicked() }
            .setCancelable(false)
            .show()
    }

    private fun showNetworkErrorDialog() {
        // This dialog can't be cancelled either: OK is the only way out, and it reports to the
        // view model.
        dialog = ConsentAlertDialogBuilder(requireContext())
            .setTitle(R.string.eb_consent_site_connection_error_title)
            .setMessage(R.string.eb_consent_site_connection_error_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.onNetworkErrorOkClicked() }
            .setCancelable(false)
            .show()
    }
}
