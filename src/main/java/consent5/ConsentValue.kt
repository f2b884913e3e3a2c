package consent5

/**
 * A state a consent store saves: GDPR, CCPA or easy consent.
 */
interface ConsentValue
