package ads.banner6

/**
 * The banner's post-bid stage; the banner controller takes it with its dependencies but calls
 * none of it.
 */
internal interface BannerProvider
