/*
 * Maps trigger events from a CampaignSyncer into consent data. Kind 0 builds a SyncRequestDto from
 * the easy consent, GDPR and CCPA state plus device info; any other kind returns the current GDPR
 * state paired with its state info. Kind 0 walks a chain of readiness checks: the sync switch, the
 * region, the easy consent state, GDPR completeness, and CCPA for US_CA. The first failing check
 * yields Empty.INSTANCE; when all pass, the request is wrapped in a ResultWrapper. Every value is
 * read through the owner at the moment apply runs.
 */
package data.sync;

import android.util.Base64;

import app.ads.partners.AdsPartnerListState;
import app.consent.ConsentStatus2;
import app.consent.GdprConsentStateInfo;
import app.consent.sync.SyncRequestDto;
import app.deviceinfo.DeviceInfo;

import app.consent.easy.EasyConsentState;

import consent6.DefaultConfig;

import consent.ccpa.UsPrivacyStatus;
import utils2.PurposeSelectionStore;
import consent.vendorlist.VendorListState;


import io.reactivex.functions.Function;

import gdpr.Region;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

import result.Empty;
import result.Result;
import result.ResultWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class StateMapper implements Function {
    public final int kind;
    public final CampaignSyncer owner;

    public StateMapper(CampaignSyncer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                CampaignSyncer controller = this.owner;
                Unit unit = (Unit)value;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(unit, "it");
                // Kept in a local because it is compared twice below: once for CCPA readiness and
                // once to decide whether a CCPA block is included.
                UsPrivacyStatus ccpaUnknown = UsPrivacyStatus.UNKNOWN;
                SyncRequestDto request;
                // A request is only built once every consent part is known
                if (!controller.syncSwitch.isEnabled()) {
                    Objects.requireNonNull(DefaultConfig.INSTANCE);
                    request = null;
                } else {
                    Region region = controller.regionProvider.getRegion();
                    // An unknown region blocks the request, because the GDPR and CCPA checks below
                    // depend on it.
                    if (region == Region.UNKNOWN) {
                        Objects.requireNonNull(DefaultConfig.INSTANCE);
                        request = null;
                    } else {
                        EasyConsentState state = controller.getEasyConsent().getState();
                        EasyConsentState stateUnknown = EasyConsentState.UNKNOWN;
                        boolean hasState;
                        // Any easy consent state other than UNKNOWN counts as ready; its code is
                        // sent later in the consent block.
                        if (state != stateUnknown) {
                            hasState = true;
                        } else {
                            hasState = false;
                        }

                        if (!hasState) {
                            Objects.requireNonNull(DefaultConfig.INSTANCE);
                            request = null;
                        } else {
                            ConsentStatus2 gdprState = controller.getGdprManager().getState();
                            GdprConsentStateInfo stateInfo = controller.getGdprManager().getStateInfo();
                            VendorListState vendorListState = stateInfo.vendorListStateInfo;
                            int version = controller.getGdprManager().getVendorListInfo().getVersion();
                            String language = controller.getGdprManager().getVendorListInfo().getLanguage();
                            AdsPartnerListState partnerListState = stateInfo.adsPartnerListStateInfo;
                            ConsentStatus2 gdprUnknown = ConsentStatus2.UNKNOWN;
                            boolean gdprReady;
                            if (gdprState != gdprUnknown) {
                                // With a known GDPR state, all four pieces must be present: both
                                // state infos non-null, a version other than -1, and a non-empty
                                // language. For example, version -1 with everything else set still
                                // blocks the request.
                                if (vendorListState != null && partnerListState != null && version != -1 && language.length() > 0) {
                                    gdprReady = true;
                                } else {
                                    gdprReady = false;
                                }
                            } else if (gdprState == gdprUnknown && region == Region.EU && controller.gdprApplies.isEnabled()) {
                                gdprReady = false;
                            } else {
                                gdprReady = true;
                            }

                            if (!gdprReady) {
                                Objects.requireNonNull(DefaultConfig.INSTANCE);
                                request = null;
                            } else {
                                UsPrivacyStatus ccpaState = controller.getCcpaManager().getState();
                                boolean ccpaReady;
                                // CCPA must be known only in US_CA. In any other region an unknown
                                // status is allowed, and the CCPA block is simply left out.
                                if (ccpaState == ccpaUnknown && region == Region.US_CA) {
                                    ccpaReady = false;
                                } else {
                                    ccpaReady = true;
                                }

                                if (ccpaReady) {
                                    long consentTimestamp = controller.getEasyConsent().getUpdatedAt();
                                    int stateCode = state.code;
                                    String consentDate = controller.formatDate(consentTimestamp);
                                    SyncRequestDto.ConsentEasyDto consentDto = new SyncRequestDto.ConsentEasyDto(stateCode, consentDate);
                                    // gdprApplies is sent as 1 or 0 whether or not a GDPR block is
                                    // included.
                                    int applies = controller.gdprApplies.isEnabled() ? 1 : 0;
                                    SyncRequestDto.ConsentAdsDto.GdprDto gdprDto;
                                    if (gdprState != gdprUnknown) {
                                        // These checks cannot fail here, since a known GDPR state
                                        // only passed the readiness check with both infos
                                        // non-null.
                                        Intrinsics.checkNotNull(vendorListState);
                                        Intrinsics.checkNotNull(partnerListState);
                                        long gdprTimestamp = controller.getGdprManager().getUpdatedAt();
                                        PurposeSelectionStore purposes = vendorListState.purposes;
                                        Intrinsics.checkNotNullParameter(purposes, "value");
                                        // Each of the four selection stores is Base64 encoded
                                        // without line breaks (flag 2 is NO_WRAP), giving one
                                        // string per store.
                                        String purposesValue = Base64.encodeToString(purposes.getByteArray(), 2);
                                        Intrinsics.checkNotNullExpressionValue(purposesValue, "encodeToString(value.byteArray, Base64.NO_WRAP)");
                                        PurposeSelectionStore legIntPurposes = vendorListState.legIntPurposes;
                                        Intrinsics.checkNotNullParameter(legIntPurposes, "value");
                                        String legIntPurposesValue = Base64.encodeToString(legIntPurposes.getByteArray(), 2);
                                        Intrinsics.checkNotNullExpressionValue(legIntPurposesValue, "encodeToString(value.byteArray, Base64.NO_WRAP)");
                                        PurposeSelectionStore vendors = vendorListState.vendors;
                                        Intrinsics.checkNotNullParameter(vendors, "value");
                                        String vendorsValue = Base64.encodeToString(vendors.getByteArray(), 2);
                                        Intrinsics.checkNotNullExpressionValue(vendorsValue, "encodeToString(value.byteArray, Base64.NO_WRAP)");
                                        PurposeSelectionStore legIntVendors = vendorListState.legIntVendors;
                                        Intrinsics.checkNotNullParameter(legIntVendors, "value");
                                        String legIntVendorsValue = Base64.encodeToString(legIntVendors.getByteArray(), 2);
                                        Intrinsics.checkNotNullExpressionValue(legIntVendorsValue, "encodeToString(value.byteArray, Base64.NO_WRAP)");
                                        Map<String, Boolean> partnerConsents = partnerListState.boolPartnersConsent;
                                        int capacity = partnerConsents.size();
                                        // A LinkedHashMap sized from the source keeps partners in
                                        // the source's iteration order; for example, {a=true,
                                        // b=false} becomes {a=1, b=0}.
                                        Map partnerFlags = new LinkedHashMap<>(capacity);
                                        // Partner consents are sent as 1/0
                                        for (Map.Entry entry : partnerConsents.entrySet()) {
                                            partnerFlags.put(entry.getKey(), ((Boolean) entry.getValue()).booleanValue() ? 1 : 0);
                                        }

                                        // Each block carries its own date, taken from its
                                        // manager's updatedAt and formatted by the same owner
                                        // method.
                                        String gdprDate = controller.formatDate(gdprTimestamp);
                                        gdprDto = new SyncRequestDto.ConsentAdsDto.GdprDto(version, language, purposesValue, legIntPurposesValue, vendorsValue, legIntVendorsValue, partnerFlags, gdprDate);
                                    } else {
                                        gdprDto = null;
                                    }

                                    SyncRequestDto.ConsentAdsDto.CcpaDto ccpaDto;
                                    // A CCPA block is added only for a known status, with optOut
                                    // sent as 1 or 0.
                                    if (ccpaState != ccpaUnknown) {
                                        int optOut = ccpaState.optOut ? 1 : 0;
                                        String ccpaDate = controller.formatDate(controller.getCcpaManager().getUpdatedAt());
                                        ccpaDto = new SyncRequestDto.ConsentAdsDto.CcpaDto(optOut, ccpaDate);
                                    } else {
                                        ccpaDto = null;
                                    }

                                    // The region goes in as its code, next to the two optional
                                    // blocks, either of which may be null.
                                    int regionCode = region.code;
                                    SyncRequestDto.ConsentAdsDto adsDto = new SyncRequestDto.ConsentAdsDto(gdprDto, ccpaDto, regionCode, applies);
                                    // The device details come from the owner's DeviceInfo.
                                    String installSource = controller.deviceInfo.getInstallSource();
                                    String appVersion = controller.deviceInfo.getAppVersion();
                                    DeviceInfo deviceInfo = controller.deviceInfo;
                                    String osVersion = deviceInfo.getOsVersion();
                                    String sdkVersion = deviceInfo.getSdkVersion();
                                    request = new SyncRequestDto(consentDto, adsDto, installSource, appVersion, osVersion, sdkVersion);
                                } else {
                                    Objects.requireNonNull(DefaultConfig.INSTANCE);
                                    request = null;
                                }
                            }
                        }
                    }
                }

                Result ret;
                // A null request from any branch above becomes Empty.INSTANCE, so apply never
                // returns null.
                if (request == null) {
                    ret = null;
                } else {
                    ret = new ResultWrapper<>(request);
                }

                return ret == null ? Empty.INSTANCE : ret;
            }
            // Any kind other than 0 lands here and pairs the current GDPR state with its state
            // info, without checking the switch or the region.
            default: {
                CampaignSyncer controller = this.owner;
                Unit unit = (Unit)value;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(unit, "it");
                ConsentStatus2 state = controller.getGdprManager().getState();
                GdprConsentStateInfo stateInfo = controller.getGdprManager().getStateInfo();
                return new Pair<>(state, stateInfo);
            }
        }

    }

}
