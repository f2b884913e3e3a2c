package com.lorrafen.lanvitec.unity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.lorrafen.lanvitec.model.Campaign
import com.lorrafen.lanvitec.ui.HtmlLanviTecActivity
import com.lorrafen.modules.ModulesInitializer
import com.lorrafen.modules.unity.UnityPlugin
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import servers.AppServer
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class LanviTecPluginTest {

    @Test
    fun servedCampaignIsCachedShownAndItsStatesReported() {
        val received = CopyOnWriteArrayList<String>()
        Robolectric.setupContentProvider(ModulesInitializer::class.java)
        UnityPlugin.UnityInit("{}") { name, data -> received.add("$name $data") }
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        AppServer.start()
        val player = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        LanviTecPlugin.LanviTecInit()

        // The served config's rewarded web campaign becomes available once its page is cached.
        val manager = LanviTecManager.instance()
        for (i in 0 until 200) {
            if (manager.isAvailable()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // The dialog campaign starts at session 2: nothing to show in the first session.
        assertFalse(LanviTecPlugin.LanviTecShow())
        assertTrue(LanviTecPlugin.LanviTecShowRewarded())
        val intent = shadowOf(player).nextStartedActivity
        assertEquals(HtmlLanviTecActivity::class.java.name, intent.component!!.className)
        val campaign = intent.getParcelableExtra<Campaign>("KEY_CAMPAIGN")!!
        assertEquals("solitaire_web", campaign.id)

        // What the campaign screen reports, through the same api it is handed.
        val api = LanviTecManager.factory.getInstance().api
        api.trackImpression(campaign)
        api.onCampaignRewarded(campaign)
        api.onCampaignClosed(campaign)
        for (i in 0 until 50) {
            if (received.size >= 3) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        assertEquals(
            listOf("shown", "rewarded", "closed").map { "ELanviTecCallbackChanged {\"state\":\"$it\"}" },
            received.filter { it.startsWith("ELanviTecCallbackChanged") },
        )
    }
}
