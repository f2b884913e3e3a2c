package gdpr

/**
 * Provide applies data.
 */
internal interface AppliesProvider {

    /**
     * Request applies data.
     */
    fun observeApplies(): il.v_2<AppliesData>

}
