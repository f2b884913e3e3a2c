/*
 * Function object that builds a new AdsManagerImpl for the given Application on each call.
 */
package ads.session

import android.app.Application

internal object SessionFactory : (Application) -> AdsManagerImpl {

    override fun invoke(application: Application): AdsManagerImpl {
        return AdsManagerImpl(application)
    }

}
