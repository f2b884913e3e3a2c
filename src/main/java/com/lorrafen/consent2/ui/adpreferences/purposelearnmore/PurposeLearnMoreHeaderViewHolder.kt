/*
 * Holds one header row and writes a header item's text into the row's text view on each bind.
 */
package com.lorrafen.consent2.ui.adpreferences.purposelearnmore

import androidx.recyclerview.widget.RecyclerView
import com.lorrafen.consent2.databinding.EbConsentPurposeLearnMoreHeaderItemBinding
import consent.purpose.PurposeLearnMoreHeaderData

internal class PurposeLearnMoreHeaderViewHolder(
    private val binding: EbConsentPurposeLearnMoreHeaderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PurposeLearnMoreHeaderData) {
        binding.text.setText(item.text)
    }
}
