/*
 * Subclasses supply the chevron and dropdown views. bind then shows the dropdown and sets the
 * chevron's angle from the item's isExpanded.
 */
package com.lorrafen.consent2.ui.adpreferences.common

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import consent3.Expandable

/**
 * A list row that opens to show more: [dropdownView] shows while the item is expanded and the
 * [chevron] turns.
 */
internal abstract class ExpandableViewHolder<T : Expandable, VM>(view: View) : RecyclerView.ViewHolder(view) {

    abstract val chevron: View

    abstract val dropdownView: View

    open fun bind(item: T, viewModel: VM) {
        dropdownView.isVisible = item.isExpanded
        // The angle is absolute, so a reused holder never keeps the turn of the item it showed
        // before.
        chevron.rotation = if (item.isExpanded) 180f else 0f
    }
}
