package app.source.items

/**
 * A source of items.
 */
interface ItemSource
