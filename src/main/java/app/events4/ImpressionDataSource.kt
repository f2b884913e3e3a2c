package app.events4

import ads.ironsource2.IronSourceConfig
import io.reactivex.Completable
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import config.holder.Configurable

/**
 * IronSource config holder that exposes its init state and takes
 * the listener for impression data.
 */
internal interface ImpressionDataSource : Configurable<IronSourceConfig> {

    /**
     * Completes once IronSource init has finished; isInitialized reads its completion.
     */
    val adRegistry: Completable

    fun setImpressionDataListener(impressionDataListener2: ImpressionDataListener?)

}

/** The ironSource SDK wrapper the ad components share: its config, init state and impression data. */
internal typealias IronSourceWrapper = ImpressionDataSource
