package validator

import java.io.IOException

import il.b_2

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Adapts an OkHttp callback to b_2: transport failures go to l, and only responses passing s reach
 * k.
 */
internal class ValidatorCallback(private val delegate: b_2) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        delegate.l(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.s()) {
            response.close()
            delegate.k()
        } else {
            delegate.l(Exception("Unsaved request"))
        }
    }
}
