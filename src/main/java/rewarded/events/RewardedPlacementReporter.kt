/*
 * Callbacks for how a shown rewarded ad is used, most of them tagged with a placement.
 */
package rewarded.events

interface RewardedPlacementReporter {
    fun onClick(placement: String)
    fun onImpression(placement: String)
    fun onViewFailed(placement: String)
    fun onExpired()
    fun onClosed(placement: String)
    fun onFinished(placement: String)
}
