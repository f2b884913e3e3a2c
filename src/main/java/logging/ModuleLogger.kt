/*
 * setup gives this logger its own level, overriding the one inherited from its parents.
 */
package logging

import java.util.logging.Level

/**
 * Logger of one SDK module, named after the module; [setup] sets how much it writes.
 */
open class ModuleLogger(tag: String, moduleName: String) : AdLogger(tag, moduleName) {

    fun setup(level: Level) {
        this.level = level
    }
}
