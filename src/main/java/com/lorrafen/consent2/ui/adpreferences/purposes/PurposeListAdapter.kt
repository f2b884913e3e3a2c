/*
 * Shows the purposes of an expanded purpose group as a nested list, with one row for each
 * PurposeItem. Every row is bound with the shared view model passed in by the group row. The group
 * row creates the adapter once and then calls updatePurposes on each rebind.
 */
package com.lorrafen.consent2.ui.adpreferences.purposes

import consent.prefs.PurposeItemData as PurposeItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrafen.consent2.databinding.EbConsentPurposeItemBinding

/**
 * Adapter for the list with purposes
 */
internal class PurposeListAdapter(
    private var items: List<PurposeItem>,
    private val viewModel: PurposesViewModel
) : RecyclerView.Adapter<PurposeViewHolder>() {

    /**
     * Stable IDs let the RecyclerView match rows by purpose across updates, so purposeId values
     * are expected to be unique within one list.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * The item ID is the purpose's ID widened to Long; for example, purposeId 7 gives item ID 7L.
     */
    override fun getItemId(position: Int): Long = items[position].purpose.purposeId.toLong()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeViewHolder {
        return PurposeViewHolder(
            EbConsentPurposeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PurposeViewHolder, position: Int) {
        holder.bind(items[position], viewModel)
    }

    /**
     * Replaces the list and reports positions 0 to the new size minus one as changed, so every
     * visible row is rebound with its new state.
     */
    fun updatePurposes(purposes: List<PurposeItem>) {
        items = purposes
        notifyItemRangeChanged(0, purposes.size)
    }
}
