/*
 * Gives Unity static entry points that take JSON parameter strings and drive the shared
 * BillingManager. EasyStoreInit builds the manager and subscribes to purchase-cache updates and
 * purchase events, forwarding each to Unity as a message. Buy, consume and load each get the
 * instance through getInstance and subscribe to the call they make. buildProductTypeMap turns the
 * listed product ids into an id-to-type map that init and add-products hand to the manager.
 */
package com.lorrafen.billing.unity

import android.app.Activity
import android.content.Context
import app.billing.BillingManager
import billing3.BillingEvent
import billing3.PurchaseEvent
import io.reactivex.Flowable
import java.util.HashMap
import java.util.logging.Level
import app.billing2.BillingModule as BillingLogs
import unity.JsonWrapper
import unity.UnityActivityProvider
import unity.UnityMessage

@Suppress("unused", "UNUSED_PARAMETER")
object BillingPlugin {

    @JvmStatic
    fun GetModuleVersion():String {
      return "1.5.5"
    }

    @JvmStatic
    fun EasyStoreAddProducts(params: String) {
        val json = JsonWrapper.parseOrThrow(params, "couldn't parse addProducts params")

        BillingManager
            .getInstance()
            .addProducts(buildProductTypeMap(json))
    }

    @JvmStatic
    fun EasyStoreInit(params: String) {
        val json = JsonWrapper.parseOrThrow(params, "couldn't parse init params")

        //logs
        if (json.has("logs")) {
            // When "logs" is true, every level is logged; when false, logging is off; when the key
            // is absent, the current logging setup is left as it is.
            if (json.getBoolean("logs")) {
                BillingLogs.setup(Level.ALL)
            } else {
                BillingLogs.setup(Level.OFF)
            }
        }

        // get context
        val activity: Activity? = UnityActivityProvider.getCurrentActivity()

        // get billing manager & setup instant
        val manager: BillingManager = if (activity != null) {
            val context: Context = activity.applicationContext
            val appKey = json.getString("appKey")
            val productsMap = buildProductTypeMap(json)
            BillingManager.init(context, appKey, productsMap)
        } else {
            BillingLogs.w("Activity is null, using existing billing instance")
            try {
                BillingManager.getInstance()
            } catch (e: Exception) {
                return
            }
        }


        // setting callbacks
        manager.purchaseCache
            .observePurchases()
            .doOnNext { purchases -> BillingUnityMessage.fromPurchases(purchases).send() }
            .subscribe()

        // The subscriptions are not stored, so each call of this method that gets a manager adds
        // another pair of forwarders.
        manager.purchaseEvents
            .doOnNext { event -> toUnityMessage(event).send() }
            .subscribe()

    }

    @JvmStatic
    fun EasyStoreBuy(params: String) {
        val json = JsonWrapper.parseOrThrow(params, "couldn't parse buy params")

        val activity = UnityActivityProvider.getCurrentActivity()
        // Launching the flow needs a foreground activity; without one the call is only logged.
        if (activity == null) {
            BillingLogs.w("Activity is null, purchase skipped")
            return
        }

        // onErrorComplete ends the stream quietly on a failed launch, so this method sends Unity
        // no error.
        BillingManager
            .getInstance()
            .launchBillingFlow(activity, json.getString("productId"))
            .onErrorComplete()
            .subscribe()

    }

    @JvmStatic
    fun EasyStoreConsume(params: String) {
        val json = JsonWrapper.parseOrThrow(params, "couldn't parse consume params")

        // As with buy, consume errors are dropped and no message comes from this call.
        BillingManager
            .getInstance()
            .consume(json.getString("productId"))
            .onErrorComplete()
            .subscribe()

    }

    @JvmStatic
    fun EasyStoreLoad(params: String) {
        val json = JsonWrapper.parseOrThrow(params, "couldn't parse getProductInfo params")

        // onErrorReturn turns a failure into an error message, so exactly one message is sent, for
        // success or failure.
        BillingManager
            .getInstance()
            .getProductInfo(json.getStringList("productIds"))
            .map { products -> BillingUnityMessage.fromProducts(products) }
            .onErrorReturn { error -> BillingUnityMessage.fromError(error) }
            .doOnSuccess { message -> message.send() }
            .subscribe()

    }

    // Collects product ids from the init params and maps each one to its purchase type
    @JvmStatic
    fun buildProductTypeMap(json: JsonWrapper): HashMap<String, String> {
        // For {"consumable":["a"],"subs":["s"]} the result is {a=inapp, s=subs}. Both consumable
        // and nonconsumable map to "inapp". The subs pass runs second, so an id listed under both
        // ends as "subs". The streams run synchronously, so the map is filled before it is
        // returned.
        val purchases = HashMap<String, String>()

        Flowable
            .fromArray("consumable", "nonconsumable")
            .filter { key -> json.has(key) }
            .map { key -> json.getStringList(key) }
            .flatMapIterable { it }
            .doOnNext { id -> purchases[id] = "inapp" }
            .subscribe()

        Flowable
            .just("subs")
            .filter { key -> json.has(key) }
            .map { key -> json.getStringList(key) }
            .flatMapIterable { it }
            .doOnNext { id -> purchases[id] = "subs" }
            .subscribe()

        return purchases
    }

    @JvmStatic
    fun toUnityMessage(event: BillingEvent): UnityMessage {
        // A PurchaseEvent sends its purchase list under "purchases"; any other event sends its
        // params.
        if (event is PurchaseEvent) {
            return BillingUnityMessage(event.name).putPurchase("purchases", event.purchases)
        }
        return BillingUnityMessage(event.name).put(event.params)
    }
}
