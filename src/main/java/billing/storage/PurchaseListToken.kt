/*
 * Gson type token that keeps the ArrayList<Purchase> generic type for deserialization.
 */
package billing.storage

import com.android.billingclient.api.Purchase
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class PurchaseListToken : TypeToken<ArrayList<Purchase>>()
