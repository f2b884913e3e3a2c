/*
 * Binds one purpose row to the PurposesViewModel. The texts, the consent check box, the
 * legitimate-interest switch and the row's expand click each feed the view model, and the base
 * bind then applies the item's expansion.
 */
package com.lorrafen.consent2.ui.adpreferences.purposes

import android.view.View
import androidx.core.view.isVisible
import com.lorrafen.consent2.databinding.EbConsentPurposeItemBinding
import com.lorrafen.consent2.ui.adpreferences.common.ExpandableViewHolder
import consent.prefs.PurposeItemData

/**
 * A purpose inside a purpose group: its consent check box and, where the user may object, its
 * legitimate-interest switch.
 */
internal class PurposeViewHolder(private val binding: EbConsentPurposeItemBinding) :
    ExpandableViewHolder<PurposeItemData, PurposesViewModel>(binding.root) {

    override val chevron: View
        get() = binding.chevron

    override val dropdownView: View
        get() = binding.dropdownContent

    override fun bind(item: PurposeItemData, viewModel: PurposesViewModel) {
        binding.title.text = item.purpose.name
        binding.description.text = item.purpose.description
        binding.descriptionLearnMore.setOnClickListener { viewModel.openPurposeLearnMore(item.purpose) }
        binding.checkbox.setState(item.state)
        // Listeners are set anew on each bind, so a reused holder always acts on the item it now
        // shows.
        binding.checkbox.setOnClickListener { viewModel.togglePurposeSelection(item) }
        val objectable = item.purpose.rightToObject
        binding.legIntLabel.isVisible = objectable
        binding.legIntSwitchLabel.isVisible = objectable
        binding.legIntSwitch.isVisible = objectable
        // isChecked is set even while the switch is hidden. Setting it fires no click listener,
        // unlike a change listener, so binding never toggles the view model.
        binding.legIntSwitch.isChecked = item.isLegIntSelected
        binding.legIntSwitch.setOnClickListener { viewModel.toggleLegIntPurposeSelection(item) }
        itemView.setOnClickListener { viewModel.togglePurposeExpansion(item) }
        super.bind(item, viewModel)
    }
}
