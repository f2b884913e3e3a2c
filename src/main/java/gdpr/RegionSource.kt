package gdpr

/**
 * Codes are persisted, so changing them breaks stored values.
 */
enum class RegionSource(val code: Int) {

    /**
     * Region selected manually.
     */
    MANUAL(code = 1),

    /**
     * Region identified by server.
     */
    SERVER(code = 2)

}
