/*
 * An RxJava error-resume function that reports a code and still fails the chain.
 */
package app.errors

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.IOException

/**
 * Error step of a web request chain: reports the error's code to [onError], then passes the error
 * on.
 */
abstract class ErrorHandler : Function<Throwable, SingleSource<Nothing>> {

    /**
     * [errorCode] is [NETWORK_ERROR] for a failed connection or response, [UNKNOWN_ERROR] otherwise.
     */
    abstract fun onError(errorCode: Int)

    override fun apply(error: Throwable): SingleSource<Nothing> {
        // Any IOException, such as a socket timeout, gives NETWORK_ERROR (1). Every other error
        // gives UNKNOWN_ERROR (0).
        onError(if (error is IOException) NETWORK_ERROR else UNKNOWN_ERROR)
        // Re-emits the same error, so the subscriber downstream still sees the failure.
        return Single.error(error)
    }

    companion object {
        const val NETWORK_ERROR = 1
        const val UNKNOWN_ERROR = 0
    }
}
