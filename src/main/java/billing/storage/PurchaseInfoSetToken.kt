/*
 * Gson type token that keeps the HashSet<PurchaseInfo> generic type for deserialization.
 */
package billing.storage

import billing.purchase.PurchaseInfo
import com.google.gson.reflect.TypeToken
import java.util.HashSet

class PurchaseInfoSetToken : TypeToken<HashSet<PurchaseInfo>>()
