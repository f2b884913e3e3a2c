/*
 * Keeps the purchase list in a BehaviorSubject seeded from JSON in shared preferences, and saves
 * each new list back on the IO scheduler. A purchase-info set is restored the same way. Each later
 * purchase-list emission also rewrites that set to preferences.
 */
package billing.storage

import ads.banner.openPreferences as getSharedPrefs
import android.annotation.SuppressLint
import android.content.Context
import billing.purchase.PurchaseInfo
import com.android.billingclient.api.Purchase
import com.lorrafen.billing.web.PurchaseInfoSerializer
import com.lorrafen.billing.entity.PurchaseSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class PurchaseStorage(context: Context) {

    /**
     * Custom serializers set the JSON form of Purchase and PurchaseInfo used for both stored keys.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Purchase::class.java, PurchaseSerializer())
        .registerTypeAdapter(PurchaseInfo::class.java, PurchaseInfoSerializer())
        .create()
    private val preferences = context.getSharedPrefs("jK72NxXfzQJD3NNR")
    private val cache = mutableMapOf<String, String>()

    /**
     * A missing key gives a null string, which Gson turns into null, so the stream starts with an
     * empty list.
     */
    private val purchasesSubject = BehaviorSubject.createDefault<List<Purchase>>(
        gson.fromJson(
            preferences.getString("HwS19UnvPMNUvqtF", null),
            PurchaseListToken().type
        ) ?: emptyList()
    )

    private val purchaseInfoSubject = BehaviorSubject.createDefault<Set<PurchaseInfo>>(gson.fromJson(
        preferences.getString("CwdA49LYqH8sR8kS", null),
        PurchaseInfoSetToken().type
    ) ?: LinkedHashSet())

    init {
        // skips the value restored from preferences
        observePurchases()
            .skip(1)
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                // Each purchase-list emission rewrites the current purchase-info set, not the
                // purchase list itself.
                Completable.fromAction {
                    preferences.edit()
                        .putString("CwdA49LYqH8sR8kS", gson.toJson(purchaseInfoSubject.value))
                        .apply()
                }
            }
            .subscribe()
    }

    fun observePurchases(): Observable<List<Purchase>> = purchasesSubject.hide()

    /**
     * Product id to product type ("inapp" or "subs") of the products the app sells.
     */
    val skuInfo = HashMap<String, Any>()

    /**
     * Returns this same instance.
     */
    val purchaseCache get() = this

    fun getPurchases(): List<Purchase> = purchasesSubject.value.orEmpty()

    fun updatePurchases(purchases: List<Purchase>) = savePurchases(purchases)

    @SuppressLint("ApplySharedPref")
    fun savePurchases(purchases: List<Purchase>) {
        // Subscribers get the new list before it is written; the commit runs on an IO thread, not
        // the calling thread.
        purchasesSubject.onNext(purchases)

        Completable
            .fromAction {
                preferences.edit()
                    .putString("HwS19UnvPMNUvqtF", gson.toJson(purchases))
                    .commit()
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
