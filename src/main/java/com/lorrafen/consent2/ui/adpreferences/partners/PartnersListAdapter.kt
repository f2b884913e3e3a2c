/*
 * Turns a mixed list of partner rows into RecyclerView rows for an ad-preferences partner screen.
 * The row kinds are a select-all header, an IAB partner header and IAB partner rows, an
 * other-partner header, an other-partner description and other-partner rows, plus spacer gaps.
 * Each row kind is one nested ViewHolder whose VIEW_TYPE constant picks it in onCreateViewHolder
 * and whose bind reads the matching data class from items. Row views never change state
 * themselves: every checkbox, switch, link and row click is passed to the shared
 * PartnersViewModel.
 */
package com.lorrafen.consent2.ui.adpreferences.partners

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrafen.consent2.databinding.EbConsentGapItemBinding
import com.lorrafen.consent2.databinding.EbConsentIabPartnerHeaderBinding
import com.lorrafen.consent2.databinding.EbConsentIabPartnerItemBinding
import com.lorrafen.consent2.databinding.EbConsentOtherPartnerHeaderBinding
import com.lorrafen.consent2.databinding.EbConsentOtherPartnerItemBinding
import com.lorrafen.consent2.databinding.EbConsentSelectAllLayoutBinding
import com.lorrafen.consent2.ui.adpreferences.common.BaseListAdapter
import com.lorrafen.consent2.ui.adpreferences.common.ExpandableViewHolder
import com.unity3d.player.R
import utils2.LinkTextHelper
import app.iab.ui.GapData
import app.iab.ui.IabPartnerData
import app.iab.ui.IabPartnerHeaderData
import app.iab.ui.OtherPartnerData
import app.iab.ui.OtherPartnerDescriptionData
import app.iab.ui.OtherPartnerHeaderData
import app.iab.ui.PartnerHeaderData
import formatting.PurposeFormatter
import consent.vendorlist.VendorData

