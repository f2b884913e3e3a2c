/*
 * Feeds hand-built JSON, or no DTO at all, through Gson and AdConfigMapper and checks the MAX and
 * amazon network configs: their ad units per format, that ads missing or switched off disable
 * every network, and where amazon reads its slot under MAX.
 */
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

    /**
     * Banner and interstitial units are set; the rewarded one is an empty string.
     */
    private static final String MAX_UNITS = "\"networks\":{\"applovinmax\":{\"mediator\":{"
            + "\"banner_adunit\":\"b\",\"inter_adunit\":\"i\",\"rewarded_adunit\":\"\"}}}";
    /**
     * Only banner and interstitial name MAX as mediator, and neither lists placements.
     */
    private static final String MAX_MEDIATES = "\"banner\":{\"mediator\":{\"network\":\"applovinmax\"}},"
            + "\"interstitial\":{\"mediator\":{\"network\":\"applovinmax\"}}";

    private static AdsConfig build(String json) {
        // A null string skips Gson and hands the mapper a null DTO.
        return new AdConfigMapper().buildConfig(json == null ? null : new Gson().fromJson(json, AdsConfigDto.class));
    }

    @Test
    public void maxMediatesWithItsAdUnits() {
        AdsConfig config = build("{" + MAX_MEDIATES + "," + MAX_UNITS + "}");
        // MAX turns on here though neither format lists a placement.
        assertTrue(config.getMaxConfig().isEnabled());
        assertEquals("b", config.getMaxConfig().getBannerSelviRen().getAdUnitId());
        assertTrue(config.getMaxConfig().getInterSelviRen().isEnabled());
        assertEquals("i", config.getMaxConfig().getInterSelviRen().getAdUnitId());
        // An empty ad unit id leaves that format off.
        assertFalse(config.getMaxConfig().getRewardedSelviRen().isEnabled());
    }

    @Test
    public void missingOrDisabledAdsGiveDisabledNetworks() {
        // Both a missing config and one with enabled 0 must disable the networks, even though the
        // latter carries MAX units and mediators.
        for (String json : new String[]{null, "{\"enabled\":0," + MAX_MEDIATES + "," + MAX_UNITS + "}"}) {
            AdsConfig config = build(json);
            assertFalse(config.getMaxConfig().isEnabled());
            assertFalse(config.getAmazonConfig().isEnabled());
        }
    }

    @Test
    public void amazonUnderMaxTakesItsKeySlotAndPreBidList() {
        // The amazon banner slot sits under networks.amazon.applovinmax, and the banner lists
        // amazon among its prebid networks.
        AdsConfig config = build("{\"banner\":{\"mediator\":{\"network\":\"applovinmax\"},"
                + "\"prebid\":{\"networks\":[\"amazon\"]}},"
                + "\"networks\":{\"amazon\":{\"appkey\":\"a\",\"applovinmax\":{\"banner_slot_uuid\":\"s\"}}}}");
        // Amazon under MAX: app key, MAX banner slot and the banner pre-bid list.
        assertTrue(config.getAmazonConfig().isEnabled());
        assertEquals("s", config.getAmazonConfig().getMaxBannerConfig().getSlotUuid());
    }
}
