/*
 * Drives one LanviTec run end to end against the local AppServer. It routes
 * ELanviTecCallbackChanged Unity messages into received and waits for the served web campaign to
 * be cached. It then shows that campaign in HtmlLanviTecActivity and checks its reward and close,
 * and after a 10 s absence shows the dialog campaign in DialogLanviTecActivity. Robolectric's main
 * looper is paused, so every wait loop idles it and sleeps to let work on other threads finish.
 * assertStates is the only reader of received and clears it after each check, so each assertion
 * sees only the states sent since the previous one.
 */
package com.lorrafen.lanvitec.unity

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.lorrafen.ads.unity.AdsSession
import com.lorrafen.lanvitec.ui.DialogLanviTecActivity
import com.lorrafen.lanvitec.ui.HtmlLanviTecActivity
import com.lorrafen.modules.ModulesInitializer
import com.lorrafen.modules.unity.UnityPlugin
import com.unity3d.player.R
import com.unity3d.player.UnityPlayerActivity
import lanvitec.LanviTecManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import servers.AppServer
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class LanviTecPluginTest {

    /**
     * Filled from the Unity callback, which may run off the test thread, hence a thread-safe list.
     */
    private val received = CopyOnWriteArrayList<String>()

    /** Waits for the Unity messages of [states], then takes them. */
    private fun assertStates(vararg states: String) {
        // Up to 50 rounds of idle plus a 100 ms sleep, about 5 s; the loop stops early once enough
        // messages have arrived, and the equality check then fails on any missing, extra or
        // reordered state.
        for (i in 0 until 50) {
            if (received.size >= states.size) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // Each state is compared as the exact JSON body Unity receives, so shown is expected as
        // {"state":"shown"}.
        assertEquals(states.map { "{\"state\":\"$it\"}" }, received.toList())
        received.clear()
    }

    @Test
    fun servedCampaignsAreShownInTheirScreensAndTheirStatesReported() {
        Robolectric.setupContentProvider(ModulesInitializer::class.java)
        // Only LanviTec state messages are kept; messages from other modules reach the same
        // handler and are dropped here.
        UnityPlugin.UnityInit("{}") { name, data -> if (name == "ELanviTecCallbackChanged") received.add(data) }
        // The device is made online before LanviTecInit so the campaign page can be loaded and
        // cached.
        AdsSession.online(RuntimeEnvironment.getApplication())
        AppServer.start()
        val game = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup()
        LanviTecPlugin.LanviTecInit()

        // The served config's rewarded web campaign becomes available once its page is cached.
        val manager = LanviTecManager.instance()
        // Up to 200 rounds of 100 ms, about 20 s; if the campaign never becomes available the loop
        // just ends and the rewarded show below fails.
        for (i in 0 until 200) {
            if (manager.isAvailable()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // The dialog campaign starts at session 2: nothing to show in the first session.
        assertFalse(LanviTecPlugin.LanviTecShow())
        assertTrue(LanviTecPlugin.LanviTecShowRewarded())
        // The show call only records a launch on the game activity; nextStartedActivity pops it,
        // and the screen is then built by hand.
        var intent = shadowOf(game.get()).nextStartedActivity
        assertEquals(HtmlLanviTecActivity::class.java.name, intent.component!!.className)

        // The web campaign shows. Its page loads (the test plays the web view, as Robolectric's loads
        // nothing); once the close timer has run out the reward comes, and the close button closes it.
        val web = Robolectric.buildActivity(HtmlLanviTecActivity::class.java, intent).setup()
        // The campaign's web view lives in a dialog, so it is found through the latest dialog
        // rather than the activity's own views.
        val dialog = ShadowDialog.getLatestDialog()
        val webView = dialog.findViewById<WebView>(R.id.webview)
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        // A seek asks the cached page from byte 5 on: the reply holds only the bytes from there.
        val pageUrl = shadowOf(webView).lastLoadedUrl
        val client = shadowOf(webView).webViewClient
        // Without a Range header the client serves the whole cached page, and these bytes are the
        // reference for the ranged reply.
        val whole = client.shouldInterceptRequest(webView, pageUrl)!!.data.readBytes()
        val ranged = client.shouldInterceptRequest(webView, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(pageUrl)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf("Range" to "bytes=5-")
        })!!
        // 206 Partial Content; with bytes=5- a 100-byte page gives a Content-Length of 95 and
        // bytes 5 to 99.
        assertEquals(206, ranged.statusCode)
        assertEquals((whole.size - 5).toString(), ranged.responseHeaders["Content-Length"])
        assertEquals(whole.drop(5), ranged.data.readBytes().toList())
        // Up to 30 simulated seconds: each round moves the looper clock by 1 s so the close timer
        // can run out, and the loop stops once shown and rewarded have both arrived.
        for (i in 0 until 30) {
            if (received.size >= 2) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        // Turned after the reward: the new dialog gives no second reward.
        web.recreate()
        val again = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webview)
        shadowOf(again).webViewClient.onPageFinished(again, shadowOf(again).lastLoadedUrl)
        // Another 15 simulated seconds, so the recreated screen's timer runs out as well without
        // adding a second rewarded state.
        for (i in 0 until 15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        // The close button is taken from the latest dialog, the one belonging to the recreated
        // screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.closeAction)!!.performClick()
        // Exactly one rewarded between shown and closed shows that the recreated dialog kept the
        // earlier reward.
        assertStates("shown", "rewarded", "closed")
        assertTrue(web.get().isFinishing)
        // Takes the finished web screen through its remaining lifecycle steps before the game
        // leaves.
        web.pause().stop().destroy()

        // Away for the 10 s session timeout and back: session 2 shows the dialog campaign.
        game.pause().stop()
        // Moves the main looper's clock past the 10 s timeout while the game is stopped, so the
        // session ends and resuming opens session 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        game.restart().resume()
        assertTrue(LanviTecPlugin.LanviTecShow())
        intent = shadowOf(game.get()).nextStartedActivity
        assertEquals(DialogLanviTecActivity::class.java.name, intent.component!!.className)
        // Its close button closes it.
        val promo = Robolectric.buildActivity(DialogLanviTecActivity::class.java, intent).setup()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // No rewarded state here: the dialog campaign reports only shown and closed.
        assertStates("shown", "closed")
        assertTrue(promo.get().isFinishing)
    }
}
