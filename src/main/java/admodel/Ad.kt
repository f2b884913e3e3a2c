package admodel

/**
 * An ad of the ads module's own network.
 */
interface Ad
