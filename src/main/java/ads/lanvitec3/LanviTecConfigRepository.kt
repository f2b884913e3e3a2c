/*
 * Keeps the latest cross-promo config model in a BehaviorSubject. The subject is seeded with a
 * disabled default: both type configs off with empty sets, and both counts 0. Each config the
 * metrics provider emits is mapped and replaces the current value. config() and the config
 * property read the current value without blocking, and observeConfig replays it to each new
 * subscriber.
 */
package ads.lanvitec3

import ads.crosspromo.mapper.Results
import ads.crosspromo.model.CrossPromoConfigModel
import ads.crosspromo.model.CrossPromoTypeConfig
import config.MetricsProvider as Provider
import app.lanvitec.LanviTecConfig
import com.lorrafen.lanvitec.config.LanviTecConfigAdapterV1
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import repository.CampaignRepository
import io.reactivex.subjects.BehaviorSubject

internal class LanviTecConfigRepository(
    metrics: Provider,
    lanviTecConfigMapper: CampaignConfigMapper = Results,
) : LanviTecConfigSource, CampaignRepository {

    private val configSubject = BehaviorSubject.createDefault(
        CrossPromoConfigModel(
            CrossPromoTypeConfig(false, emptySet()),
            CrossPromoTypeConfig(false, emptySet()),
            0,
            0,
        )
    )

    init {
        // Mapping runs on the io scheduler, so the subject can be updated from a background thread
        // while callers read it elsewhere.
        metrics.observeConfig(LanviTecConfig::class.java, LanviTecConfigAdapterV1())
            .map { lanviTecConfigMapper.mapConfig(it) }
            .subscribeOn(Schedulers.io())
            .doOnNext { configSubject.onNext(it) }
            .doOnError { }
            .subscribe()
    }

    override fun config(): CrossPromoConfigModel {
        // The subject is created with a default and is never sent an error here, so a value exists
        // from construction onward.
        return requireNotNull(configSubject.value)
    }

    override val config: CrossPromoConfigModel get() = config()

    override fun observeConfig(): Observable<CrossPromoConfigModel> = configSubject.hide()

}
