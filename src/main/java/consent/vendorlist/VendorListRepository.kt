/*
 * Keeps a vendor list cached as preferences plus a vendor_list.json file in filesDir, and
 * refreshes it when consent state, the gdpr stream, the provider's vendor list version or the
 * region changes. A refresh loads through VendorListLoader, converts with VendorListConverter,
 * then stores version, language, country and the raw JSON before notifying getUpdateObservable
 * subscribers. getVendorList serves the stored file when isUpToDate holds, otherwise a freshly
 * loaded copy.
 */
package consent.vendorlist

import android.content.Context
import app.consent.ConsentStatus2 as ConsentStatus
import vendor.list.VendorListDto
import com.google.gson.Gson
import utils.concurrent.AtomicFlag
import gdpr.GdprRegionProvider
import gdpr.GdprRegionProviderImpl
import gdpr.Region
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import locale.LocaleUtils
import logging.Logger
import vendor.list.VendorListConverter
import okhttp3.Response
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class VendorListRepository(
    gdpr: Observable<*>,
    private val settings: VendorListSettings,
    private val context: Context,
    private val consent: GdprRegionProvider,
    private val vendorListLoader: VendorListLoader,
    private val gson: Gson = Gson(),
    private val mapper: VendorListConverter = VendorListConverter(),
) : VendorListSource {

    private val fetchGuard = AtomicFlag()
    private val updateObservable = PublishSubject.create<Unit>()

    /**
     * The region seed is read once here, so a region emission equal to the construction-time
     * region does not trigger a refresh.
     */
    init {
        // The constructor requires consent to be a GdprRegionProviderImpl; any other
        // implementation makes this cast throw ClassCastException.
        val regionProvider = consent as GdprRegionProviderImpl
        val stateChanges = settings.state.asObservable()
            .doOnNext { }
        val gdprChanges = gdpr.doOnNext { }
        val eventChanges = regionProvider.observeGdprVendorListVersion().map { Unit }
            .doOnNext { }
        // Pairs each region with a flag telling whether it differs from the previous one
        val regionChanges = regionProvider.regionObservable.scan(
                Pair(false, regionProvider.getRegion())
            ) { previous: Pair<Boolean, Region>, region: Region ->
                Pair(previous.second != region, region)
            }
            .filter { it.first }
            .doOnNext { }
        // Any of these changes may require a fresh vendor list
        Observable.merge<Any?>(stateChanges, gdprChanges, eventChanges, regionChanges)
            .doOnNext { refreshVendorList() }
            .subscribe()
    }

    fun getCountryCode(): String {
        return LocaleUtils.getCountryCode(context)
    }

    fun isUpToDate(): Boolean {
        // True only for a stored version that is not -1, is at least the provider's required
        // version, and was loaded for the current country; e.g. stored 42, required 40 and the
        // same country give true, while stored -1 gives false even when required is -1.
        return getVendorListVersion() >= consent.getGdprVendorListVersion() && getVendorListVersion() != -1 &&
                getCountryCode() == settings.vendorListCountry.get()
    }

    override fun getVendorListVersion(): Int {
        return settings.vendorListVersion.get()
    }

    override fun getVendorListLanguage(): String {
        return settings.vendorListLanguage.get()
    }

    override fun hasVendorListVersion(): Boolean {
        return getVendorListVersion() != -1
    }

    override fun getVendorList(): Single<VendorListData> {
        // When up to date the saved file is read back; otherwise the list is fetched for the
        // current country and converted, but neither the settings nor the file are updated.
        return if (isUpToDate()) {
            downloadVendorList()
        } else {
            val countryCodeSingle = Single.fromCallable { getCountryCode() }
            val responseSingle = countryCodeSingle.flatMap { countryCode: String ->
                vendorListLoader.load(countryCode)
            }
            responseSingle.flatMap { body: Response ->
                Single.fromCallable { mapper.convert(getCountryCode(), gson.fromJson(body.body!!.string(), VendorListDto::class.java)) }
            }
        }
    }

    override fun getUpdateObservable(): Observable<Unit> {
        return updateObservable
    }

    fun downloadVendorList(): Single<VendorListData> {
        // subscribeOn applies to the whole chain above, so the file read and parse run on
        // Schedulers.io(); an unreadable file ends the Single with an error, and conversion uses
        // the stored language.
        val fileSingle = Single.fromCallable { File(context.filesDir, "vendor_list.json") }
        val jsonSingle = fileSingle.map { file: File -> file.readText() }
        val parsedSingle = jsonSingle.map { json: String ->
            gson.fromJson(json, VendorListDto::class.java)
        }.subscribeOn(Schedulers.io())
        val convertedSingle = parsedSingle.map { vendorList: VendorListDto -> mapper.convert(getVendorListLanguage(), vendorList) }
        return convertedSingle.map { vendorList: VendorListData -> vendorList }
    }

    fun refreshVendorList() {
        // Outside the EU nothing is fetched while the consent status is still UNKNOWN.
        if (consent.getRegion() != Region.EU && settings.state.get() == ConsentStatus.UNKNOWN) {
            return
        }
        if (isUpToDate()) {
            return
        }

        // Only the caller that flips the guard from false to true starts a fetch; concurrent
        // callers return without loading.
        if ((fetchGuard.value as AtomicBoolean).compareAndSet(false, true)) {
            // Read once so the stored country matches the one the list was loaded and converted
            // for.
            val countryCode = this.getCountryCode()
            val bodySingle = vendorListLoader.load(countryCode).map { body: Response -> body.body!!.string() }
            bodySingle.map { json: String ->
                    Pair(json, mapper.convert(countryCode, gson.fromJson(json, VendorListDto::class.java)))
                }.subscribeBy(
                { e: Throwable ->
                    Logger.d("[VendorList] Error on vendor list refresh: ${e.message}")
                    fetchGuard.reset()
                },
                { (json, vendorListResponse): Pair<String, VendorListData> ->
                    settings.vendorListVersion.set(vendorListResponse.version)
                    // The settings and the file are written before updateObservable emits, so
                    // subscribers reading them see the new list.
                    settings.vendorListLanguage.set(vendorListResponse.language)
                    settings.vendorListCountry.set(countryCode)
                    File(context.filesDir, "vendor_list.json").writeText(json)
                    Logger.d("[VendorList] Vendor list updated, version=${vendorListResponse.version}")
                    updateObservable.onNext(Unit)
                    fetchGuard.reset()
                }
            )
        }
    }
}
