/*
 * Builds AdsConfig objects from hand-written JSON, parsed by Gson into the DTO, and checks what
 * AdConfigMapper decides: which formats end up enabled, which placements and networks are kept,
 * how times in seconds become milliseconds or defaults, and which safety settings are read. Each
 * test assembles its JSON from the small helpers and string constants, so every case states only
 * the keys it needs.
 */
package ads.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lorrafen.ads.AdNetwork;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import adconfig.AdsConfig;
import quanofen.config.AdsConfigDto;

/**
 * The banner, interstitial, rewarded, safety and analytics configs AdConfigMapper builds from the
 * served ads config.
 */
public class AdConfigFormatsTest {

    /**
     * MAX ad units for all three formats; a format also needs a placement and MAX as its mediator
     * before it turns on.
     */
    private static final String MAX_UNITS = "\"networks\":{\"applovinmax\":{\"mediator\":{"
            + "\"banner_adunit\":\"b\",\"inter_adunit\":\"i\",\"rewarded_adunit\":\"r\"}}}";

    /**
     * Runs the real Gson parse and the real mapper with no mocks, so the JSON keys must be the
     * ones the DTO reads.
     */
    private static AdsConfig build(String json) {
        return new AdConfigMapper().buildConfig(new Gson().fromJson(json, AdsConfigDto.class));
    }

    /**
     * One format entry with the placements array pasted in raw, e.g. name banner with ["x"] gives
     * "banner":{"placements":["x"],"mediator":{"network":"applovinmax"}}.
     */
    private static String format(String name, String placements) {
        return "\"" + name + "\":{\"placements\":" + placements + ",\"mediator\":{\"network\":\"applovinmax\"}}";
    }

    @Test
    public void maxMediatesEveryFormatWithAPlacement() {
        // All three formats name MAX, each has its ad unit in MAX_UNITS, and the banner also lists
        // an empty placement.
        AdsConfig config = build("{" + format("banner", "[\"main\",\"\"]") + ","
                + format("interstitial", "[\"level_end\"]") + "," + format("rewarded", "[\"bonus\"]") + ","
                + MAX_UNITS + "}");
        assertTrue(config.getBannerConfig().isEnabled());
        // The empty placement is dropped, leaving only main in the set.
        assertEquals(Collections.singleton("main"), config.getBannerConfig().getPlacements());
        assertEquals(AdNetwork.APPLOVIN_MAX, config.getBannerConfig().getSelviRen().getAdNetwork());
        assertTrue(config.getInterstitialConfig().isEnabled());
        assertEquals(AdNetwork.APPLOVIN_MAX, config.getInterstitialConfig().getInterstitialSettings().getAdNetwork());
        assertTrue(config.getRewardedConfig().isEnabled());
        // Rewarded exposes its settings through getInterstitialSettings, which must be on as well.
        assertTrue(config.getRewardedConfig().getInterstitialSettings().isEnabled());
    }

    @Test
    public void aFormatNeedsAPlacementAndAnAdUnitOfItsMediator() {
        // Banner has only an empty placement though MAX gives its ad unit b; interstitial has
        // placement x, but MAX gives no inter_adunit.
        AdsConfig config = build("{" + format("banner", "[\"\"]") + "," + format("interstitial", "[\"x\"]") + ","
                + "\"networks\":{\"applovinmax\":{\"mediator\":{\"banner_adunit\":\"b\"}}}}");
        // An empty string counts as no placement, so the banner ad unit alone does not enable the
        // format.
        assertFalse(config.getBannerConfig().isEnabled());
        // Placement x without an interstitial ad unit leaves the format off, together with its
        // settings.
        assertFalse(config.getInterstitialConfig().isEnabled());
        assertFalse(config.getInterstitialConfig().getInterstitialSettings().isEnabled());
        // Rewarded names no mediator (MOPUB, which has no ad unit) and no placement.
        assertFalse(config.getRewardedConfig().isEnabled());
    }

    @Test
    public void bannerTimesUseDefaultsUnlessAllValid() {
        // Retry 1 s is not accepted, and the single refresh step has switch_barrier 2.
        AdsConfig invalid = build("{\"banner\":{\"retry_strategy\":[1,30],"
                + "\"refresh_strategy\":[{\"time_show\":20,\"switch_barrier\":2}]}}");
        // 1 came back as 10000 ms: the list is 10 s and 30 s in milliseconds, the same numbers
        // RetryDefaults holds in seconds.
        assertEquals(Arrays.asList(10000L, 30000L), invalid.getBannerConfig().getRetryStrategy());
        // The only step does not start at 0, so the default step is used.
        assertEquals(30000L, invalid.getBannerConfig().getRefreshStrategy().get(0).getTimeShowMillis(null));
        AdsConfig valid = build("{\"banner\":{\"retry_strategy\":[5,20],"
                + "\"refresh_strategy\":[{\"time_show\":40,\"switch_barrier\":3},{\"time_show\":20,\"switch_barrier\":0}]}}");
        // Valid seconds are scaled by 1000: 5 gives 5000 and 20 gives 20000.
        assertEquals(Arrays.asList(5000L, 20000L), valid.getBannerConfig().getRetryStrategy());
        // Steps come back sorted by switch_barrier: the barrier-0 step, listed second, is at index
        // 0 with 20 s, and the barrier-3 step moves to index 1.
        assertEquals(20000L, valid.getBannerConfig().getRefreshStrategy().get(0).getTimeShowMillis(null));
        assertEquals(3, valid.getBannerConfig().getRefreshStrategy().get(1).getSwitchBarrier());
    }

    @Test
    public void safetyFlagsAndNetworksComeFromTheDtoTimesAreFixed() {
        // Turns on click-through for interstitials with one known and one unknown network name,
        // and close-click for rewarded.
        AdsConfig config = build("{\"safety\":{\"click_through_ignored\":{\"inter_enabled\":1,"
                + "\"inter_networks\":[\"applovinmax\",\"nope\"]},\"close_click_ignored\":{\"rewarded_enabled\":1}}}");
        assertTrue(config.getSafetyConfig().getClickThroughIgnoredInterstitialConfig().isEnabled());
        // The JSON gives no time, yet each enabled safety config reports 5000 ms.
        assertEquals(5000L, config.getSafetyConfig().getClickThroughIgnoredInterstitialConfig().getTimeShowMillis());
        // The unknown name nope does not keep applovinmax from being read.
        assertTrue(config.getSafetyConfig().getClickThroughIgnoredInterstitialConfig().getNetworks().contains(AdNetwork.APPLOVIN_MAX));
        // click_through_ignored has only inter_enabled, so its rewarded side stays off.
        assertFalse(config.getSafetyConfig().getClickThroughIgnoredRewardedConfig().isEnabled());
        assertTrue(config.getSafetyConfig().getCloseClickIgnoredRewardedConfig().isEnabled());
        assertEquals(5000L, config.getSafetyConfig().getCloseClickIgnoredRewardedConfig().getTimeShowMillis());
        // No broken-render entry at all, so it stays off.
        assertFalse(config.getSafetyConfig().getBrokenRenderRewardedConfig().isEnabled());
    }
}
