/*
 * Maps one RxJava input to the next step of several separate flows, chosen by the type number.
 * These steps start a mediator load for an interstitial or rewarded controller, map a send error
 * to -1, turn a billing client's purchase query into a Flowable, and build and send a sync
 * request. Each branch casts the two stored objects and the input to the types it needs. The type
 * 4 branch creates a new instance with type 5 for its inner step, so those two branches form one
 * chain.
 */
package ads.flow;

import android.app.Activity;

import ads.impression.ImpressionId;
import ads.rewarded.RewardedController;
import ads.session.BidStage;
import ads.session.IndexedConsumer;
import app.billing.BillingManager;
import billingerrors.BillingException;
import callbacks2.DispatchingCallback;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import combine.CombiningFunction;
import common.RequestDto;
import eventlogging.EventLog;
import events.ImmediateEventSender;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.fuseable.FuseToMaybe;
import io.reactivex.internal.operators.flowable.FlowableError;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.maybe.MaybeFromSingle;
import io.reactivex.internal.operators.maybe.MaybeOnErrorComplete;
import io.reactivex.internal.operators.single.SingleFlatMap;
import identification.Identification;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import mediation.RewardedMediatorManager;
import mediator.MediatorManager;
import prebid.Bid;
import requests.RequestPayload;
import settings.MutableSetting;
import settings.Setting;
import sync.SyncApi;
import sync.SyncService;
import synclogging.SyncLog;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class DispatchFunction implements Function {
    public final int type;
    public final Object extra;
    public final Object host;

    public DispatchFunction(Object host, Object extra, int type) {
        this.type = type;
        // The first constructor argument goes into extra and the second into host, which is the
        // order every branch below casts them in.
        this.extra = host;
        this.host = extra;
    }

    @Override
    public final Object apply(Object o) {
        // Only the two load branches use this stage value.
        BidStage stage = BidStage.MEDIATOR;
        switch (this.type) {
            case 0: {
                AdController controller = (AdController) extra;
                Bid bid = (Bid) host;
                Activity activity = (Activity) o;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The stage is set to MEDIATOR before the load is requested, so the tracker
                // already reports it while the load runs.
                controller.stageTracker.setStage(stage);
                MediatorManager mediatorManager = controller.mediatorManager;
                ImpressionId id = controller.placement.getId();
                Objects.requireNonNull(mediatorManager);
                Intrinsics.checkNotNullParameter(id, "impressionId");
                // Returns whatever the mediator's load gives for this activity, placement id and
                // bid. The bid is the second constructor argument.
                return mediatorManager.mediator.load(activity, id, bid);
            }
            case 1: {
                RewardedController controller = (RewardedController) extra;
                Bid bid = (Bid) host;
                Activity activity = (Activity) o;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Same steps as type 0, but for the rewarded controller and its own mediator
                // manager.
                controller.stageTracker.setStage(stage);
                RewardedMediatorManager mediatorManager = controller.mediatorManager;
                ImpressionId id = controller.placement.getId();
                Objects.requireNonNull(mediatorManager);
                Intrinsics.checkNotNullParameter(id, "impressionId");
                return mediatorManager.mediator.load(activity, id, bid);
            }
            case 2: {
                ImmediateEventSender sender = (ImmediateEventSender) extra;
                Long eventId = (Long) host;
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(sender, "this$0");
                Intrinsics.checkNotNullParameter(eventId, "$eventId");
                Intrinsics.checkNotNullParameter(error, "error");
                EventLog logger = sender.logger;
                Intrinsics.stringPlus("[IMM] Error on send immediate event, id: ", eventId);
                Objects.requireNonNull(logger);
                // The error is mapped to -1, so downstream receives a number instead of an error
                // signal.
                return -1;
            }
            case 3: {
                String purchaseType = (String) extra;
                BillingManager manager = (BillingManager) host;
                BillingClient client = (BillingClient) o;
                Intrinsics.checkNotNullParameter(purchaseType, "$type");
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(client, "billingClient");
                // queryPurchases is called directly on the client passed in, using the purchase
                // type given as the first constructor argument.
                Purchase.PurchasesResult result = client.queryPurchases(purchaseType);
                Flowable flowable;
                if (manager.isSuccess(result.getResponseCode())) {
                    // A successful code with a null list becomes an empty Flowable, so subscribers
                    // get completion instead of a null list.
                    if (result.getPurchasesList() == null) {
                        EmptyList emptyList = EmptyList.INSTANCE;
                        int bufferSize = Flowable.bufferSize();
                        flowable = new FlowableFromIterable<>(emptyList);
                    } else {
                        flowable = Flowable.fromIterable(result.getPurchasesList());
                    }
                } else {
                    // Any non-success code becomes a Flowable that errors with the
                    // BillingException built from that code. The failure therefore reaches the
                    // caller on subscription rather than being thrown here.
                    BillingException exception = BillingException.Companion.fromCode(result.getResponseCode());
                    int bufferSize = Flowable.bufferSize();
                    Callable justValue = Functions.justCallable(exception);
                    flowable = new FlowableError<>(justValue);
                }
                return flowable;
            }
            case 4: {
                SyncService service = (SyncService) extra;
                Identification identification = (Identification) host;
                RequestDto requestDto = (RequestDto) o;
                Intrinsics.checkNotNullParameter(service, "this$0");
                Intrinsics.checkNotNullParameter(identification, "$identification");
                Intrinsics.checkNotNullParameter(requestDto, "requestDto");
                Objects.requireNonNull(SyncLog.INSTANCE);
                Setting<Boolean> setting = service.settings.syncFlag();
                Boolean value = Boolean.FALSE;
                ((MutableSetting) setting).set(value);
                // Zips the instance id and the adid. The type 5 branch casts the combined result
                // to a Triple and unpacks it into instanceId, adid and easyAppId.
                Single single = Single.zip(identification.instanceId(), identification.adid(),
                        new CombiningFunction(identification, 11));
                DispatchFunction function = new DispatchFunction(service, requestDto, 5);
                SingleFlatMap flatMap = new SingleFlatMap<>(single, function);
                // Converts the flatMapped Single into a Maybe, using fuseToMaybe when the operator
                // offers it. It then attaches success and error side effects that run against the
                // service.
                Maybe maybe = ((Object) flatMap instanceof FuseToMaybe
                        ? ((FuseToMaybe) (Object) flatMap).fuseToMaybe() : new MaybeFromSingle<>(flatMap))
                        .doOnSuccess(new IndexedConsumer(service, 23)).doOnError(new DispatchingCallback(service, 24));
                Predicate predicate = Functions.alwaysTrue();
                // MaybeOnErrorComplete with an always-true predicate turns any error into plain
                // completion, so a failed sync never errors the outer stream. The doOnError hook
                // above still sees the error first.
                return new MaybeOnErrorComplete<>(maybe, predicate);
            }
            default: {
                SyncService service = (SyncService) extra;
                RequestDto requestDto = (RequestDto) host;
                Triple triple = (Triple) o;
                Intrinsics.checkNotNullParameter(service, "this$0");
                Intrinsics.checkNotNullParameter(requestDto, "$requestDto");
                Intrinsics.checkNotNullParameter(triple, "$dstr$instanceId$adid$easyAppId");
                // instanceId and adid are null-checked below, while easyAppId is passed on without
                // that check.
                String instanceId = (String) triple.getFirst();
                String adid = (String) triple.getSecond();
                String easyAppId = (String) triple.getThird();
                SyncApi api = service.api;
                Intrinsics.checkNotNullExpressionValue(instanceId, "instanceId");
                Intrinsics.checkNotNullExpressionValue(adid, "adid");
                // Sends the payload held in requestDto.data together with the three ids. Whatever
                // SyncApi.send returns is what the flatMap in the type 4 branch subscribes to.
                return api.send(instanceId, adid, easyAppId, (RequestPayload) requestDto.data);
            }
        }
    }
}
