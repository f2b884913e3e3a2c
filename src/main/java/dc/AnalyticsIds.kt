/*
 * Singleton that keeps the app id and the user id in its own preferences and reads outside ids
 * lazily as Rx Singles. In the observe methods, failures of the outside sources (Firebase
 * installations, advertising id, app set id, limit-ad-tracking) become empty strings or false, so
 * callers never see an error there. For Unity, three BehaviorSubjects cache the last installation,
 * advertising and Adjust ids so that they can be read at once.
 */
package dc

import android.content.Context
import androidx.core.content.edit
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.firebase.installations.FirebaseInstallations
import common.ServiceLocator
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

/**
 * Identification service: keeps the app and user ids in the identification settings and reads the
 * Firebase installation and Google advertising ids.
 */
class AnalyticsIds private constructor(private val context: Context) : Identification {

    private val settings =
        context.getSharedPreferences("com.lorrafen.identification.IDENTIFICATION_SETTINGS", Context.MODE_PRIVATE)

    override val easyAppId: String
        /**
         * Synchronized so that two first reads cannot each create and store a different UUID; the
         * first read writes the id and every later read returns it.
         */
        @Synchronized get() = settings.getString(EASY_APP_ID, null)
            ?: UUID.randomUUID().toString().also { settings.edit { putString(EASY_APP_ID, it) } }

    /**
     * The empty-string default keeps the non-null assertion from failing before an id is set.
     */
    override val euid: String
        get() = settings.getString(EUID, "")!!

    override fun setEuid(euid: String) {
        settings.edit { putString(EUID, euid) }
    }

    /**
     * Completed on Firebase's thread, so a blocking read on the main thread does not wait for it.
     */
    override val firebaseInstanceId: Single<String> = Single.create { emitter ->
        FirebaseInstallations.getInstance().id.addOnCompleteListener(Executor { it.run() }) { task ->
            if (task.isSuccessful) emitter.onSuccess(task.result) else emitter.tryOnError(task.exception ?: CancellationException())
        }
    }

    /**
     * Read off the main thread, which the advertising id client refuses.
     */
    override val googleAdId: Single<String> = Single
        .fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty() }
        .subscribeOn(Schedulers.io())

    /**
     * The app id, once it is there.
     */
    fun observeAppId(): Single<String> = Single.fromCallable { easyAppId }

    /**
     * The advertising id; empty where the device has none, as without Play services.
     */
    fun observeSecondaryId(): Single<String> = googleAdId.onErrorReturnItem("")

    /**
     * Same as observeSecondaryId; advertising() below subscribes to it.
     */
    fun observeAdvertisingId(): Single<String> = observeSecondaryId()

    /**
     * Asks the advertising id client again on each subscription, off the main thread, and reports
     * false on any failure.
     */
    fun observeLimitAdTracking(): Single<Boolean> = Single
        .fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled }
        .subscribeOn(Schedulers.io())
        .onErrorReturnItem(false)

    /**
     * The app set id; empty where Play services give none.
     */
    fun observeAppSetId(): Single<String> = Single.create<String> { emitter ->
        AppSet.getClient(context).appSetIdInfo
            .addOnSuccessListener { emitter.onSuccess(it.id) }
            .addOnFailureListener { emitter.tryOnError(it) }
    }.onErrorReturnItem("")

    /**
     * The Firebase installation id; empty while Firebase gives none.
     */
    fun observeInstanceId(): Single<String> = firebaseInstanceId.onErrorReturnItem("")

    /** The Firebase installation id, as the privacy settings page gets it; empty while there is none. */
    val installationId: Single<String>
        get() = observeInstanceId()

    /** The advertising id with its limit-ad-tracking flag; empty and off without Play services. */
    val advertisingIdInfo: Single<AdvertisingIdClient.Info>
        get() = Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context) }
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(AdvertisingIdClient.Info("", false))

    /**
     * An alias of easyAppId, so reading it also creates the id when it is missing.
     */
    val eaid: String
        get() = easyAppId

    /**
     * The lazy subject subscribes to its source once, on first use. It has no value until the
     * asynchronous read finishes, and it gets an empty string if the read fails.
     */
    private val installationIdValue by lazy { BehaviorSubject.create<String>().also { observeInstanceId().subscribe(it::onNext) } }
    private val advertisingIdValue by lazy { BehaviorSubject.create<String>().also { observeAdvertisingId().subscribe(it::onNext) } }
    /**
     * Not lazy: adjust() fills it on demand instead of subscribing to a source.
     */
    private val adjustIdValue = BehaviorSubject.create<String>()

    /**
     * The ids as Unity's utils read them, at once: the last id each source gave, null until it
     * gave one. Each source is asked once, on first use.
     */
    fun installation(): BehaviorSubject<String> = installationIdValue

    fun advertising(): BehaviorSubject<String> = advertisingIdValue

    /**
     * Adjust has an id only once it is enabled and has tracked the install; until then it is read
     * again on each call.
     */
    fun adjust(): BehaviorSubject<String> = adjustIdValue.apply {
        // Example: while Adjust is disabled, or gives null or an empty id, nothing is pushed and
        // the next call tries again. After the first non-empty id, hasValue() stops any further
        // reads.
        if (!hasValue() && Adjust.isEnabled()) Adjust.getAdid()?.takeIf { it.isNotEmpty() }?.let(this::onNext)
    }

    /**
     * CoreInitializer creates the instance through the locator with a context; get() returns that
     * instance.
     */
    companion object : ServiceLocator<AnalyticsIds, Context>(::AnalyticsIds) {

        private const val EASY_APP_ID = "EASY_APP_ID"
        private const val EUID = "EUID"

        @JvmStatic
        fun get(): AnalyticsIds = getInstance()
    }
}
