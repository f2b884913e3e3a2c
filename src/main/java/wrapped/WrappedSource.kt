package wrapped

/**
 * A source handed to [app.identity.EuidSlotRegistry], which only keeps it.
 */
interface WrappedSource
