package data.sync

import app.consent.sync.SyncRequestDto
import app.consent.sync.SyncResponseDto
import io.reactivex.Single

/**
 * The API can be used to sync state with the backend.
 */
internal interface ConfigApi {

    /**
     * Sync the state [dto].
     *
     * @param easyAppId app id at the backend
     * @param dto current state
     */
    fun sync(
        sdkKey: String?,
        bundleId: String?,
        easyAppId: String,
        dto: SyncRequestDto
    ): Single<SyncResponseDto>

}
