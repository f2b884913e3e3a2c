package core

import android.content.Context
import com.lorrafen.modules.MultiProcessApplication
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Creates the core modules, once and in the main process only, whichever of the provider and the
 * application calls first.
 */
object CoreInitializer {

    private val initialized = AtomicBoolean(false)

    @JvmStatic
    fun initialize(context: Context) {
        if (MultiProcessApplication.checkMainProcess(context) && initialized.compareAndSet(false, true)) {
            // The core modules are created here as they come into the build.
        }
    }
}
