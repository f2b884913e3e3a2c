/*
 * Holds two untyped collaborators whose meaning depends on the constructor: two DalvaVel mappers,
 * two Unity post-bid mappers, or a package fragment provider with a resolver cache.
 * findClassDescriptor works with the third pair and resolves recursively. A top-level class is
 * looked up through the first package fragment for its name, and a nested class is looked up by
 * name on its resolved outer class.
 */
package dalvavel.mapper

import unity.mapper.UnityPostBidInterstitialConfigMapper
import unity.mapper.UnityPostBidRewardedConfigMapper

internal class DalvaVelConfigResolver {

    // Banner mapper, Unity interstitial mapper or package fragment provider, depending on the constructor
    @JvmField
    val bannerConfigMapper: Any

    // Interstitial mapper, Unity rewarded mapper or resolver cache, depending on the constructor
    @JvmField
    val interstitialConfigMapper: Any

    constructor(
        dalvaVelBannerConfigMapper: BannerDalvaVelMapper = BannerDalvaVelMapper(),
        dalvaVelInterstitialConfigMapper: InterstitialDalvaVelMapper = InterstitialDalvaVelMapper()
    ) {
        bannerConfigMapper = dalvaVelBannerConfigMapper
        interstitialConfigMapper = dalvaVelInterstitialConfigMapper
    }

    constructor(
        unityDalvaVelInterstitialConfigMapper: UnityPostBidInterstitialConfigMapper = UnityPostBidInterstitialConfigMapper(),
        unityDalvaVelRewardedConfigMapper: UnityPostBidRewardedConfigMapper = UnityPostBidRewardedConfigMapper()
    ) {
        bannerConfigMapper = unityDalvaVelInterstitialConfigMapper
        interstitialConfigMapper = unityDalvaVelRewardedConfigMapper
    }

    constructor(packageFragmentProvider: zn.g, resolverCache: xn.g) {
        bannerConfigMapper = packageFragmentProvider
        interstitialConfigMapper = resolverCache
    }

    /**
     * Needs an instance built with the provider and cache; on a resolver from either mapper
     * constructor, the casts throw ClassCastException.
     */
    fun findClassDescriptor(javaClass: do_.g): on.e_2? {
        val fqName = javaClass.e()
        // classes of origin kind 1 are left unresolved
        if (fqName != null && javaClass.q() == 1) {
            interstitialConfigMapper as xn.g.a
            return null
        }
        val outerClass = javaClass.r()
        if (outerClass == null) {
            // A top-level class with no name cannot be looked up, so it resolves to null.
            if (fqName == null) {
                return null
            }
            val packageFragmentProvider = bannerConfigMapper as zn.g
            // Only the first fragment returned is searched, and an empty result gives null.
            val fragment = c6.b_2.V(packageFragmentProvider.d(fqName.e())).firstOrNull() ?: return null
            return fragment.k.d.v(javaClass.name, javaClass)
        }

        // A null outer descriptor, or a lookup result that is not an on.e_2, gives null.
        return findClassDescriptor(outerClass)?.V()?.e(
            javaClass.name,
            vn.d_2.FROM_JAVA_LOADER
        ) as? on.e_2
    }
}
