package ads.settings2

/** The interstitial settings as the interstitial controller takes them. */
typealias AdSettings = interstitial.InterstitialConfig
