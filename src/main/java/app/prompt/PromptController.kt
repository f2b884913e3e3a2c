/*
 * Turns rating prompt outcomes into side effects. Accept sets rated in settings and tracks event 1
 * with the version, and remind-later tracks event 2 without touching settings. Every outcome,
 * dismiss included, pushes its own code (3, 4, 2) to the callback subject.
 */
package app.prompt

import consent2.ConsentStorage
import java.util.Objects
import io.reactivex.subjects.PublishSubject
import rate.RateModule
import settings.RateSettings

/**
 * Handles the prompt for rating
 */
class PromptController(private val settings: RateSettings,
                       private val logger: ConsentStorage,
                       private val callbackSubject: PublishSubject<Int>,
                       private val version: String) : PromptListener {

    override fun onRemindLater() {
        logger.trackEvent(2, version)
        callbackSubject.onNext(4)
        Objects.requireNonNull(RateModule.Companion)
    }

    override fun onAccept() {
        settings.setRated(true)
        logger.trackEvent(1, version)
        callbackSubject.onNext(3)
        Objects.requireNonNull(RateModule.Companion)
    }

    override fun onDismiss() {
        callbackSubject.onNext(2)
    }

}
