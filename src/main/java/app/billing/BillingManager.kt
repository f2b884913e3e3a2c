/*
 * Wraps the Play billing client for purchases, product details, acknowledgement and consumption,
 * and keeps results in a PurchaseStorage. One shared client stream is created on the main thread,
 * replayed to later callers, and every query or request flat-maps onto it. Incoming purchase
 * updates and refreshes are checked against the public key, acknowledged when needed, then written
 * to storage, which in turn starts server validation in BillingDataStore. Outcomes of purchase and
 * consume attempts are pushed to purchaseEvents. The single instance must be created through the
 * companion init before getInstance is called.
 */
package app.billing

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.MainThread
import billing.BillingConnector
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.lorrafen.billing.entity.ProductInfo
import billing3.BillingEvent
import billing3.PaymentTransactionFinished
import android.app.Activity
import android.content.Context
import billing3.ConsumeTransactionFailed
import billing3.ConsumeTransactionFinished
import billing3.PaymentTransactionFailed
import billing4.BillingException
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.fuseable.FuseToObservable
import io.reactivex.internal.operators.single.SingleToObservable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import app.billing2.BillingModule as BillingLog
import app.network.NetworkMonitor
import request.AcknowledgeRequest
import request.SkuDetailsRequest
import billing.storage.PurchaseStorage
import hc.AppComponent
import utils.isSpareDevice

