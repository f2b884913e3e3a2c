package lanvitec

import android.content.Context

/**
 * Factory passed to the ServiceLocator to create the LanviTecManager.
 */
internal object LanviTecFactory : (Context) -> LanviTecManager {
    override fun invoke(context: Context): LanviTecManager {
        return LanviTecManager(context)
    }
}
