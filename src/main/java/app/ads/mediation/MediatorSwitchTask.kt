/*
 * Runs a network switch as an RxJava Action. It unregisters the current adapter and builds one for
 * the new config. It re-registers the new adapter only if both the weakly held activity and the
 * host are still alive.
 */
package app.ads.mediation

import io.reactivex.functions.Action
import ads.selviren.SelviRen

internal class MediatorSwitchTask(
    private val mediator: SwitchableBannerMediator,
    private val config: SelviRen,
) : Action {

    override fun run() {
        mediator.adapter.unregister()
        mediator.adapter = mediator.createAdapter(config)

        val activity = mediator.activityRef.get()
        val listener = mediator.listenerRef.get()
        if (activity != null && listener != null) {
            mediator.adapter.register(activity, listener)
        }
    }

}
