package logging

/**
 * Logger of the banner's show strategy.
 */
internal object BannerLog : AdLogger("BannerStrategy", "com.lorrafen.ads")
