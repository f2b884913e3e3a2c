/*
 * Stores one of several payloads in two untyped fields and reads them back by runtime type. The
 * Throwable and Response constructors back the ErrorResponse getters, while the no-argument
 * constructor creates a flag and subject pair used by observe and finish. Getters cast with as?
 * and return empty, false or -1 when the field holds another type.
 */
package app.bidding2

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import mapper.PreBidBannerMapper
import network.ErrorResponse
import retrofit2.Response
import text.StringUtils
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicBoolean

// Holds a load waiter, a pair of mappers, a thread-bound value, an error or an HTTP response,
// depending on the constructor used
class AdLoadResult : ErrorResponse {
    /**
     * Holds an AtomicBoolean, a PreBidBannerMapper, any other value, or the Throwable; null after
     * the Response constructor.
     */
    var loading: Any? = null
    /**
     * Holds a PublishSubject, a DalvaVelMapper, the constructing Thread or a Response; null after
     * the Throwable constructor.
     */
    var response: Any? = null

    constructor() {
        loading = AtomicBoolean(false)
        response = PublishSubject.create<Unit>()
    }

    /**
     * Calling AdLoadResult() selects the no-argument constructor, not this one, so at least one
     * mapper must be passed.
     */
    constructor(
        preBidBannerMapper: PreBidBannerMapper = PreBidBannerMapper(),
        dalvaVelConfigMapper: DalvaVelMapper = DalvaVelMapper()
    ) {
        loading = preBidBannerMapper
        response = dalvaVelConfigMapper
    }

    /**
     * Throwable and Response arguments pick their own constructors; any other value lands here
     * with the current thread.
     */
    constructor(value: Any?) {
        loading = value
        response = Thread.currentThread()
    }

    constructor(error: Throwable?) {
        loading = error
    }

    constructor(response: Response<*>?) {
        this.response = response
    }

    override val hasIoError: Boolean
        get() {
            val value = loading
            // Only an IOException stored by the Throwable constructor counts.
            return value is Throwable && value is IOException
        }

    override val contentType: String
        get() {
            val errorBody = (response as? Response<*>)?.errorBody()
            return if (errorBody != null) errorBody.contentType()!!.toString() else ""
        }

    override val errorBody: String
        get() {
            val errorBody = (response as? Response<*>)?.errorBody()
            if (errorBody != null) {
                try {
                    // Decodes the whole error body as UTF-8; an IOException while reading yields
                    // an empty string.
                    return String(errorBody.bytes(), StandardCharsets.UTF_8)
                } catch (e: UnsupportedEncodingException) {
                    throw AssertionError("UTF-8 must be supported")
                } catch (e: IOException) {
                    return ""
                }
            }
            return ""
        }

    override val isHttpError: Boolean
        get() {
            // True only after the Response constructor, when the raw response code is outside 200
            // to 299.
            if (loading == null) {
                val response = this.response as? Response<*>
                if (response != null && !response.raw().isSuccessful) {
                    return true
                }
            }
            return false
        }

    fun observe(): Single<*> {
        val flag = loading as AtomicBoolean
        // Example: with the flag true the result waits for the next finish, unless the flag
        // already reads false when the callable runs; with the flag false it is Unit at once.
        return if (flag.get()) {
            @Suppress("UNCHECKED_CAST")
            val subject = response as PublishSubject<Unit>
            Observable.merge(subject, Observable.fromCallable { flag.get() }.filter { !it }.map { Unit })
                .firstOrError()
        } else {
            Single.just(Unit)
        }
    }

    /**
     * Requires the no-argument constructor's payload; the flag is cleared before signalling, so a
     * later observe resolves at once.
     */
    fun finish() {
        (loading as AtomicBoolean).set(false)
        @Suppress("UNCHECKED_CAST")
        (response as PublishSubject<Unit>).onNext(Unit)
    }

    override val reason: String?
        get() {
            val v = loading
            if (v is Throwable) return v.message

            val builder = StringBuilder()
            val response = this.response as? Response<*>
            if (response != null) {
                // Falls back to the numeric status code when the HTTP message is blank.
                if (StringUtils.hasText(response.raw().message())) {
                    builder.append(response.raw().message())
                } else {
                    builder.append(response.raw().code())
                }
            }
            return builder.toString()
        }

    override val status: Int
        get() {
            val response = this.response as? Response<*>
            // -1 when no Response is held.
            return if (response != null) response.raw().code() else -1
        }

    override val url: String
        get() {
            val response = this.response as? Response<*>
            return if (response != null && response.raw().request() != null && response.raw().request().url() != null) {
                response.raw().request().url().toString()
            } else ""
        }
}
