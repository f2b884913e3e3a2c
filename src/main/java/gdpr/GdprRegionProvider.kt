package gdpr

/**
 * Identify region based on preference and apply request.
 */
interface GdprRegionProvider {

    /**
     * @return [RegionSource] - data source for region settings.
     */
    fun getRegionSource(): RegionSource

    /**
     * Manually set region by user.
     */
    fun setRegion(region: Region)

    /**
     * @return [Region] - application region settings.
     */
    fun getRegion(): Region

    /**
     * @return [Region] corresponding to application settings.
     */
    fun observeRegion(): io.reactivex.Single<Region>

    /**
     * @return gdpr vendor list version
     */
    fun getGdprVendorListVersion(): Int

}
