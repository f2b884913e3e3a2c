package delegates

/**
 * A source handed to [app.identity.EuidSlotRegistry], which only keeps it.
 */
interface DelegateSource
