/*
 * Base for components that carry a fixed AdLogger and an optional, mutable SessionEventRegistry
 * that stays null until set.
 */
package logging

import analytics.batch.SessionEventRegistry
import logging.AdLogger

internal abstract class LoggedComponent(val logger: AdLogger) {

    var store: SessionEventRegistry? = null

}
