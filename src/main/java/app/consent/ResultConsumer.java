/*
 * Acts as one RxJava Consumer whose integer kind, fixed at construction, picks a handler and the
 * types that the owner and the value are cast to. Kinds 0 to 4 do the following in order: store a
 * Boolean as an integer setting, recompute vendor-list state from a fetched response, trigger a
 * vendor-list refresh, record an advertising id on a connection owner, and publish a countdown
 * tick. Any other kind records the advertising id on device info. An owner or value of the wrong
 * type fails with ClassCastException at the first cast.
 */
package app.consent;

import settings.MutableSetting;
import settings.Setting;

import app.mapping.ConnectionOwner;
import app.deviceinfo.DeviceInfo;

import consent.vendorlist.ResponseWrapper;
import consent.vendorlist.VendorListRepository;
import consent.vendorlist.VendorListState;
import consent.webview.WebViewStateBinder;

import config.DefaultConfig;

import io.reactivex.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;

import tracking.AdsState;

import result.ResultWrapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ResultConsumer implements Consumer {
    /**
     * Selects the branch in accept. It must match the runtime type of owner for that branch, or
     * the cast fails.
     */
    public final int kind;
    public final Object owner;

    public ResultConsumer(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                final ConsentSettingsStore audienceAgeConsentStore = (ConsentSettingsStore) owner;
                final Boolean isAllowed = (Boolean) value;
                Intrinsics.checkNotNullParameter(audienceAgeConsentStore, "this$0");
                Intrinsics.checkNotNullExpressionValue(isAllowed, "it");
                // The Boolean is stored as an integer: true becomes 1 and false becomes 0.
                final int code = isAllowed.booleanValue() ? 1 : 0;

                final Setting<Integer> setting = audienceAgeConsentStore.settings.getStateSetting();
                ((MutableSetting) setting).set(Integer.valueOf(code));

                // The notification comes after the write, so listeners read the new value.
                audienceAgeConsentStore.onChanged();
                break;
            }
            case 1: {
                final ConsentController controller = (ConsentController) owner;
                final ResultWrapper resultWrapper = (ResultWrapper) value;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Unwraps the response carried by the result before any state is derived from it.
                final ResponseWrapper wrapper = (ResponseWrapper) resultWrapper.value;

                final ConsentStatus2 consentStatus = controller.state.getState();
                final VendorListState currentState = controller.state.getVendorListState();

                final DefaultConfig config = DefaultConfig.instance;
                // Neither result is used. The only effect is that requireNonNull throws if the
                // config instance is null.
                Objects.toString(consentStatus);
                Objects.requireNonNull(config);

                VendorListState nextState;

                // With no vendor-list state yet, the status ordinal decides how to build one.
                // Ordinal 1 creates an initial state, 2 creates a fallback state, and 0 and 3 give
                // null. Any other ordinal throws NoWhenBranchMatchedException.
                if (currentState == null) {
                    switch (consentStatus.ordinal()) {
                        case 0: {
                            nextState = null;
                            break;
                        }
                        case 1: {
                            nextState = controller.store.createInitialState(wrapper);
                            break;
                        }
                        case 2: {
                            nextState = controller.store.createFallbackState(wrapper);
                            break;
                        }
                        case 3: {
                            nextState = null;
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // Once a vendor-list state exists, every status goes through mergeState
                    // instead.
                    nextState = controller.store.mergeState(consentStatus, currentState, wrapper);
                }


                // A null next state leaves the holder untouched. For example, status ordinal 0
                // with no prior state writes nothing.
                if (nextState != null) {
                    // The 8 flags the fourth, null argument so that its default value is used.
                    ConsentStateHolder.DefaultImpls.updateState$default(controller.state, consentStatus, wrapper, nextState, null, 8, null);
                }
                break;
            }
            case 2: {
                VendorListRepository authorizer = (VendorListRepository) owner;
                Intrinsics.checkNotNullParameter(authorizer, "this$0");
                // The emitted value is ignored, so any emission triggers a vendor-list refresh.
                authorizer.refreshVendorList();
                break;
            }
            case 3: {
                ConnectionOwner tracker = (ConnectionOwner) owner;
                String adId = (String) value;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // Overwrites any previously stored id with the latest emission.
                tracker.gpsAdId = adId;
                AdsState adsState = AdsState.instance;
                // The concatenated message is discarded, so this branch only stores the id.
                Intrinsics.stringPlus("ImpressionTracker GPSAdId = ", adId);
                Objects.requireNonNull(adsState);
                break;
            }
            case 4: {
                final WebViewStateBinder span = (WebViewStateBinder) owner;
                final Long tick = (Long) value;
                final Long elapsedMillis = tick;
                Intrinsics.checkNotNullParameter(span, "this$0");
                Intrinsics.checkNotNullExpressionValue(tick, "tick");
                // The field is updated before onNext, so subscribers that react to the tick read a
                // matching elapsedMillis.
                span.elapsedMillis = tick.longValue();
                span.tickSubject.onNext(elapsedMillis);

                final AdsState adsState = AdsState.instance;
                Intrinsics.stringPlus("Remaining time ", span.elapsedMillis);
                Objects.requireNonNull(adsState);
                break;
            }
            default: {
                final DeviceInfo deviceInfo = (DeviceInfo) owner;
                final String adIdValue = (String) value;
                Intrinsics.checkNotNullParameter(deviceInfo, "this$0");
                // Every kind outside 0 to 4 lands here, so an unknown kind is handled as this
                // device-info case.
                deviceInfo.advertisingId = adIdValue;
                break;
            }
        }
    }
}
