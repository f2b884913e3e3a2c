/*
 * Shows a mixed list of header and text rows in a RecyclerView. Each row's view type comes from
 * its item's initialValue. onCreateViewHolder turns 0 into a header holder and 1 into a text
 * holder. onBindViewHolder then casts the item to the data class that matches the holder.
 */
package com.lorrafen.consent2.ui.adpreferences.purposelearnmore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrafen.consent2.databinding.EbConsentPurposeLearnMoreHeaderItemBinding
import com.lorrafen.consent2.databinding.EbConsentPurposeLearnMoreTextItemBinding
import consent3.BaseConsentValue
import consent.purpose.PurposeLearnMoreHeaderData
import consent.purpose.PurposeLearnMoreTextData

internal class PurposeLearnMoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<BaseConsentValue> = emptyList()
        set(value) {
            field = value
            // This rebinds every row with no diffing. Assign a new list rather than changing one
            // in place, because only this setter triggers a redraw.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any value other than 0 or 1 makes onCreateViewHolder throw NotImplementedError.
        return items[position].initialValue
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val value = items[position]
        // If an item's class doesn't match its holder's type, the cast throws ClassCastException.
        when (holder) {
            is PurposeLearnMoreHeaderViewHolder -> holder.bind(value as PurposeLearnMoreHeaderData)
            is PurposeLearnMoreTextViewHolder -> holder.bind(value as PurposeLearnMoreTextData)
            else -> throw NotImplementedError()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // header item
            0 -> PurposeLearnMoreHeaderViewHolder(
                EbConsentPurposeLearnMoreHeaderItemBinding.inflate(inflater, parent, false)
            )
            // text item
            1 -> PurposeLearnMoreTextViewHolder(
                EbConsentPurposeLearnMoreTextItemBinding.inflate(inflater, parent, false)
            )
            else -> throw NotImplementedError()
        }
    }
}
