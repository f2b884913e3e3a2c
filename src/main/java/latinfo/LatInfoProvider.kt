package latinfo

/**
 * Source of the limit-ad-tracking info an ad open tracker's session is built with.
 */
interface LatInfoProvider
