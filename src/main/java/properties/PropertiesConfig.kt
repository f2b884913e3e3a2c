package properties

/**
 * User properties the config sets: the user's [segment], if any.
 */
internal data class PropertiesConfig(val segment: String?)
