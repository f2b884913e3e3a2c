package app.identity

import ads.settings2.AbGroupsStore
import analytics.events2.Event
import android.util.SparseArray
import consent4.ConsentInfo
import consent4.ConsentProvider
import delegates.DelegateSource
import euidlog.EuidLog
import java.lang.reflect.Field
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool
import settings.EuidSettings
import tq.n_2
import wrapped.WrappedSource
import zendesk.belvedere.MediaResult

/**
 * The single value field holds whatever the chosen constructor stores, and each method casts it to
 * the type it expects, so a method only works on an instance built with the matching constructor.
 */
open class EuidSlotRegistry {

    @JvmField
    var value: Any? = null

    constructor(source: DelegateSource) {
        value = source
    }

    fun getEuid(): String = (value as EuidSettings).euid.get()

    fun updateEuid(euid: String) {
        if (!isValidEuid(euid)) {
            return
        }
        // The check and the write sit under one lock so two concurrent updates cannot both see the
        // old value and both write.
        synchronized(this@EuidSlotRegistry) {
            if (euid != (value as EuidSettings).euid.get()) {
                (value as EuidSettings).euid.set(euid)
                // The "[EUID] euid updated, value = $euid" message is not written; only the logger is checked.
                Objects.requireNonNull(EuidLog)
            }
        }
    }

    /**
     * Slots run from 1600 to 1649, fifty in all; when every slot is taken the whole registry is
     * cleared and the search restarts, so the second pass returns 1600.
     */
    open fun nextFreeSlot(): Int {
        for (slot in 1600 until 1650) {
            if ((value as SparseArray<*>).get(slot) == null) {
                return slot
            }
        }
        n_2.a("Belvedere", "No slot free. Clearing registry.")
        (value as SparseArray<*>).clear()
        return nextFreeSlot()
    }

    /**
     * Only the empty string is rejected; any non-empty value is accepted as an euid.
     */
    open fun isValidEuid(euid: String): Boolean = euid.isNotEmpty()

    // Reserves a free slot and fills it with an empty result.
    @Suppress("UNCHECKED_CAST")
    open fun reserveSlot(): Int {
        // Finding and filling the slot under one lock keeps two callers from being handed the same
        // slot.
        synchronized(this@EuidSlotRegistry) {
            val slot = nextFreeSlot()
            (value as SparseArray<MediaResult>).put(slot, MediaResult(null, null, null, null, null, -1L, -1L, -1L))
            return slot
        }
    }

    // Kind 6 builds a pool of 5 entries kept for 5 minutes, kind 7 a slot registry, any other a map.
    constructor(kind: Int) {
        value = when (kind) {
            6 -> RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES)
            7 -> SparseArray<MediaResult>()
            else -> HashMap<Any, Any>()
        }
    }

    constructor(source: WrappedSource) {
        value = source
    }

    /**
     * This constructor leaves value null, so the cast-based methods cannot be used on an instance
     * built this way.
     */
    constructor(consentManager: ConsentProvider) {
        consentManager.observeConsentInfo().subscribe { value = it }
    }

    /** The latest consent of an instance built from a consent provider. */
    val consentAds: ConsentInfo get() = value as ConsentInfo

    constructor(settings: EuidSettings) {
        value = settings
    }

    constructor(count: Int, duration: Long, timeUnit: TimeUnit) {
        value = RealConnectionPool(TaskRunner.INSTANCE, count, duration, timeUnit)
    }

    constructor(field: Field) {
        value = field
    }

    constructor(storage: AbGroupsStore) {
        value = storage
    }

    val storage: AbGroupsStore
        get() = value as AbGroupsStore

    /**
     * Sends an "ab_group" event for each test whose group differs from the stored one, then merges
     * the new groups over the stored ones: tests absent from the update keep their group.
     */
    fun updateGroups(newGroups: Map<String, String>) {
        val currentGroups = storage.readGroups("all_ab_groups")
        for ((test, group) in newGroups) {
            if (currentGroups[test] != group) {
                Event.EventBuilder("ab_group")
                    .param(ExperimentGroup.test, test)
                    .param(ExperimentGroup.group, group)
                    .build()
                    .send()
            }
        }
        storage.writeGroups("all_ab_groups", LinkedHashMap(currentGroups).apply { putAll(newGroups) }, true)
    }
}
