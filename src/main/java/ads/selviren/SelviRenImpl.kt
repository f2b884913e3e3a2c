/*
 * Holds a fixed enabled flag and ad network as an immutable value implementing SelviRen.
 */
package ads.selviren

import com.lorrafen.ads.AdNetwork

internal data class SelviRenImpl(
    override val isEnabled: Boolean,
    override val adNetwork: AdNetwork,
) : SelviRen {

    override fun toString(): String {
        return "SelviRenImpl(isEnabled=$isEnabled, adNetwork=$adNetwork)"
    }
}
