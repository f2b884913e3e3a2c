/*
 * Nests ActionConfigs, so it is named PromoVideoPlayerConfig.ActionConfigs.
 */
package promo

/**
 * How a promo video ad is laid out, with the configs of its actions.
 */
class PromoVideoPlayerConfig {
    class ActionConfigs
}
