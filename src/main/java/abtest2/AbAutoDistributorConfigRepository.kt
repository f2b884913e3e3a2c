/*
 * Exposes the auto-distributor config as an RxJava Maybe. The gson instance carries a custom
 * deserializer for AbAutoDistributorConfig, and the repository passes itself to AbConfigLoader.
 */
package abtest2

import android.content.Context
import com.lorrafen.abtest.autodistributor.config.AbAutoDistributorDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class AbAutoDistributorConfigRepository(
    val context: Context,
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(
            AbAutoDistributorConfig::class.java,
            AbAutoDistributorDeserializer()
        )
        .create()
) : AbAutoDistributorConfigSource {

    override fun loadConfig(): Maybe<AbAutoDistributorConfig> {
        // The loader is built on each call, and Maybe.fromCallable runs it only when the Maybe is
        // subscribed. A null result completes the Maybe empty, and a thrown exception reaches
        // onError.
        val loader = AbConfigLoader(this)
        // subscribeOn moves the loading work onto the RxJava io scheduler rather than the
        // subscribing thread.
        return Maybe.fromCallable(loader)
            .subscribeOn(Schedulers.io())
    }
}
