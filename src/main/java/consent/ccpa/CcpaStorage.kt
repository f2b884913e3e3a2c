/*
 * Storage for US privacy status, plus preferences for the applies flag and CCPA string.
 */
package consent.ccpa

import com.f2prateek.rx.preferences2.Preference
import consent5.ConsentSettings

interface CcpaStorage : ConsentSettings<UsPrivacyStatus> {

    val applies: Preference<Boolean>

    val iabCcpaString: Preference<String>
}
