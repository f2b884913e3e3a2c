/*
 * Gives the current cross-promo config at once, and a stream of it for callers that follow
 * changes.
 */
package repository

import ads.crosspromo.model.CrossPromoConfigModel
import io.reactivex.Observable

/**
 * The cross-promo config: the current one and its updates.
 */
internal interface CampaignRepository {

    val config: CrossPromoConfigModel

    fun observeConfig(): Observable<CrossPromoConfigModel>
}