internal class PartnersListAdapter(
    private val viewModel: PartnersViewModel,
) : BaseListAdapter() {

    /**
     * Builds a holder from the VIEW_TYPE constants, which are the distinct values 1 to 7. Any
     * other viewType throws NotImplementedError rather than returning a default row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            PartnersHeaderViewHolder.VIEW_TYPE -> {
                PartnersHeaderViewHolder(parent)
            }
            IabPartnerHeaderViewHolder.VIEW_TYPE -> {
                IabPartnerHeaderViewHolder(parent)
            }
            IabPartnerViewHolder.VIEW_TYPE -> {
                IabPartnerViewHolder(parent)
            }
            OtherPartnerHeaderViewHolder.VIEW_TYPE -> {
                OtherPartnerHeaderViewHolder(parent)
            }
            OtherPartnerDescriptionViewHolder.VIEW_TYPE -> {
                OtherPartnerDescriptionViewHolder(parent)
            }
            OtherPartnerViewHolder.VIEW_TYPE -> {
                OtherPartnerViewHolder(parent)
            }
            GapViewHolder.VIEW_TYPE -> {
                GapViewHolder(parent)
            }
            else -> {
                throw NotImplementedError()
            }
        }

    /**
     * Casts items[position] to the data class that belongs to the holder's kind. So the item at a
     * position must be of the same kind as the view type used to create that holder, or the cast
     * throws ClassCastException. Every holder built above matches one branch here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PartnersHeaderViewHolder -> {
                holder.bind(items[position] as PartnerHeaderData, viewModel)
            }
            is IabPartnerHeaderViewHolder -> {
                holder.bind(items[position] as IabPartnerHeaderData, viewModel)
            }
            is IabPartnerViewHolder -> {
                holder.bind(items[position] as IabPartnerData, viewModel)
            }
            is OtherPartnerHeaderViewHolder -> {
                holder.bind(items[position] as OtherPartnerHeaderData, viewModel)
            }
            is OtherPartnerDescriptionViewHolder -> {
                holder.bind(items[position] as OtherPartnerDescriptionData, viewModel)
            }
            is OtherPartnerViewHolder -> {
                holder.bind(items[position] as OtherPartnerData, viewModel)
            }
            is GapViewHolder -> {
                holder.bind(items[position] as GapData)
            }
        }
    }

    /**
     * Select-all row for the partner list. It shares EbConsentSelectAllLayoutBinding with
     * OtherPartnerHeaderViewHolder, but its different VIEW_TYPE keeps RecyclerView from reusing
     * one kind's holder for the other.
     */
    class PartnersHeaderViewHolder(
        parent: ViewGroup,
        private val binding: EbConsentSelectAllLayoutBinding = EbConsentSelectAllLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(header: PartnerHeaderData, viewModel: PartnersViewModel) = binding.run {
            title.setText(header.checkboxTitleId)
            checkbox.setState(header.selected)
            checkbox.setOnClickListener { view -> handleHeaderClick(viewModel, header, view) }
        }

        companion object {

            const val VIEW_TYPE = 1

            /**
             * The clicked view is not used. The click only asks the view model to toggle the
             * header, and the checkbox state shown comes from header.selected on the next bind.
             */
            private fun handleHeaderClick(
                viewModel: PartnersViewModel,
                header: PartnerHeaderData,
                view: View,
            ) {
                viewModel.toggleHeaderSelection(header)
            }
        }
    }

    class IabPartnerHeaderViewHolder(
        parent: ViewGroup,
        private val binding: EbConsentIabPartnerHeaderBinding = EbConsentIabPartnerHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both texts are rebuilt on every bind, so a recycled holder never keeps spans from an
         * earlier item.
         */
        fun bind(header: IabPartnerHeaderData, viewModel: PartnersViewModel) = binding.run {
            title.apply {
                // LinkMovementMethod is what lets clickable spans in a TextView respond to taps.
                // Without it, linked text would show but do nothing.
                movementMethod = LinkMovementMethod.getInstance()
                // getText keeps any styling spans in the resource text. SpannableStringBuilder
                // wraps it as a mutable copy before it is handed to the link helper.
                text = SpannableStringBuilder(context.getText(header.titleId))
                LinkTextHelper.linkify(this) { actionLink ->
                    viewModel.actionClicked(actionLink)
                }
            }
            description.apply {
                movementMethod = LinkMovementMethod.getInstance()
                text = SpannableStringBuilder(context.getText(header.descriptionId))
                LinkTextHelper.linkify(this) { actionLink ->
                    viewModel.actionClicked(actionLink)
                }
            }
        }

        companion object {

            const val VIEW_TYPE = 2
        }
    }

    class IabPartnerViewHolder(
        parent: ViewGroup,
        private val binding: EbConsentIabPartnerItemBinding = EbConsentIabPartnerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) : ExpandableViewHolder<IabPartnerData, PartnersViewModel>(binding.root) {

        /**
         * Custom getters, so the base class reads these views from the binding each time it asks.
         */
        override val chevron: View
            get() = binding.chevron

        override val dropdownView: View
            get() = binding.dropdownContent

        /**
         * Fills the collapsed part of the row on every bind. The dropdown details are filled only
         * when the item is expanded, and super.bind runs last.
         */
        override fun bind(item: IabPartnerData, viewModel: PartnersViewModel) = binding.run {
            val vendorData = item.vendorData
            title.text = vendorData.name

            // A non-selectable partner has its checkbox GONE, so a click listener left from an
            // earlier binding of a recycled holder cannot fire.
            if (item.selectable) {
                checkbox.visibility = View.VISIBLE
                checkbox.isChecked = item.selected
                checkbox.setOnClickListener { view -> handleItemSelectionClick(viewModel, item, view) }
            } else {
                checkbox.visibility = View.GONE
            }

            if (item.expanded) {
                setupExpandedContent(item, viewModel)
            }

            // Tapping anywhere on the row only reports to the view model. The holder does not flip
            // item.expanded itself.
            itemView.setOnClickListener { view -> handleExpandClick(viewModel, item, view) }

            super.bind(item, viewModel)
        }

        /**
         * Each section sets visibility in both branches because holders are recycled. A holder
         * that last showed a vendor with features must hide them for one without. For example, a
         * vendor with empty legIntPurposes hides its label, list, message and switch layout, so
         * the switch inside needs no update.
         */
        private fun setupExpandedContent(item: IabPartnerData, viewModel: PartnersViewModel) = binding.run {
            val vendorData = item.vendorData

            if (vendorData.purposes.isNotEmpty()) {
                consentPurposesLabel.isVisible = true
                consentPurposes.isVisible = true
                consentPurposes.text = PurposeFormatter.format(vendorData.purposes)
            } else {
                consentPurposesLabel.isVisible = false
                consentPurposes.isVisible = false
            }

            if (vendorData.legIntPurposes.isNotEmpty()) {
                legIntPurposesLabel.isVisible = true
                legIntPurposes.isVisible = true
                legIntPurposes.text = PurposeFormatter.format(vendorData.legIntPurposes)
                legIntPurposesMessage.apply {
                    isVisible = true
                    // The legitimate-interest message is a string resource formatted with the
                    // vendor's name.
                    text = itemView.context.getString(
                        R.string.eb_consent_ads_pref_iab_legitimate_interest_message,
                        vendorData.name,
                    )
                }
                legIntSwitchLayout.isVisible = true
                legIntSwitch.apply {
                    // Shown from item.legIntSelected. The click is reported to the view model
                    // rather than kept locally.
                    isChecked = item.legIntSelected
                    setOnClickListener { view -> handleLegIntVendorClick(viewModel, item, view) }
                }
            } else {
                legIntPurposesLabel.isVisible = false
                legIntPurposesMessage.isVisible = false
                legIntPurposes.isVisible = false
                legIntSwitchLayout.isVisible = false
            }

            if (vendorData.specialPurposes.isNotEmpty()) {
                specialPurposesLabel.isVisible = true
                specialPurposes.isVisible = true
                specialPurposes.text = PurposeFormatter.format(vendorData.specialPurposes)
            } else {
                specialPurposesLabel.isVisible = false
                specialPurposes.isVisible = false
            }

            if (vendorData.features.isNotEmpty()) {
                featuresLabel.isVisible = true
                features.isVisible = true
                features.text = PurposeFormatter.format(vendorData.features)
            } else {
                featuresLabel.isVisible = false
                features.isVisible = false
            }

            // Set on every expanded bind, so the link always opens the policyUrl of the vendor
            // currently bound.
            privacyPolicyLink.setOnClickListener { view ->
                handlePrivacyPolicyClick(viewModel, vendorData, view)
            }
        }

        companion object {

            const val VIEW_TYPE = 3

            /**
             * The view argument is unused in this helper and in the legitimate-interest and expand
             * helpers. Only the privacy-policy helper needs it, for its context.
             */
            private fun handleItemSelectionClick(
                viewModel: PartnersViewModel,
                item: IabPartnerData,
                view: View,
            ) {
                viewModel.toggleIabPartnerSelection(item)
            }

            private fun handleLegIntVendorClick(
                viewModel: PartnersViewModel,
                partner: IabPartnerData,
                view: View,
            ) {
                viewModel.toggleLegIntVendorSelection(partner)
            }

            private fun handlePrivacyPolicyClick(
                viewModel: PartnersViewModel,
                vendorData: VendorData,
                view: View,
            ) {
                // The dialog or page title comes from a string resource, while the URL comes from
                // the vendor data.
                val title = view.context.getString(R.string.eb_consent_privacy_policy)
                viewModel.openPrivacyPolicy(
                    title,
                    vendorData.policyUrl,
                )
            }

            private fun handleExpandClick(
                viewModel: PartnersViewModel,
                item: IabPartnerData,
                view: View,
            ) {
                viewModel.toggleItemExpansion(item)
            }
        }
    }

    class OtherPartnerHeaderViewHolder(
        parent: ViewGroup,
        private val binding: EbConsentSelectAllLayoutBinding = EbConsentSelectAllLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A non-selectable header shows a disabled, unset checkbox whatever data.selected holds.
         * For example, selectable=false with selected=true shows it unchecked. The listener is
         * still attached, but a disabled view does not react to taps.
         */
        fun bind(data: OtherPartnerHeaderData, viewModel: PartnersViewModel) = binding.run {
            title.setText(data.checkboxTitleId)
            checkbox.apply {
                isEnabled = data.selectable
                setState(data.selectable && data.selected)
                setOnClickListener { view -> handleSelectionClick(viewModel, data, view) }
            }
        }

        companion object {

            const val VIEW_TYPE = 4

            private fun handleSelectionClick(
                viewModel: PartnersViewModel,
                data: OtherPartnerHeaderData,
                view: View,
            ) {
                viewModel.toggleOtherPartnersSelection(data)
            }
        }
    }

    class OtherPartnerDescriptionViewHolder(
        parent: ViewGroup,
        private val binding: EbConsentOtherPartnerHeaderBinding = EbConsentOtherPartnerHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The parameter has the same name as the binding's description view, so this.description
         * is used to reach the view through the binding receiver.
         */
        fun bind(description: OtherPartnerDescriptionData, viewModel: PartnersViewModel) = binding.run {
            this.description.apply {
                movementMethod = LinkMovementMethod.getInstance()
                text = SpannableStringBuilder(context.getText(description.descriptionId))
                LinkTextHelper.linkify(this) { actionLink ->
                    viewModel.actionClicked(actionLink)
                }
            }
        }

        companion object {

            const val VIEW_TYPE = 5
        }
    }

    class OtherPartnerViewHolder(
        parent: ViewGroup,
        private val binding: EbConsentOtherPartnerItemBinding = EbConsentOtherPartnerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) : ExpandableViewHolder<OtherPartnerData, PartnersViewModel>(binding.root) {

        /**
         * Unlike the IAB row, these views are read once, when the holder is built, and kept as
         * fields.
         */
        override val dropdownView: LinearLayout = binding.dropdownContent

        override val chevron: ImageView = binding.chevron

        override fun bind(item: OtherPartnerData, viewModel: PartnersViewModel) = binding.run {
            val partnerData = item.adsPartnerData
            // Both strings are resolved from resource ids held in the partner data, using the
            // title view's context.
            title.setText(title.context.getString(partnerData.titleResId))
            description.setText(title.context.getString(partnerData.descriptionResId))

            // The privacy-policy listener is attached only while the item is expanded. A collapsed
            // bind leaves any listener set by an earlier binding of this holder in place.
            if (item.expanded) {
                privacyPolicyLink.setOnClickListener { view -> handlePrivacyPolicyClick(viewModel, item, view) }
            }

            itemView.setOnClickListener { view -> handleExpandClick(viewModel, item, view) }

            super.bind(item, viewModel)
        }

        companion object {

            const val VIEW_TYPE = 6

            /**
             * Uses the other-partner privacyPolicyUrl, with the same string-resource title as the
             * IAB row.
             */
            private fun handlePrivacyPolicyClick(
                viewModel: PartnersViewModel,
                item: OtherPartnerData,
                view: View,
            ) {
                val title = view.context.getString(R.string.eb_consent_privacy_policy)
                viewModel.openPrivacyPolicy(
                    title,
                    item.adsPartnerData.privacyPolicyUrl,
                )
            }

            private fun handleExpandClick(
                viewModel: PartnersViewModel,
                item: OtherPartnerData,
                view: View,
            ) {
                viewModel.toggleItemExpansion(item)
            }
        }
    }

    class GapViewHolder(
        parent: ViewGroup,
        private val binding: EbConsentGapItemBinding = EbConsentGapItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * data.height is a dimension resource id. getDimensionPixelSize turns it into whole pixels
         * for the current screen density.
         */
        fun bind(data: GapData) {
            val context = binding.root.context
            binding.gap.apply {
                // Changes the view's existing layout params and assigns them back, because
                // assigning layoutParams is what makes the view request a new layout. The code
                // assumes the inflated gap already has non-null layout params.
                layoutParams = layoutParams.apply layoutParams@{
                    height = context.resources.getDimensionPixelSize(data.height)
                }
            }
        }

        companion object {

            const val VIEW_TYPE = 7
        }
    }
}
