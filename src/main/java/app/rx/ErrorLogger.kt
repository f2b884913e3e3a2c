/*
 * Casts each received value to Throwable and logs its message: at debug level when blockName is
 * null, otherwise as an error prefixed with blockName.
 */
package app.rx

import io.reactivex.functions.Consumer
import logging.AdLogger

internal class ErrorLogger<T>(private val blockName: String?, private val logger: AdLogger) : Consumer<Any> {

    override fun accept(tr: Any) {
        val throwable = tr as Throwable

        if (blockName == null) logger.d {
            "Executing block finished with error: " + throwable.message
        }
        else logger.e(throwable) {
            "$blockName: ${throwable.message}"
        }
    }
}
