/*
 * A process-wide holder, made once through ServiceLocator with a Context. On creation it
 * subscribes to the remote config and replaces config with each parsed rate section. The counter's
 * limit lambda reads config on every call, so a new limit applies without rebuilding the counter.
 * stateSource is a PublishSubject, so subscribers only see states emitted after they subscribe.
 */
package rate

import android.content.Context
import android.content.Intent
import app.config2.Metrics
import app.rate.config.RateConfig
import app.rate.config.RateConfigImpl
import analytics.Analytics
import com.lorrafen.rate.config.RateConfigAdapter
import com.lorrafen.rate.ui.RateActivity
import common.ServiceLocator
import events2.AdsConfig
import hc.AppComponent
import io.reactivex.subjects.PublishSubject

/**
 * Rate dialog module: the config from the remote config, the call counter, the dialog states
 * (1 shown, 2 closed, 3 rated, 4 canceled) and the dialog itself.
 */
class RateManager private constructor(context: Context) {

    /**
     * Disabled until a config with the "rate" section arrives.
     */
    var config: RateConfig = RateConfigImpl()
        private set

    val counter = RateCounter(context) { config.limit }

    val analytics: AdsConfig = Analytics

    val stateSource: PublishSubject<Int> = PublishSubject.create()

    init {
        // The subscription lasts for the manager's lifetime. An error ends the stream, and config
        // then keeps its last value.
        Metrics.get()
            .observeJson(RateConfigImpl::class.java, RateConfigAdapter())
            .subscribe({ config = it }, { RateModule.error(it) })
    }

    /**
     * Opens [RateActivity] on the current activity; false when there is none.
     */
    fun show(): Boolean {
        // Returns false when no activity is tracked, before anything is started.
        val activity = AppComponent.activityTracker().currentActivity ?: return false
        activity.startActivity(Intent(activity, RateActivity::class.java))
        return true
    }

    companion object : ServiceLocator<RateManager, Context>(::RateManager) {

        @JvmStatic
        fun get(): RateManager = getInstance()
    }
}
