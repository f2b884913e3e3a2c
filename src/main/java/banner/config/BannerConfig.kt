package banner.config

import app.ads.state.AdConfig

/**
 * Banner settings on top of the shared ad config: when to show or stop banners and how often to
 * refresh them.
 */
internal interface BannerConfig : AdConfig {

    val showStrategyConfig: ShowStrategyConfig
    val refreshStrategy: List<BannerRefreshRate>
}
