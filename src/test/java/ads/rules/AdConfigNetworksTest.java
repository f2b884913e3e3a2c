package ads.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import adconfig.AdsConfig;
import quanofen.config.AdsConfigDto;

/**
 * The network configs AdConfigMapper builds from the served ads config.
 */
public class AdConfigNetworksTest {

    private static final String MAX_UNITS = "\"networks\":{\"applovinmax\":{\"mediator\":{"
            + "\"banner_adunit\":\"b\",\"inter_adunit\":\"i\",\"rewarded_adunit\":\"\"}}}";
    private static final String MAX_MEDIATES = "\"banner\":{\"mediator\":{\"network\":\"applovinmax\"}},"
            + "\"interstitial\":{\"mediator\":{\"network\":\"applovinmax\"}}";

    private static AdsConfig build(String json) {
        return new AdConfigMapper().buildConfig(json == null ? null : new Gson().fromJson(json, AdsConfigDto.class));
    }

    @Test
    public void maxMediatesWithItsAdUnits() {
        AdsConfig config = build("{" + MAX_MEDIATES + "," + MAX_UNITS + "}");
        assertTrue(config.getMaxConfig().isEnabled());
        assertEquals("b", config.getMaxConfig().getBannerSelviRen().getAdUnitId());
        assertTrue(config.getMaxConfig().getInterSelviRen().isEnabled());
        assertEquals("i", config.getMaxConfig().getInterSelviRen().getAdUnitId());
        // An empty ad unit id leaves that format off.
        assertFalse(config.getMaxConfig().getRewardedSelviRen().isEnabled());
        // Rewarded names no mediator, so it counts as MoPub, but MoPub has no ad unit.
        assertFalse(config.getMoPubConfig().isEnabled());
    }

    @Test
    public void missingOrDisabledAdsGiveDisabledNetworks() {
        for (String json : new String[]{null, "{\"enabled\":0," + MAX_MEDIATES + "," + MAX_UNITS + "}"}) {
            AdsConfig config = build(json);
            assertFalse(config.getMaxConfig().isEnabled());
            assertFalse(config.getMoPubConfig().isEnabled());
            assertFalse(config.getIronSourceConfig().isEnabled());
            assertFalse(config.getAmazonConfig().isEnabled());
            assertFalse(config.getBidMachineConfig().isEnabled());
            assertFalse(config.getFacebookConfig().isEnabled());
            assertFalse(config.getMiterixConfig().isEnabled());
        }
    }

    @Test
    public void networksNeedTheirKeysUnitsAndFormatLists() {
        AdsConfig config = build("{\"banner\":{\"mediator\":{\"network\":\"applovinmax\"},"
                + "\"prebid\":{\"networks\":[\"amazon\"]},\"dalvavel\":{\"networks\":[\"miterix\"]}},"
                + "\"interstitial\":{\"mediator\":{\"network\":\"ironsource\"}},"
                + "\"networks\":{\"ironsource\":{\"appkey\":\"k\"},"
                + "\"amazon\":{\"appkey\":\"a\",\"applovinmax\":{\"banner_slot_uuid\":\"s\"}},"
                + "\"miterix\":{\"dalvavel\":{\"banner_spots\":{\"1.5\":\"spot\"},\"inter_spots\":{\"2.0\":\"x\"}}}}}");
        assertTrue(config.getIronSourceConfig().isEnabled());
        assertEquals("k", config.getIronSourceConfig().getAppKey());
        // Amazon under MAX: app key, MAX banner slot and the banner pre-bid list.
        assertTrue(config.getAmazonConfig().isEnabled());
        assertEquals("s", config.getAmazonConfig().getMaxBannerConfig().getSlotUuid());
        // Miterix banner spots count; interstitial spots stay off while its post-bid list omits it.
        assertTrue(config.getMiterixConfig().getDalvaVelBannerConfig().isEnabled());
        assertEquals("spot", config.getMiterixConfig().getDalvaVelBannerConfig().getSpots().get(1.5));
        assertFalse(config.getMiterixConfig().getDalvaVelInterstitialConfig().isEnabled());
        // Without the app key IronSource stays off even as a mediator.
        assertFalse(build("{\"banner\":{\"mediator\":{\"network\":\"ironsource\"}}}").getIronSourceConfig().isEnabled());
    }
}
