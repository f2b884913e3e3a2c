package adconfig

import ads.rules.AdConfigMapper
import banner.config.BannerConfigChecker
import com.lorrafen.ads.config.AdsConfigDeserializer
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import app.config2.Metrics
import config.MetricsProvider as MetricsSource
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import interstitial.InterstitialStatusChecker
import rewarded3.RewardedStatusChecker
import java.util.concurrent.TimeUnit
import quanofen.config.AdsConfigDto

/**
 * Loads the ads config once, blocking, at construction, then pushes each later distinct config to
 * subscribers.
 */
internal class AdsConfigRepository(
    metrics: Metrics
) : AdsConfigProvider {

    private val configSubject = BehaviorSubject.create<AdsConfig>()

    private val configStatusProviders: Set<ConfigStatusFormatter>

    init {
        val configMapper = AdConfigMapper()

        // Each checker is given every config the source emits, before subscribers see it.
        configStatusProviders = setOf(
            BannerConfigChecker(),
            InterstitialStatusChecker(),
            RewardedStatusChecker()
        )

        configSubject.hide()
            .subscribe(
                { },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )

        // autoConnect(2) starts the upstream only after two subscribers: the distinct subscription
        // and the blocking take below. Replay lets the second one still receive the first
        // emission.
        val configSource =
            (
                (metrics as MetricsSource).observe(AdsConfigDto::class.java, AdsConfigDeserializer())
                    .map { rawConfig -> rawConfig }
                    .map(configMapper::buildConfig)
                    .observeOn(Schedulers.computation())
            ).doOnNext {
                configStatusProviders.forEach { formatter ->
                    formatter.applyConfig(it)
                }
            }
                .replay()
                .autoConnect(2)

        // Enabled configs arrive through this subscription; the constructor pushes only when none has.
        configSource.filter { it.isEnabled }
            // Only the config already pushed is dropped, so a first config that comes after the
            // one-second wait below still arrives.
            .filter { it != configSubject.value }
            .subscribe(
                { configSubject.onNext(it) },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )

        // Blocks the constructing thread for up to one second; if no config arrives, the mapper's
        // default built from null is used, so getValue() is set before the constructor returns. A
        // config the subscription pushed meanwhile, possibly a newer one, is kept.
        val firstConfig = configSource
            .take(1L, TimeUnit.SECONDS)
            .doOnError { }
            .defaultIfEmpty(AdConfigMapper().buildConfig(null))
            .blockingFirst()
        if (!configSubject.hasValue()) configSubject.onNext(firstConfig)
    }

    /**
     * Safe to call after construction, since the constructor always pushes a value first.
     */
    override fun getConfig(): AdsConfig {
        return requireNotNull(configSubject.getValue())
    }

    override fun observeConfig(): Observable<AdsConfig> {
        return configSubject.hide()
    }
}
