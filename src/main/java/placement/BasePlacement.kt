/*
 * Holds a placement's format, its instance cap and the current impression id. Calling refresh
 * gives the next load a fresh id built from a random UUID.
 */
package placement

import ads.impression.ImpressionId
import ads.impression.StringImpressionId
import ads.session.AdFormat2
import java.util.UUID

/**
 * Where ads of one format are loaded: [id] names the impression being loaded, and a shown ad
 * makes the next load use a new one.
 */
open class BasePlacement(val adFormat: AdFormat2, val maxInstances: Int) {

    /**
     * Changed only here and by refresh, so outside code can read the id but not set it.
     */
    var id: ImpressionId = newId()
        private set

    fun refresh() {
        id = newId()
    }

    private fun newId(): ImpressionId = StringImpressionId(UUID.randomUUID().toString())
}
