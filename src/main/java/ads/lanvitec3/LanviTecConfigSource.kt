/*
 * Declares a synchronous accessor for the current cross-promo config model.
 */
package ads.lanvitec3

import ads.crosspromo.model.CrossPromoConfigModel

interface LanviTecConfigSource {
    fun config(): CrossPromoConfigModel
}
