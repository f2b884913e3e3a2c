package gdpr

import android.content.Context
import app.network.NetworkState
import callbacks2.DispatchingCallback
import events2.EventConsumer
import transforms.Mappers

internal class AppliesProviderImpl(
        val context: Context,
        val networkConfig: NetworkState
) : AppliesProvider {

    /**
     * The mapped response passes through a side-effect callback and is subscribed on a chosen
     * scheduler.
     */
    override fun observeApplies(): il.v_2<AppliesData> =
        xl.c_2(DispatchingCallback(this, 10))
            .m(Mappers.responseMapper)
            .g(EventConsumer.appliesCallback)
            .v(im.a_2.c)

}
