/*
 * Holds one text row and writes a text item's text into the row's text view on each bind.
 */
package com.lorrafen.consent2.ui.adpreferences.purposelearnmore

import androidx.recyclerview.widget.RecyclerView
import com.lorrafen.consent2.databinding.EbConsentPurposeLearnMoreTextItemBinding
import consent.purpose.PurposeLearnMoreTextData

internal class PurposeLearnMoreTextViewHolder(
    private val binding: EbConsentPurposeLearnMoreTextItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PurposeLearnMoreTextData) {
        binding.text.setText(item.text)
    }
}
