package app.ads.render

import ads.session.AdSessionHolder

/**
 * Holds the [AdSessionHolder] used by [AdWrapBannerController].
 */
class JalriTixHolder(val adConfig: AdSessionHolder)
