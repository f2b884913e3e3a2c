package consent.vendorlist

import android.content.Context
import app.consent.ConsentStatus
import com.google.gson.Gson
import concurrency.AtomicFlag
import gdpr.GdprRegionProvider
import gdpr.GdprRegionProviderImpl
import gdpr.Region
import il.p_2
import il.v_2
import locale.LocaleUtils
import logging.Logger
import vendor.list.VendorListConverter
import xp.f0_2
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the downloaded vendor list in filesDir/vendor_list.json and records its version, language
 * and country in settings.
 */
class VendorListRepository(
    gdpr: p_2<*>,
    private val settings: VendorListSettings,
    private val context: Context,
    private val consent: GdprRegionProvider,
    private val vendorListLoader: VendorListLoader,
    private val gson: Gson = Gson(),
    private val mapper: VendorListConverter = VendorListConverter(),
) : VendorListSource {

    private val fetchGuard = AtomicFlag()
    private val updateObservable = jm.d_2<Unit>()

    init {
        // Casts to GdprRegionProviderImpl, so any other GdprRegionProvider passed in fails here at
        // construction.
        val regionProvider = consent as GdprRegionProviderImpl
        val stateChanges = wl.d_2 { settings.state.get() }
            .k({ }, pl.a_2.d, pl.a_2.c, pl.a_2.c)
        val gdprChanges = gdpr.k({ }, pl.a_2.d, pl.a_2.c, pl.a_2.c)
        val eventChanges = wl.n_2(regionProvider.eventObservable) { Unit }
            .k({ }, pl.a_2.d, pl.a_2.c, pl.a_2.c)
        // Pairs each region with a flag telling whether it differs from the previous one
        val regionChanges = wl.n_2(
            wl.k0_2(
                regionProvider.applies,
                pl.a_2.i(Pair(false, regionProvider.region))
            ) { previous: Pair<Boolean, Region>, region: Region ->
                Pair(previous.second != region, region)
            }
        ) { it.first }
            .k({ }, pl.a_2.d, pl.a_2.c, pl.a_2.c)
        // Any of these changes may require a fresh vendor list
        p_2.x<Any?>(stateChanges, gdprChanges, eventChanges, regionChanges)
            .k({ refreshVendorList() }, pl.a_2.d, pl.a_2.c, pl.a_2.c)
            .F()
    }

    fun getCountryCode(): String {
        return LocaleUtils.getCountryCode(context)
    }

    fun isUpToDate(): Boolean {
        // A stored version of -1 never counts as up to date, and a list saved for another country
        // is treated as stale even when its version is high enough.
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

    override fun getVendorList(): v_2<VendorListResponse> {
        // An up-to-date list is read back from the local file, and a stale one is fetched for the
        // current country without being stored.
        return if (isUpToDate()) {
            downloadVendorList()
        } else {
            val countryCodeSingle = xl.o { getCountryCode() }
            val responseSingle = xl.j_2(countryCodeSingle) { countryCode: String ->
                vendorListLoader.load(countryCode)
            }
            xl.j_2(responseSingle) { body: f0_2 ->
                xl.o { gson.fromJson(body.string(), VendorListResponse::class.java) }
            }
        }
    }

    override fun getUpdateObservable(): p_2<Unit> {
        return updateObservable
    }

    fun downloadVendorList(): v_2<VendorListResponse> {
        val fileSingle = xl.o { File(context.filesDir, "vendor_list.json") }
        val jsonSingle = xl.r_2(fileSingle) { file: File -> file.readText() }
        val parsedSingle = xl.r_2(jsonSingle) { json: String ->
            gson.fromJson(json, VendorListResponse::class.java)
        }.v(im.a_2.c)
        val convertedSingle = xl.r_2(parsedSingle) { vendorList: VendorListResponse -> mapper.convert(vendorList) }
        return xl.r_2(convertedSingle) { vendorList: VendorListResponse -> vendorList }
    }

    fun refreshVendorList() {
        // Outside the EU, nothing is fetched until consent state leaves UNKNOWN.
        if (consent.region != Region.EU && settings.state.get() == ConsentStatus.UNKNOWN) {
            return
        }
        if (isUpToDate()) {
            return
        }

        // Only one refresh runs at a time, and calls made while it is running return without
        // fetching.
        if ((fetchGuard.value as AtomicBoolean).compareAndSet(false, true)) {
            val countryCode = this.getCountryCode()
            val bodySingle = xl.r_2(vendorListLoader.load(countryCode)) { body: f0_2 -> body.string() }
            hm.a_2.e(
                xl.r_2(bodySingle) { json: String ->
                    Pair(json, gson.fromJson(json, VendorListResponse::class.java))
                },
                { e: Throwable ->
                    Logger.d("[VendorList] Error on vendor list refresh: ${e.message}")
                    // Clears the guard on failure so that a later change can try again.
                    fetchGuard.reset()
                },
                { (json, vendorListResponse): Pair<String, VendorListResponse> ->
                    settings.vendorListVersion.set(vendorListResponse.version)
                    settings.vendorListLanguage.set(vendorListResponse.language)
                    // Stores the country used for this fetch, which isUpToDate compares with the
                    // current locale.
                    settings.vendorListCountry.set(countryCode)
                    File(context.filesDir, "vendor_list.json").writeText(json)
                    Logger.d("[VendorList] Vendor list updated, version=${vendorListResponse.version}")
                    // Observers are notified only after settings and the file are both written.
                    updateObservable.onNext(Unit)
                    fetchGuard.reset()
                }
            )
        }
    }
}
