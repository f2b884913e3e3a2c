/*
 * Keeps the current impression id as a random UUID string, which is replaced and logged at debug
 * level on every reset.
 */
package impressionid

import ads.impression.ImpressionId
import ads.impression.StringImpressionId
import logging.AdLogger
import java.util.UUID

/**
 * Holds the impression id of the ad being loaded; a shown ad makes the next load take a new one.
 */
internal interface ImpressionIdHolder {
    val id: ImpressionId
    fun reset()
}

internal class ImpressionIdHolderImpl(private val log: AdLogger) : ImpressionIdHolder {

    override var id: ImpressionId = newId()
        /**
         * The setter is private, so only reset gives the id a new value after construction.
         */
        private set

    override fun reset() {
        id = newId()
        log.d { "New impression id: $id" }
    }

    private fun newId(): ImpressionId = StringImpressionId(UUID.randomUUID().toString())
}
