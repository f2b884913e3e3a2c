package gdpr

/**
 * Provide applies data.
 */
internal interface AppliesProvider {

    /**
     * Request applies data.
     */
    fun observeApplies(): io.reactivex.Single<AppliesData>

}
