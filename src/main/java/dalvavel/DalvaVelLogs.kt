package dalvavel

import app.provider.AdResult
import com.lorrafen.ads.AdNetwork

/** Logs what a post-bid network's load gave. */
internal fun DalvaVelModule.logResult(adNetwork: AdNetwork, result: AdResult<*>) = d("$adNetwork load result: $result")

/** Logs a post-bid network's load that failed with an error. */
internal fun DalvaVelModule.logError(adNetwork: AdNetwork, error: Throwable) = e("$adNetwork load error", error)
