package app.mopub

import com.mopub.network.ImpressionData

/**
 * Interface definition for a callback to be invoked on an ad impression.
 */
interface ImpressionListener2 {
    /**
     * Called once for each impression reported by MoPub.
     */
    fun onImpression(data: ImpressionData)
}
