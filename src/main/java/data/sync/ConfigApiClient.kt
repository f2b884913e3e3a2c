package data.sync

import android.content.Context
import app.consent.sync.SyncRequestDto
import app.consent.sync.SyncResponseDto
import app.network.ConnectionManager
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Dependencies are public vals, so helpers that receive this instance in sync can read them.
 */
class ConfigApiClient(
    val context: Context,
    val connectionManager: ConnectionManager,
    val gson: Gson
) : ConfigApi {

    /**
     * Builds the sync request for [dto] and runs it on the io scheduler.
     */
    override fun sync(
        sdkKey: String?,
        bundleId: String?,
        easyAppId: String,
        dto: SyncRequestDto
    ): Single<SyncResponseDto> {
        val request = Single.create(d7.g(this, sdkKey, bundleId, easyAppId, dto))
        return request.map(com.adjust.sdk.d_2(this, 10)).subscribeOn(Schedulers.io())
    }
}
