package validator

import java.io.IOException

import io.reactivex.CompletableEmitter

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Adapts an OkHttp callback to a CompletableEmitter: transport failures go to onError, and only
 * responses passing isSuccessful reach onComplete.
 */
internal class ValidatorCallback(private val delegate: CompletableEmitter) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        delegate.onError(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            response.close()
            delegate.onComplete()
        } else {
            delegate.onError(Exception("Unsaved request"))
        }
    }
}
