package mapping.ironsource

/**
 * IronSource mediator; its only value, the app key, is read by AdConfigMapper itself.
 */
class IronSourceConfigMapper
