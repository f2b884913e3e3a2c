/*
 * Consent store for US privacy status with a mutable CCPA string.
 */
package consent.ccpa

import consent5.ConsentStore

interface CcpaConsent : ConsentStore<UsPrivacyStatus> {

    var iabCcpaString: String
}
