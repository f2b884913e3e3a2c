/*
 * The default bodies make every call a no-op, so an implementation overrides only the calls it
 * uses.
 */
package ads.banner6

import ads.banner2.BannerHost
import app.ads.dalvavel.DalvaVelConfig

/**
 * The banner's post-bid stage; BannerManager takes it with its dependencies but calls none of it,
 * BannerController2 hands it the banner frame and its config. No post-bid network is built, so
 * by default it does nothing with them.
 */
internal interface BannerProvider {
    fun register(host: BannerHost) {}

    fun unregister() {}

    fun updateConfig(config: DalvaVelConfig) {}
}
