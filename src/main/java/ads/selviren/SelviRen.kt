package ads.selviren

import com.lorrafen.ads.AdNetwork

/**
 * Settings for one mediator network.
 */
interface SelviRen {

    /**
     * Should create one or multiple mediator ad instances.
     */
    val isEnabled: Boolean

    /**
     * Current ad network of this mediator instance.
     */
    val adNetwork: AdNetwork
}
