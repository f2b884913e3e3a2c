/*
 * Subclasses create and bind the holders. This base keeps the list that setItems replaces
 * wholesale, and its ids stay stable so rows keep their holders across refreshes.
 */
package com.lorrafen.consent2.ui.adpreferences.common

import androidx.recyclerview.widget.RecyclerView
import consent3.BaseConsentValue

/**
 * Adapter of the ad preferences lists: an item's type code is its view type, its value its id.
 */
internal abstract class BaseListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<BaseConsentValue> = emptyList()
        private set

    init {
        // Set before any RecyclerView observes the adapter, which stable ids require.
        setHasStableIds(true)
    }

    fun setItems(list: List<BaseConsentValue>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].initialValue

    override fun getItemId(position: Int): Long = items[position].value.toLong()
}
