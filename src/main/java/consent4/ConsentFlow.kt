/*
 * Contract between the consent screens and the flow controller. Screens call start, advance and
 * finish, and watch the step stream to know which screen to show.
 */
package consent4

import app.consent.GdprConsent
import app.consent.easy.EasyConsent
import consent.ccpa.CcpaConsent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The consent flow the consent screens drive: which step comes next, and the stores the steps
 * change.
 */
interface ConsentFlow {
    /** Terms (easy) consent. */
    val userConsentHandler: EasyConsent

    /** GDPR ads consent. */
    val gdprHelper: GdprConsent

    /** CCPA (do not sell) consent. */
    val adapterSettings: CcpaConsent

    /**
     * Given to screens that need a single step rather than the stream.
     */
    val stepProvider: StepProvider

    /** The stores under the names the consent sync uses. */
    val ccpaConsent: CcpaConsent
        get() = adapterSettings

    /**
     * These aliases return the very objects above, so a change made through either name is shared.
     */
    val gdprConsent: GdprConsent
        get() = gdprHelper

    val easyConsent: EasyConsent
        get() = userConsentHandler

    /** Detects the region, then publishes the first step. */
    fun start(): Completable

    fun observeConsentStep(): Observable<ConsentStep>

    /** Publishes the step that follows the stores' current state. */
    fun advance()

    /** Ends the flow: publishes [ConsentStep.FINISH]. */
    fun finish()

    interface StepProvider {
        /** The published step: the current one, or the first once the flow has started. */
        fun nextStep(): Single<ConsentStep>
    }
}
