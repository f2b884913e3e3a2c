package consumption

/**
 * Settings of the battery consumption tracking.
 */
interface ConsumptionConfig
