/*
 * Packs many unrelated callback interfaces into one class, with an integer idx that picks the
 * branch in methods that have several behaviours. The companion builds one shared, named instance
 * per index to pass wherever one of these interfaces is expected. Only test, parse and
 * createExtractors switch on idx; every other method behaves the same for all instances.
 */
package ads.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.JsonReader
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.lorrafen.lanvitec.ui.BaseWebViewDialog
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.amr.AmrExtractor
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.google.android.exoplayer2.util.Consumer
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.FirebaseCommonRegistrar
import com.smaato.sdk.ub.AdMarkup
import com.smaato.sdk.util.Predicate
import extractors.ValueExtractor
import io.reactivex.functions.BiFunction
import gdpr.Region
import logging.MessagingLog
import parsing.FrameAdapters
import status.State
import java.util.Objects

/**
 * Shared callback implementation; [idx] selects the behaviour.
 */
internal class AdCallbacks(@JvmField val idx: Int) :
    BiFunction<Pair<Boolean, Region>, Region, Pair<Boolean, Region>>,
    OnApplyWindowInsetsListener,
    io.reactivex.functions.Predicate<Any?>,
    OnFailureListener,
    Consumer<DrmSessionEventListener.EventDispatcher>,
    ExtractorsFactory,
    ValueExtractor<Context>,
    com.google.common.base.Predicate<String>,
    FrameAdapters.Parser,
    Predicate<Any?> {

    /**
     * Yields true only on the step where the region changes from something else to EU, and carries
     * the new region forward as the next accumulator. Example: (false, a non-EU region) with EU
     * gives (true, EU); EU again gives (false, EU); a later non-EU region gives (false, that
     * region).
     */
    override fun apply(acc: Pair<Boolean, Region>, newRegion: Region): Pair<Boolean, Region> {
        val oldRegion = acc.second
        return (oldRegion != Region.EU && newRegion == Region.EU) to newRegion
    }

    override fun extract(context: Context): String {
        // The platform returns null when no installer is recorded, as with sideloaded installs,
        // and that case yields an empty string.
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    /**
     * Moves the view inward by the display cutout's safe insets, set as margins. Without a cutout,
     * the layout is left untouched.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val displayCutout = insets.displayCutout
        if (displayCutout != null) {
            // The cast fails unless the view's parent gives it FrameLayout.LayoutParams.
            val lp = v.layoutParams as FrameLayout.LayoutParams
            lp.setMargins(
                displayCutout.safeInsetLeft,
                displayCutout.safeInsetTop,
                displayCutout.safeInsetRight,
                displayCutout.safeInsetBottom
            )
            // Assigning the params back makes the view request a new layout with the new margins.
            v.layoutParams = lp
        }
        // The insets are returned unconsumed, so any further handling still sees them.
        return insets
    }

    override fun onFailure(exception: Exception) {
        val log = MessagingLog
        val message = "Fetching token failed: ${exception.message}"
        Objects.requireNonNull(log)
    }

    /**
     * Each index picks one check. A value of the wrong type, or a null cast to a non-null type,
     * throws instead of returning false. An index with no branch here, such as 24, falls to the
     * last case, which passes while the markup's expiry time is still ahead of
     * System.currentTimeMillis.
     */
    override fun test(value: Any?): Boolean = when (idx) {
        0 -> value as Int == 5
        1 -> value as Boolean
        2 -> !(value as Boolean)
        3 -> !(value as Boolean)
        4 -> (value as Activity).isNotAdActivity()
        5 -> {
            @Suppress("UNCHECKED_CAST")
            val (state, activity) = value as Pair<Int, Activity>
            // Passes only when the state code is 202 and the paired activity's class is in the ad
            // list.
            state == 202 && activity.isAdActivity()
        }
        7 -> value as Int == 102
        8 -> value as Boolean
        9 -> value as Boolean
        10 -> {
            val intent = value as Intent
            // Only the two power connection broadcasts pass; any other action, or a null one,
            // fails.
            intent.action == Intent.ACTION_POWER_CONNECTED || intent.action == Intent.ACTION_POWER_DISCONNECTED
        }
        11 -> (value as List<*>).isNotEmpty()
        12 -> value as Boolean
        13 -> value as Int != -1
        15 -> value as Int == 101
        16 -> value as State != State.UNKNOWN
        17 -> value as Int == 101
        18 -> value as Int == 101
        19 -> BaseWebViewDialog.matchesState(value as Int?)
        else -> (value as AdMarkup).expiresAt() - System.currentTimeMillis() > 0L
    }

    override fun apply(contentType: String?): Boolean =
        com.google.android.exoplayer2.upstream.e_2.a(contentType)

    override fun accept(dispatcher: DrmSessionEventListener.EventDispatcher) {
        dispatcher.drmSessionReleased()
    }

    /**
     * Index 27 reads a single value with parseValue, and every other index reads an entry with
     * parseEntry.
     */
    override fun parse(reader: JsonReader): Any? = when (idx) {
        27 -> FrameAdapters.parseValue(reader)
        else -> FrameAdapters.parseEntry(reader)
    }

    /**
     * Index 22 picks the AMR set and 23 the MP3 set; any other index, including the 29 that
     * PsExtractors uses, gets the PS set.
     */
    override fun createExtractors(): Array<Extractor> = when (idx) {
        22 -> AmrExtractor.a()
        23 -> Mp3Extractor.a()
        else -> PsExtractor.a()
    }

    /**
     * The index given to each instance must match the branch meant in test, parse or
     * createExtractors, because nothing checks these names against those branches.
     */
    companion object {
        @JvmField val IsCodeFive = AdCallbacks(0)
        @JvmField val IsInterrupted = AdCallbacks(1)
        @JvmField val IsFalse = AdCallbacks(2)
        @JvmField val IsNotTrue = AdCallbacks(3)
        @JvmField val NotAdActivity = AdCallbacks(4)
        @JvmField val AdActivityState202 = AdCallbacks(5)
        @JvmField val RegionChange = AdCallbacks(6)
        @JvmField val IsCode102 = AdCallbacks(7)
        @JvmField val IsTrue = AdCallbacks(8)
        @JvmField val HasConsent = AdCallbacks(9)
        @JvmField val ObservePowerChanges = AdCallbacks(10)
        @JvmField val IsNotEmptyList = AdCallbacks(11)
        @JvmField val IsEnabled = AdCallbacks(12)
        @JvmField val IsNotMinusOne = AdCallbacks(13)
        @JvmField val InstallerExtractor = AdCallbacks(14)
        @JvmField val IsCode101 = AdCallbacks(15)
        @JvmField val IsKnownState = AdCallbacks(16)
        @JvmField val BuildSession = AdCallbacks(17)
        @JvmField val Equals101 = AdCallbacks(18)
        @JvmField val WebViewDialogState = AdCallbacks(19)
        @JvmField val CutoutInsets = AdCallbacks(20)
        @JvmField val TokenFailure = AdCallbacks(21)
        @JvmField val AmrExtractors = AdCallbacks(22)
        @JvmField val Mp3Extractors = AdCallbacks(23)
        @JvmField val AdMarkupNotExpired = AdCallbacks(24)
        @JvmField val ContentTypeCheck = AdCallbacks(25)
        @JvmField val DrmReleased = AdCallbacks(26)
        @JvmField val PsExtractors = AdCallbacks(29)
    }
}
