/*
 * Runs as an RxJava Action when the campaign config changes from oldConfig to newConfig, and works
 * out which items of the old primary and secondary campaign lists must go. It first collects the
 * ids of the new primary and secondary campaigns. Then, for each old section that was enabled, it
 * marks as removal candidates the CampaignItem entries whose id appears in no section that is
 * enabled in the new config. Candidates are deduplicated by id; if any remain, they are
 * unscheduled through the manager's adRules and then removed from its campaignStorage.
 */
package lanvitec.campaign;

import com.lorrafen.lanvitec.model.Campaign;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import promo.AdsState;

import io.reactivex.functions.Action;

import campaigns.CampaignConfig;
import campaigns.CampaignItem;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignConfigUpdater implements Action {
    public final CampaignManager manager;
    public final CampaignConfig oldConfig;
    public final CampaignConfig newConfig;

    public CampaignConfigUpdater(CampaignManager campaignManager, CampaignConfig oldConfig, CampaignConfig newConfig) {
        this.manager = campaignManager;
        this.oldConfig = oldConfig;
        this.newConfig = newConfig;
    }

    @Override
    public final void run() {
        CampaignManager campaignManager = this.manager;
        CampaignConfig oldConfig = this.oldConfig;
        CampaignConfig newConfig = this.newConfig;
        Intrinsics.checkNotNullParameter(campaignManager, "this$0");
        Intrinsics.checkNotNullParameter(oldConfig, "$oldConfig");
        Intrinsics.checkNotNullParameter(newConfig, "$newConfig");
        Objects.requireNonNull(AdsState.INSTANCE);
        ArrayList removedItems = new ArrayList<>();
        Iterable primaryCampaigns = newConfig.primary.campaigns;
        // collectionSizeOrDefault presizes the list with the collection's size, or 10 when the
        // Iterable is not a Collection.
        ArrayList primaryIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(primaryCampaigns, 10));
        for (Campaign campaign : (Iterable<Campaign>) primaryCampaigns) {
            primaryIds.add(campaign.getId());
        }
        Iterable secondaryCampaigns = newConfig.secondary.campaigns;
        ArrayList secondaryIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(secondaryCampaigns, 10));
        for (Campaign campaign : (Iterable<Campaign>) secondaryCampaigns) {
            secondaryIds.add(campaign.getId());
        }
        // Concatenation with duplicates dropped and first-seen order kept: for example, primary
        // [a, b] and secondary [b, c] give [a, b, c]. It is read only when both new sections are
        // enabled.
        List allIds = CollectionsKt.distinct(CollectionsKt.plus((java.util.Collection) primaryIds, (Iterable) secondaryIds));
        // An old section that was disabled contributes no removal candidates.
        if (!oldConfig.primary.enabled) {
            Objects.requireNonNull(AdsState.INSTANCE);
        } else {
            if (newConfig.primary.enabled) {
                Objects.requireNonNull(AdsState.INSTANCE);
                Iterable oldCampaigns = oldConfig.primary.campaigns;
                ArrayList oldItems = new ArrayList<>();
                // Only CampaignItem entries are checked; any other element type in the list is
                // skipped.
                for (Object campaign : oldCampaigns) {
                    if (campaign instanceof CampaignItem) {
                        oldItems.add(campaign);
                    }
                }
                ArrayList removed = new ArrayList<>();
                for (Object next : oldItems) {
                    CampaignItem campaignItem = (CampaignItem) next;
                    // With both new sections enabled, an old primary item with id c survives if c
                    // is in either new list. With only the new primary enabled, it survives only
                    // if c is in primaryIds.
                    if (newConfig.secondary.enabled ? !allIds.contains(campaignItem.getId()) : !primaryIds.contains(campaignItem.getId())) {
                        removed.add(next);
                    }
                }
                removedItems.addAll(removed);
            } else {
                Objects.requireNonNull(AdsState.INSTANCE);
                Iterable oldCampaigns = oldConfig.primary.campaigns;
                ArrayList oldItems = new ArrayList<>();
                for (Object campaign : oldCampaigns) {
                    if (campaign instanceof CampaignItem) {
                        oldItems.add(campaign);
                    }
                }
                ArrayList removed = new ArrayList<>();
                for (Object next : oldItems) {
                    CampaignItem campaignItem = (CampaignItem) next;
                    // The new primary is disabled, so an old primary item survives only if its id
                    // is in an enabled new secondary. If both new sections are disabled, every old
                    // primary item is removed.
                    if (!(newConfig.secondary.enabled && secondaryIds.contains(campaignItem.getId()))) {
                        removed.add(next);
                    }
                }
                removedItems.addAll(removed);
            }
        }
        // Mirrors the primary logic with the roles swapped: old secondary items are kept only if
        // their id appears in a section enabled in the new config.
        if (!oldConfig.secondary.enabled) {
            Objects.requireNonNull(AdsState.INSTANCE);
        } else if (newConfig.secondary.enabled) {
            Objects.requireNonNull(AdsState.INSTANCE);
            Iterable oldCampaigns = oldConfig.secondary.campaigns;
            ArrayList oldItems = new ArrayList<>();
            for (Object campaign : oldCampaigns) {
                if (campaign instanceof CampaignItem) {
                    oldItems.add(campaign);
                }
            }
            ArrayList removed = new ArrayList<>();
            for (Object next : oldItems) {
                CampaignItem campaignItem = (CampaignItem) next;
                // With both new sections enabled, the item survives if its id is in either new
                // list. With only the new secondary enabled, it survives only if its id is in
                // secondaryIds.
                if (newConfig.primary.enabled ? !allIds.contains(campaignItem.getId()) : !secondaryIds.contains(campaignItem.getId())) {
                    removed.add(next);
                }
            }
            removedItems.addAll(removed);
        } else {
            Objects.requireNonNull(AdsState.INSTANCE);
            Iterable oldCampaigns = oldConfig.secondary.campaigns;
            ArrayList oldItems = new ArrayList<>();
            for (Object campaign : oldCampaigns) {
                if (campaign instanceof CampaignItem) {
                    oldItems.add(campaign);
                }
            }
            ArrayList removed = new ArrayList<>();
            for (Object next : oldItems) {
                CampaignItem campaignItem = (CampaignItem) next;
                // The new secondary is disabled, so an old secondary item survives only if its id
                // is in an enabled new primary.
                if (!(newConfig.primary.enabled && primaryIds.contains(campaignItem.getId()))) {
                    removed.add(next);
                }
            }
            removedItems.addAll(removed);
        }
        // keep only the first item for each campaign id
        HashSet seenIds = new HashSet<>();
        ArrayList uniqueItems = new ArrayList<>();
        for (Object next : removedItems) {
            // The same id can be collected twice when it existed in both old sections. HashSet.add
            // returns false for the later copy, so the downstream calls see each id once, in
            // collection order.
            if (seenIds.add(((CampaignItem) next).getId())) {
                uniqueItems.add(next);
            }
        }
        // With no candidates, neither adRules nor campaignStorage is called.
        if (uniqueItems.isEmpty()) {
            Objects.requireNonNull(AdsState.INSTANCE);
        } else {
            // The same deduplicated list is unscheduled first and then removed from storage.
            campaignManager.adRules.unschedule(uniqueItems);
            campaignManager.campaignStorage.remove(uniqueItems);
        }
    }
}
