/*
 * Builds the rows of the ad-preferences purposes screen: a description, a select-all header,
 * labels, single purposes, purpose groups, special purposes, features and a footer.
 * onCreateViewHolder inflates a layout for each view type and onBindViewHolder casts the item at
 * that position to the matching data class and hands it to the holder. Every holder sends clicks
 * back to the shared PurposesViewModel (selection toggles, expansion toggles, learn-more and
 * partners links) instead of changing its own state, and the updated state arrives on a later
 * bind. A purpose group shows its member purposes in a nested PurposeListAdapter that is created
 * on the group's first expanded bind and then reused.
 */
package com.lorrafen.consent2.ui.adpreferences.purposes

import consent.prefs.AdPrefsHeaderData
import consent.prefs.FeatureItemData as FeatureItem
import consent.prefs.AdPrefsLabelData as LabelItem
import consent.prefs.PurposeGroupItemData as PurposeGroupData
import consent.prefs.PurposeItemData as PurposeItem
import consent.prefs.SpecialPurposeItemData as SpecialPurposeItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorrafen.consent2.databinding.EbConsentAdPrefsFooterBinding
import com.lorrafen.consent2.databinding.EbConsentAdPrefsLabelBinding
import com.lorrafen.consent2.databinding.EbConsentAdPrefsPurposesDescriptionBinding
import com.lorrafen.consent2.databinding.EbConsentFeatureItemBinding
import com.lorrafen.consent2.databinding.EbConsentPurposeGroupItemBinding
import com.lorrafen.consent2.databinding.EbConsentSelectAllLayoutBinding
import com.lorrafen.consent2.ui.adpreferences.common.AdPrefsListDividerDecoration
import com.lorrafen.consent2.ui.adpreferences.common.BaseListAdapter
import com.lorrafen.consent2.ui.adpreferences.common.ExpandableViewHolder
import com.unity3d.player.R

/**
 * Relies on the items list and the per-position view types supplied by BaseListAdapter, and keeps
 * one PurposesViewModel that every bound holder uses for its click handlers.
 */