class BillingManager private constructor(
    private val application: Application,
    private val publicKey: String,
    skuParams: HashMap<String, Any>) : PurchasesUpdatedListener {

    /**
     * Emits PaymentTransactionFinished, PaymentTransactionFailed, ConsumeTransactionFinished and
     * ConsumeTransactionFailed; as a PublishSubject it gives subscribers only events raised after
     * they subscribe.
     */
    val purchaseEvents = PublishSubject.create<BillingEvent>()
    private val purchaseStorage = PurchaseStorage(application)

    private val disposables = CompositeDisposable()

    /**
     * Building this store starts its subscription to purchaseStorage, so every later
     * updatePurchases call here leads to a validation request.
     */
    private val dataSource = BillingDataStore(
        application,
        NetworkMonitor.get(application),
        purchaseStorage
    )

    init {
        // skuInfo maps a product id to its SKU type; getProductInfo reads it to pick the query
        // type per id.
        purchaseStorage.skuInfo.putAll(skuParams)
    }

    // Client source, subscribed after a completable observed on the main thread
    private val billingClientFlow: Flowable<BillingClient> = run {
        // The stream hops to the main thread before any subscription to the client source, because
        // andThen subscribes to the client stream only after this completes.
        val mainThreadStart = Completable.complete().observeOn(AndroidSchedulers.mainThread())
        // The manager is passed to BillingConnector as this listener, so purchase updates arrive
        // in onPurchasesUpdated; LATEST keeps only the newest client if the subscriber lags.
        val clientSource = Flowable.create(FlowableOnSubscribe(BillingConnector(application, this)), BackpressureStrategy.LATEST)
        val bufferSize = Flowable.bufferSize()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        val publishReference = AtomicReference<Any>()
        // publish with refCount shares one connection among concurrent subscribers and drops it
        // when the last one unsubscribes.
        val shared = clientSource.publish(bufferSize).refCount()
        // repeat(2) subscribes to the shared source again once after it completes, so at most two
        // connections follow each other; an error ends the stream without repeating.
        val retried = shared.repeat(2L)
        val replayReference = AtomicReference<Any>()
        // replay gives each new subscriber every client already emitted, so a later query reuses
        // the connected client while at least one subscriber remains.
        val replayed = retried.replay().refCount()
        val logged = replayed.doOnError(
            { error -> BillingLog.v("BillingClient error: $error") },
        )
        mainThreadStart.andThen(logged)
    }

    /**
     * This block must stay below billingClientFlow: initializers run in declaration order, and
     * refreshPurchases needs the stream already set.
     */
    init {
        // doOnNext calls refreshPurchases on every emitted count whether the mapped value is true
        // or false; defaultIfEmpty adds one refresh when the source completes with no item.
        AppComponent.get().applicationTracker.observeCount().map { it == 101 }
            .defaultIfEmpty(true)
            .doOnNext(
                { refreshPurchases() },
            )
            .subscribe()
    }

    /**
     * Only PURCHASED, not yet acknowledged purchases get a request; flatMap sends them all at
     * once, and the subscription is not kept.
     */
    @SuppressLint("CheckResult")
    fun acknowledgePurchases(allPurchases: List<Purchase>) {
        BillingLog.v("Acknowledge Purchases: $allPurchases")
        if (allPurchases.isEmpty()) return
        val purchases = Flowable.fromIterable(allPurchases)
        val purchased = purchases.filter { purchase: Purchase -> purchase.purchaseState == Purchase.PurchaseState.PURCHASED }
        val notAcknowledged = purchased.filter { purchase: Purchase -> !purchase.isAcknowledged }
        notAcknowledged.map { purchase: Purchase ->
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        }
            .flatMap { params: AcknowledgePurchaseParams -> billingClientFlow.flatMap(AcknowledgeRequest(params)) }
            .subscribe(
                { BillingLog.v("Purchase acknowledged: $it") },
                { error -> BillingLog.v("Failed to acknowledge purchase: $error") },
            )
    }

    /**
     * Returns the first client's answer; a non-OK response becomes an empty list, a null list
     * counts as empty, and the Single fails if the client stream completes without a client.
     */
    fun queryPurchases(skuType: String): Single<List<Purchase>> {
        val clientFlow = billingClientFlow
        val scheduler: Scheduler = Schedulers.computation()
        val bufferSize = Flowable.bufferSize()
        Objects.requireNonNull(scheduler, "scheduler is null")
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // queryPurchases on the client is a blocking call, so it runs on the computation scheduler
        // rather than the main thread.
        return clientFlow.observeOn(scheduler, false, bufferSize)
            .flatMap { billingClient: BillingClient ->
                val result = billingClient.queryPurchases(skuType)
                val purchases = if (isResponseOk(result.responseCode)) {
                    result.purchasesList.orEmpty().filter { isValidPurchase(it) }
                } else emptyList()
                // The whole list is emitted as one item, so firstOrError yields the list itself.
                Flowable.fromIterable(listOf(purchases))
            }
            .firstOrError()
    }

    /**
     * Example: skuList ["a","b"] with two details returned gives two ProductInfo in the order the
     * client listed them.
     */
    fun querySkuDetails(skuList: List<String>, skuType: String): Single<List<ProductInfo>> {
        val params: SkuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(skuType)
            .build()
        val skuDetails: Single<List<SkuDetails>> = Flowable.just(SkuDetailsRequest(params))
            .flatMap { request: SkuDetailsRequest -> billingClientFlow.flatMap(request) }
            .firstOrError()
        // Uses the single's own observable form when it provides one
        val skuDetailsObservable: Observable<List<SkuDetails>> = if (skuDetails is FuseToObservable<*>) {
            @Suppress("UNCHECKED_CAST")
            (skuDetails as FuseToObservable<List<SkuDetails>>).fuseToObservable()
        } else {
            SingleToObservable(skuDetails)
        }
        // Each SkuDetails becomes one ProductInfo, and toList gathers them back into a Single.
        return skuDetailsObservable.flatMapIterable { it }.map { skuDetail: SkuDetails -> ProductInfo(skuDetail) }
            .filter { it != null }
            .toList()
    }

    /**
     * In-app purchases come first in the combined list; purchases are acknowledged before storage
     * is updated, both on the main thread.
     */
    fun refreshPurchases() {
        val purchases = Single.zip(
            queryPurchases(BillingClient.SkuType.INAPP),
            queryPurchases(BillingClient.SkuType.SUBS)
        ) { inAppPurchases: List<Purchase>, subscriptions: List<Purchase> -> inAppPurchases + subscriptions }
            .observeOn(AndroidSchedulers.mainThread())
        val handled = purchases.doOnSuccess { allPurchases: List<Purchase> ->
            acknowledgePurchases(allPurchases)
            purchaseStorage.updatePurchases(allPurchases)
        }
        handled.ignoreElement().subscribe()
    }

    /**
     * The test product is accepted without a signature only on a device for which isSpareDevice is
     * true; any other purchase must pass the signature check with publicKey.
     */
    fun isValidPurchase(purchase: Purchase): Boolean {
        // static test product
        if ("android.test.purchased" == purchase.sku && application.isSpareDevice()) return true
        return try {
            PurchaseVerifier.verify(publicKey, purchase.originalJson, purchase.signature)
        } catch (e: IOException) { BillingLog.v("Got an exception trying to validate a purchase")
            false
        }
    }

    @MainThread
    override fun onPurchasesUpdated(billingResult: BillingResult, allPurchases: List<Purchase>?) {
        BillingLog.v("onPurchasesUpdated, result code: ${billingResult.responseCode}, purchases: $allPurchases")
        if (!isResponseOk(billingResult.responseCode)) purchaseEvents.onNext(PaymentTransactionFailed(billingResult.responseCode))
        else {
            val purchasesToAck = mutableListOf<Purchase>()
            if (allPurchases != null)
            allPurchases.forEach {
                if (isValidPurchase(it)) {
                    BillingLog.v("Got a verified purchase: $it")
                    purchasesToAck.add(it)
                    purchaseEvents.onNext(PaymentTransactionFinished(it))
                } else BillingLog.v("Got an invalid purchase: $it")
            }
            // Only the new valid purchases are acknowledged; cached purchases are added afterwards
            // so they are stored but not acknowledged again here.
            acknowledgePurchases(purchasesToAck)
            purchasesToAck.addAll(purchaseStorage.purchaseCache.getPurchases())
            purchaseStorage.updatePurchases(purchasesToAck)
        }
    }

    fun isResponseOk(billingResponse: Int): Boolean = billingResponse == BillingClient.BillingResponseCode.OK

    val purchaseCache get() = purchaseStorage.purchaseCache

    fun addProducts(products: HashMap<String, String>) {
        // putAll replaces the type of any id already present.
        purchaseStorage.skuInfo.putAll(products)
    }

    /**
     * Details of [productIds], asked per product type as the products were added; unknown ids count
     * as "inapp".
     */
    fun getProductInfo(productIds: List<String>): Single<List<ProductInfo>> {
        // Example: ids [a, b, c] with a mapped to "subs" and b, c unknown gives {subs: [a], inapp:
        // [b, c]}; values that are not Strings also fall back to inapp. concatMapSingle queries
        // the groups one after another, and flatten merges the results.
        val byType = productIds.groupBy { purchaseStorage.skuInfo[it] as? String ?: BillingClient.SkuType.INAPP }
        return Flowable.fromIterable(byType.entries)
            .concatMapSingle { (type, ids) -> querySkuDetails(ids, type) }
            .toList()
            .map { it.flatten() }
    }

    /**
     * Starts the purchase of [productId]; the result arrives through [onPurchasesUpdated].
     */
    fun launchBillingFlow(activity: Activity, productId: String): Completable =
        getProductInfo(listOf(productId))
            .map { products -> products.firstOrNull() ?: throw BillingException(4) }
            .flatMap { product ->
                val params = BillingFlowParams.newBuilder().setSkuDetails(product.skuDetails).build()
                // Only the first client is used; the launch result is cast to Single<Int> carrying
                // the response code.
                billingClientFlow.firstOrError()
                    .flatMap { client -> @Suppress("UNCHECKED_CAST") (LaunchBillingFlow(activity, params).apply(client) as Single<Int>) }
            }
            .flatMapCompletable { code ->
                if (isResponseOk(code)) Completable.complete() else Completable.error(BillingException(code))
            }
            .doOnError { purchaseEvents.onNext(PaymentTransactionFailed(productId, BillingException.wrap(it))) }

    /**
     * Consumes the stored purchase of [productId], then refreshes the purchases.
     */
    fun consume(productId: String): Completable =
        Single.fromCallable {
            // The purchase is looked up by SKU in the cache only, so a purchase not yet stored
            // fails with BillingException(8).
            purchaseStorage.purchaseCache.getPurchases().firstOrNull { it.sku == productId } ?: throw BillingException(8)
        }
            .flatMapCompletable { purchase ->
                billingClientFlow.firstOrError()
                    .flatMap { client ->
                        Single.create<Int> { emitter ->
                            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { result, _ ->
                                emitter.onSuccess(result.responseCode)
                            }
                        }
                    }
                    .flatMapCompletable { code ->
                        if (isResponseOk(code)) {
                            // A refresh follows each successful consumption, so storage no longer
                            // holds the consumed purchase once the client reports it gone.
                            refreshPurchases()
                            BillingLog.v("Consumed $purchase")
                            purchaseEvents.onNext(ConsumeTransactionFinished(purchase))
                            Completable.complete()
                        } else Completable.error(BillingException(code))
                    }
            }
            .doOnError { purchaseEvents.onNext(ConsumeTransactionFailed(productId, 5)) }

    companion object {
        /**
         * Volatile lets getInstance read an instance published by the synchronized init without
         * locking.
         */
        @Volatile private var instance: BillingManager? = null

        /**
         * Creates the manager once; later calls add [products] to it.
         */
        @Synchronized
        fun init(context: Context, publicKey: String, products: HashMap<String, String>): BillingManager =
            instance?.also { it.addProducts(products) }
                ?: BillingManager(context.applicationContext as Application, publicKey, HashMap<String, Any>(products))
                    .also { instance = it }

        fun getInstance(): BillingManager {
            // Throws IllegalArgumentException if init has not run yet.
            return requireNotNull(instance)
        }
    }
}
