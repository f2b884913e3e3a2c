/*
 * Writes connection and orientation or mediation fields into an event builder. When an ad
 * impression is given, it also writes the impression's fields and a personalized_ads flag. Every
 * public constructor delegates to one private constructor that holds three untyped slots. enrich
 * casts those slots to ConnectionEnricher, OrientationMediationEnricher and EuidSlotRegistry,
 * which are the types the first public constructor takes.
 */
package app.events5

import admob.AdMobPostBidBannerConfigMapper
import admob.AdMobPostBidInterstitialConfigMapper
import admob.AdMobPostBidRewardedConfigMapper
import ads.impression.AdImpressionInfo
import analytics.events2.Event
import app.identity.EuidSlotRegistry
import java.util.concurrent.ConcurrentHashMap
import mediator.BannerMediatorConfigMapper
import mediator.InterMediatorConfigMapper
import mediator.RewardedMediatorConfigMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters

/**
 * The slots are typed Any?, which lets each constructor below delegate here whatever objects it
 * passes.
 */
class EventEnricher private constructor(
    val connectionEnricher: Any?,
    val orientationEnricher: Any?,
    val euidSlotRegistry: Any?
) {

    constructor(
        connectionEnricher: ConnectionEnricher,
        orientationEnricher: OrientationMediationEnricher,
        euidSlotRegistry: EuidSlotRegistry
    ) : this(connectionEnricher as Any, orientationEnricher as Any, euidSlotRegistry as Any)

    // Only the mappers selected by defaultsMask are created; the passed ones are not used.
    constructor(
        adMobDalvaVelBannerConfigMapper: AdMobPostBidBannerConfigMapper?,
        adMobDalvaVelInterstitialConfigMapper: AdMobPostBidInterstitialConfigMapper?,
        adMobDalvaVelRewardedConfigMapper: AdMobPostBidRewardedConfigMapper?,
        defaultsMask: Int
    ) : this(
        if ((defaultsMask and 1) != 0) AdMobPostBidBannerConfigMapper() else null,
        if ((defaultsMask and 2) != 0) AdMobPostBidInterstitialConfigMapper() else null,
        if ((defaultsMask and 4) != 0) AdMobPostBidRewardedConfigMapper() else null
    )

    /**
     * The third slot gets a new empty ConcurrentHashMap rather than an object from the caller.
     */
    constructor(
        source: kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver,
        resolver: kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder
    ) : this(source as Any, resolver as Any, ConcurrentHashMap<Any, Any>())

    // Only the mappers selected by defaultsMask are created; the passed ones are not used.
    constructor(
        bannerSelviRenMapper: BannerMediatorConfigMapper?,
        interSelviRenMapper: InterMediatorConfigMapper?,
        rewardedSelviRenMapper: RewardedMediatorConfigMapper?,
        defaultsMask: Int
    ) : this(
        if ((defaultsMask and 1) != 0) BannerMediatorConfigMapper() else null,
        if ((defaultsMask and 2) != 0) InterMediatorConfigMapper() else null,
        if ((defaultsMask and 4) != 0) RewardedMediatorConfigMapper() else null
    )

    /**
     * outer may be null, which leaves the third slot null.
     */
    constructor(
        declaration: ClassifierDescriptorWithTypeParameters,
        arguments: List<*>,
        outer: EventEnricher?
    ) : this(declaration as Any, arguments as Any, outer as Any?)

    /**
     * The two enrichers always write first; the impression and consent steps follow only when
     * impression info is given.
     */
    fun enrich(builder: Event.EventBuilder, adImpressionInfo: AdImpressionInfo? = null) {
        (connectionEnricher as ConnectionEnricher).dispatch(builder)
        (orientationEnricher as OrientationMediationEnricher).dispatch(builder)
        // Without impression info, personalized_ads is not written at all, rather than being
        // written as 0.
        if(adImpressionInfo == null) {
            return
        }
        adImpressionInfo.dispatch(builder)
        val adNetwork = adImpressionInfo.network
        // The flag is 1 when the registry's ads consent covers the impression network's value and
        // 0 otherwise.
        val consent = (euidSlotRegistry as EuidSlotRegistry).consentAds
        builder.putInt("personalized_ads", if(consent.isNetworkConsented(adNetwork.value)) 1 else 0)
    }
}
