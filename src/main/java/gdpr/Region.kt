package gdpr

/**
 * Region data
 *
 * @param code - region code.
 */
enum class Region(@JvmField val code: Int) {

    /**
     * Unknown.
     */
    UNKNOWN(code = -1),

    /**
     * Europe Union
     */
    EU(code = 1),

    /**
     * United States California
     */
    US_CA(code = 2),

    /**
     * Other region
     */
    OTHER(code = 0)

}
