package consent.ccpa

import ae.e_2
import consent5.ConsentSettings

interface CcpaStorage : ConsentSettings<UsPrivacyStatus> {

    /**
     * Whether CCPA applies to the current region; defaults to false.
     */
    val applies: e_2<Boolean>

    val iabCcpaString: e_2<String>
}
