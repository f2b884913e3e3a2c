package app.billing

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.MainThread
import app.billing.BillingCallback
import billing.BillingConnector
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.lorrafen.billing.entity.ProductInfo
import event.PurchaseErrorEvent
import event.PurchaseEvent
import event.PurchaseUpdatedEvent
import java.io.IOException
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import log.BillingLog
import app.network.NetworkMonitor
import request.AcknowledgeRequest
import request.SkuDetailsRequest
import billing.storage.PurchaseStorage
import tracker.ApplicationTracker
import utils.isSpareDevice

/**
 * Instances are only made through the private constructor, and this object receives purchase
 * results from the billing client.
 */
class BillingManager private constructor(
    private val application: Application,
    private val publicKey: String,
    skuParams: HashMap<String, Any>) : PurchasesUpdatedListener {

    private val purchaseEvents = jm.d_2<PurchaseEvent>()
    private val purchaseStorage = PurchaseStorage(application)

    private val disposables = kl.a_2()

    private val dataSource = BillingDataStore(
        application,
        NetworkMonitor.getInstance(application),
        purchaseStorage
    )

    init {
        // This runs after purchaseStorage is initialized above, because Kotlin runs initializers
        // and init blocks in declaration order.
        purchaseStorage.skuInfo.putAll(skuParams)
    }

    // Client source, subscribed after a completable observed on the main thread
    private val billingClientFlow: il.g<BillingClient> = run {
        val mainThreadStart = sl.e_2.b.k(jl.a_2.a())
        val clientSource = tl.b_2(BillingCallback(BillingConnector(application, this)), 5)
        val bufferSize = il.g.b
        pl.b_2.a(bufferSize, "bufferSize")
        val publishReference = AtomicReference<Any>()
        val shared = tl.z_2(tl.z_2.a_2(publishReference, bufferSize), clientSource, publishReference, bufferSize).q()
        val retried = tl.d0_2(shared, 2L)
        val replayBufferFactory = tl.g0_2.g_3
        val replayReference = AtomicReference<Any>()
        val replayed = tl.g0_2(tl.g0_2.d_2(replayReference, replayBufferFactory), retried, replayReference, replayBufferFactory).q()
        val logged = replayed.g(
            pl.a_2.d,
            { error -> BillingLog.v("BillingClient error: $error") },
            pl.a_2.c,
            pl.a_2.c
        )
        vl.b_2(mainThreadStart, logged)
    }

    /**
     * This must stay below billingClientFlow, because refreshPurchases reads that property and it
     * would still be null if this block ran first.
     */
    init {
        ApplicationTracker.asObservable()
            .b(true)
            .k(
                { refreshPurchases() },
                pl.a_2.d,
                pl.a_2.c,
                pl.a_2.c
            )
            .F()
    }

    @SuppressLint("CheckResult")
    fun acknowledgePurchases(allPurchases: List<Purchase>) {
        BillingLog.v("Acknowledge Purchases: $allPurchases")
        // An empty list returns here, so no acknowledge request is built.
        if (allPurchases.isEmpty()) return
        val purchases = tl.n_2(allPurchases)
        // Only purchases in the PURCHASED state that are not yet acknowledged get a request, so
        // pending purchases are skipped.
        val purchased = tl.i(purchases) { purchase: Purchase -> purchase.purchaseState == Purchase.PurchaseState.PURCHASED }
        val notAcknowledged = tl.i(purchased) { purchase: Purchase -> !purchase.isAcknowledged }
        tl.t_2(notAcknowledged) { purchase: Purchase ->
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        }
            .j { params: AcknowledgePurchaseParams -> billingClientFlow.j(AcknowledgeRequest(params)) }
            .m(
                { BillingLog.v("Purchase acknowledged: $it") },
                { error -> BillingLog.v("Failed to acknowledge purchase: $error") },
                pl.a_2.c,
                tl.r_2.INSTANCE
            )
    }

    fun queryPurchases(skuType: String): il.v_2<List<Purchase>> {
        val clientFlow = billingClientFlow
        val scheduler: il.u_2 = im.a_2.b
        val bufferSize = il.g.b
        Objects.requireNonNull(scheduler, "scheduler is null")
        pl.b_2.a(bufferSize, "bufferSize")
        return tl.u_2(clientFlow, scheduler, false, bufferSize)
            .j { billingClient: BillingClient ->
                val result = billingClient.queryPurchases(skuType)
                // A non-OK response yields an empty list rather than an error, so the combine in
                // refreshPurchases still emits.
                val purchases = if (isResponseOk(result.responseCode)) {
                    // A null purchasesList counts as empty, and purchases that fail signature
                    // checks are dropped.
                    result.purchasesList.orEmpty().filter { isValidPurchase(it) }
                } else emptyList()
                tl.n_2(listOf(purchases))
            }
            .i()
    }

    fun querySkuDetails(skuList: List<String>, skuType: String): il.v_2<List<ProductInfo>> {
        val params: SkuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(skuType)
            .build()
        val skuDetails: il.v_2<List<SkuDetails>> = tl.s_2(SkuDetailsRequest(params))
            .j { request: SkuDetailsRequest -> billingClientFlow.j(request) }
            .i()
        // Uses the single's own observable form when it provides one
        val skuDetailsObservable: il.p_2<List<SkuDetails>> = if (skuDetails is ql.d_2<*>) {
            @Suppress("UNCHECKED_CAST")
            (skuDetails as ql.d_2<List<SkuDetails>>).c()
        } else {
            xl.z_2(skuDetails)
        }
        return wl.t_2(wl.n_2(skuDetailsObservable) { it }) { skuDetail: SkuDetails -> ProductInfo(skuDetail) }
            .v { it != null }
            .M()
    }

    fun refreshPurchases() {
        // In-app purchases come first in the combined list, followed by subscriptions.
        val purchases = il.v_2.x(
            queryPurchases(BillingClient.SkuType.INAPP),
            queryPurchases(BillingClient.SkuType.SUBS)
        ) { inAppPurchases: List<Purchase>, subscriptions: List<Purchase> -> inAppPurchases + subscriptions }
            .o(jl.a_2.a())
        val handled = xl.h_2(purchases) { allPurchases: List<Purchase> ->
            acknowledgePurchases(allPurchases)
            // Stored purchases are replaced by the combined valid list once acknowledgement has
            // been started, without waiting for it to finish.
            purchaseStorage.updatePurchases(allPurchases)
        }
        sl.g(handled).m()
    }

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
        // On a non-OK result, only an error event with the code is emitted, and storage is left
        // unchanged.
        if (!isResponseOk(billingResult.responseCode)) purchaseEvents.onNext(PurchaseErrorEvent(billingResult.responseCode))
        else {
            val purchasesToAck = mutableListOf<Purchase>()
            // A null list on an OK result means no new purchases, but storage is still rewritten
            // from the cache below.
            if (allPurchases != null)
            allPurchases.forEach {
                if (isValidPurchase(it)) {
                    BillingLog.v("Got a verified purchase: $it")
                    purchasesToAck.add(it)
                    purchaseEvents.onNext(PurchaseUpdatedEvent(it))
                } else BillingLog.v("Got an invalid purchase: $it")
            }
            // Acknowledgement runs before cached purchases are appended, so only the newly
            // received valid purchases are sent for acknowledgement here.
            acknowledgePurchases(purchasesToAck)
            purchasesToAck.addAll(purchaseStorage.purchaseCache.getPurchases())
            // Storage receives the new valid purchases followed by the cached ones.
            purchaseStorage.updatePurchases(purchasesToAck)
        }
    }

    fun isResponseOk(billingResponse: Int): Boolean = billingResponse == BillingClient.BillingResponseCode.OK

    companion object {
        @Volatile private var instance: BillingManager? = null
        fun getInstance(): BillingManager {
            // This throws IllegalArgumentException while instance is still null.
            return requireNotNull(instance)
        }
    }
}
