/*
 * Shows the next slot's banner, emits its impression, schedules the next swap and precache from
 * the current refresh strategy, and hides the other slot.
 */
package app.callbacks2

import io.reactivex.functions.Action
import events.EventWrapper

internal class SwapRunnable(private val controller: BannerController2) : Action {
    override fun run() {
        // Unknown serial numbers fall back to the first slot
        val nextSerial = when (controller.activeSerial) {
            null -> controller.currentSerial
            1 -> 2
            else -> 1
        }
        // The local controller is the slot; this.controller below is BannerController2.
        val controller = controller.slots[nextSerial] ?: return

        // If the slot cannot show, activeSerial and the timers stay as they are.
        if (controller.show().not()) return

        val impression = controller.bannerView?.info
        if (impression != null) {
            this.controller.impressionSubject.onNext(EventWrapper(impression))
        }

        this.controller.activeSerial = nextSerial
        // Show time depends on the impression's network, which is null when there is no
        // impression.
        val delay = this.controller.refreshRateController.currentStrategy.getTimeShowMillis(impression?.network)
        this.controller.swapTimer.schedule(delay)
        this.controller.precacheController.scheduleImpressionCount(delay)

        // Hide other banner views.
        this.controller.slots.forEach { (slotNumber, item) ->
            if (slotNumber != nextSerial) item.hide()
        }
        val cacheTimeout = this.controller.refreshRateController.currentStrategy.getPrecacheTimeLoadMillis()
        // Has no effect while a precache countdown is already pending.
        this.controller.precacheTimer.schedule(cacheTimeout)
    }

}