internal class PurposeGroupListAdapter(
    private val viewModel: PurposesViewModel
) : BaseListAdapter() {

    /**
     * The item at a position is cast to the data class that matches the holder's view type, so an
     * item whose class does not fit its reported type fails here with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The description row has static content from its layout, so there is nothing to bind.
            ITEM_TYPE_DESCRIPTION -> Unit
            ITEM_TYPE_PURPOSE_GROUP_HEADER -> (holder as PurposeGroupHeaderViewHolder).bind(
                items[position] as AdPrefsHeaderData,
                viewModel
            )
            ITEM_TYPE_LABEL -> (holder as LabelViewHolder).bind(items[position] as LabelItem)
            ITEM_TYPE_SINGLE_PURPOSE -> (holder as SinglePurposeViewHolder).bind(
                item = items[position] as PurposeItem,
                viewModel = viewModel
            )
            ITEM_TYPE_PURPOSE_GROUP -> (holder as PurposeGroupViewHolder).bind(
                item = items[position] as PurposeGroupData,
                viewModel = viewModel
            )
            ITEM_TYPE_SPECIAL_PURPOSE -> (holder as SpecialPurposeViewHolder).bind(
                item = items[position] as SpecialPurposeItem,
                viewModel = viewModel
            )
            ITEM_TYPE_FEATURE -> (holder as FeatureViewHolder).bind(
                items[position] as FeatureItem,
                viewModel
            )
            // The footer takes no item data; it only needs the view model for its link.
            ITEM_TYPE_FOOTER -> (holder as PurposeGroupFooterViewHolder).bind(viewModel)
        }
    }

    /**
     * Each layout is inflated with attachToRoot false because the RecyclerView attaches the row
     * itself; any view type outside the companion constants throws NotImplementedError.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_DESCRIPTION -> DescriptionViewHolder(
                EbConsentAdPrefsPurposesDescriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ITEM_TYPE_PURPOSE_GROUP_HEADER -> PurposeGroupHeaderViewHolder(
                EbConsentSelectAllLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ITEM_TYPE_LABEL -> LabelViewHolder(
                EbConsentAdPrefsLabelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Single purposes, purpose groups and special purposes all use the same purpose-group
            // item layout, so each holder shows or hides the checkbox, description and nested list
            // itself.
            ITEM_TYPE_SINGLE_PURPOSE -> SinglePurposeViewHolder(
                EbConsentPurposeGroupItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ITEM_TYPE_PURPOSE_GROUP -> PurposeGroupViewHolder(
                EbConsentPurposeGroupItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ITEM_TYPE_SPECIAL_PURPOSE -> SpecialPurposeViewHolder(
                EbConsentPurposeGroupItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ITEM_TYPE_FEATURE -> FeatureViewHolder(
                EbConsentFeatureItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ITEM_TYPE_FOOTER -> PurposeGroupFooterViewHolder(
                EbConsentAdPrefsFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw NotImplementedError()
        }
    }

    /**
     * Special purposes have no checkbox and no nested purposes; tapping the row only expands or
     * collapses it through the view model.
     */
    class SpecialPurposeViewHolder(private val binding: EbConsentPurposeGroupItemBinding) :
        ExpandableViewHolder<SpecialPurposeItem, PurposesViewModel>(binding.root) {

        override val chevron: View
            get() = binding.chevron

        override val dropdownView: View
            get() = binding.dropdownContent

        override fun bind(item: SpecialPurposeItem, viewModel: PurposesViewModel) {
            binding.title.setText(item.title)
            binding.description.setText(item.description)
            binding.descriptionLearnMore.setOnClickListener { viewModel.openPurposeLearnMore(item.purpose) }
            // Both views are hidden here because this row shares its layout with selectable
            // purposes and groups.
            binding.checkbox.isGone = true
            binding.purposesList.isGone = true
            itemView.setOnClickListener {
                viewModel.toggleTopLevelItemExpansion(item)
            }
            // Called after the title, description and listeners are set, so the base class binds
            // the expansion views last.
            super.bind(item, viewModel)
        }
    }

    /**
     * Shows a feature's underlying purpose with its name, description and learn-more link; the row
     * has no checkbox and can only be expanded.
     */
    class FeatureViewHolder(private val binding: EbConsentFeatureItemBinding) :
        ExpandableViewHolder<FeatureItem, PurposesViewModel>(binding.root) {

        override val chevron: View
            get() = binding.chevron

        override val dropdownView: View
            get() = binding.dropdownContent

        override fun bind(item: FeatureItem, viewModel: PurposesViewModel) {
            super.bind(item, viewModel)
            val purpose = item.purpose
            binding.title.setText(purpose.name)
            binding.description.setText(purpose.description)
            binding.descriptionLearnMore.setOnClickListener {
                viewModel.openPurposeLearnMore(item.purpose)
            }
            itemView.setOnClickListener {
                viewModel.toggleTopLevelItemExpansion(item)
            }
            super.bind(item, viewModel)
        }
    }

    /**
     * Holds the static description layout; the adapter never binds any data to it.
     */
    class DescriptionViewHolder(binding: EbConsentAdPrefsPurposesDescriptionBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    /**
     * Displays a section label taken from the item's text.
     */
    class LabelViewHolder(private val binding: EbConsentAdPrefsLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LabelItem) {
            binding.listLabel.setText(item.text)
        }
    }

    /**
     * A row for a group of purposes with a checkbox for the whole group. When the group is
     * expanded, the row shows its member purposes in a nested list instead of a description.
     */
    class PurposeGroupViewHolder(private val binding: EbConsentPurposeGroupItemBinding) :
        ExpandableViewHolder<PurposeGroupData, PurposesViewModel>(binding.root) {

        override fun bind(item: PurposeGroupData, viewModel: PurposesViewModel) {
            binding.title.setText(item.title)
            binding.checkbox.apply {
                // The checkbox is shown explicitly because the shared layout also serves rows that
                // hide it.
                isVisible = true
                // setState receives the group's combined state, and a click asks the view model to
                // toggle the whole group.
                setState(item.state)
                setOnClickListener { viewModel.toggleGroupSelection(item) }
            }
            // Only the expanded state is handled here; a collapsed bind leaves the description and
            // nested list views as they were.
            if (item.isExpanded) {
                setExpanded(item, viewModel)
            }
            itemView.setOnClickListener {
                viewModel.toggleTopLevelItemExpansion(item)
            }
            super.bind(item, viewModel)
        }

        /**
         * Hides the description and its learn-more link and shows the nested list of the group's
         * purposes.
         */
        private fun setExpanded(item: PurposeGroupData, viewModel: PurposesViewModel) {
            binding.apply {
                description.isGone = true
                descriptionLearnMore.isGone = true
                purposesList.isVisible = true
                // The layout manager, adapter, divider decoration and animator setting are applied
                // only once per row view. Later binds pass the new purposes to the existing
                // adapter, so dividers do not stack up and the nested adapter is not recreated on
                // every change. Change animations are turned off so that rows refreshed by
                // updatePurposes rebind in place without a cross-fade.
                if (purposesList.adapter == null) {
                    purposesList.layoutManager =
                        LinearLayoutManager(purposesList.context, LinearLayoutManager.VERTICAL, false)
                    purposesList.adapter = PurposeListAdapter(item.purposes, viewModel)
                    purposesList.addItemDecoration(
                        AdPrefsListDividerDecoration(
                            purposesList.context,
                            false
                        )
                    )
                    (purposesList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                } else {
                    (purposesList.adapter as PurposeListAdapter).updatePurposes(item.purposes)
                }
            }
        }

        override val chevron: View
            get() = binding.chevron

        override val dropdownView: View
            get() = binding.dropdownContent
    }

    /**
     * A row for one selectable purpose that is not part of a group; its checkbox toggles that
     * purpose and a tap on the row toggles expansion.
     */
    class SinglePurposeViewHolder(private val binding: EbConsentPurposeGroupItemBinding) :
        ExpandableViewHolder<PurposeItem, PurposesViewModel>(binding.root) {

        override val chevron: View
            get() = binding.chevron

        override val dropdownView: View
            get() = binding.dropdownContent

        override fun bind(item: PurposeItem, viewModel: PurposesViewModel) {
            binding.title.setText(item.purpose.name)
            binding.description.setText(item.purpose.description)
            binding.descriptionLearnMore.setOnClickListener {
                viewModel.openPurposeLearnMore(item.purpose)
            }
            // The nested list is hidden because only purpose groups use it in this shared layout.
            binding.purposesList.isGone = true
            binding.checkbox.apply {
                isVisible = true
                setState(item.state)
                setOnClickListener {
                    viewModel.togglePurposeSelection(item)
                }
            }
            itemView.setOnClickListener {
                viewModel.toggleTopLevelItemExpansion(item)
            }
            super.bind(item, viewModel)
        }
    }

    /**
     * The select-all row: the title is always the same string resource, and the checkbox shows the
     * header's state and asks the view model to toggle it.
     */
    class PurposeGroupHeaderViewHolder(private val binding: EbConsentSelectAllLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(headerData: AdPrefsHeaderData, viewModel: PurposesViewModel) {
            binding.title.apply {
                setText(R.string.eb_consent_ads_pref_enable_all)
            }
            binding.checkbox.apply {
                setState(headerData.state)
                setOnClickListener { viewModel.toggleHeaderSelectionState(headerData) }
            }
        }
    }

    /**
     * Binds the partners link, which hands the click to the view model.
     */
    class PurposeGroupFooterViewHolder(private val binding: EbConsentAdPrefsFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: PurposesViewModel) {
            binding.partnersLink.setOnClickListener {
                viewModel.onPartnersClicked()
            }
        }
    }

    /**
     * Both onCreateViewHolder and onBindViewHolder switch on these values, so a view type reported
     * for an item must be one of them.
     */
    companion object {
        private const val ITEM_TYPE_DESCRIPTION: Int = 0
        private const val ITEM_TYPE_PURPOSE_GROUP_HEADER: Int = 1
        private const val ITEM_TYPE_LABEL: Int = 2
        private const val ITEM_TYPE_SINGLE_PURPOSE: Int = 3
        private const val ITEM_TYPE_PURPOSE_GROUP: Int = 4
        private const val ITEM_TYPE_SPECIAL_PURPOSE: Int = 5
        private const val ITEM_TYPE_FEATURE: Int = 6
        private const val ITEM_TYPE_FOOTER: Int = 7
    }
}
