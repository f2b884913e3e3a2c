package app.consent.easy

import consent5.ConsentStore

/**
 * Store of the terms (easy) consent.
 */
interface EasyConsent : ConsentStore<EasyConsentState>
