/*
 * Resolves string resource ids through the resources of the given Android Context.
 */
package utils2

import android.content.Context

internal class ContextStringResolver(private val context: Context) : ResourceProvider {

    /**
     * Resources.getString throws Resources.NotFoundException for an unknown id.
     */
    override fun getString(id: Int): String = context.resources.getString(id)
}
