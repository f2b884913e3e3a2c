/*
 * Campaign provider contract: init and dispose run on a worker thread, around a Completable that
 * processes a campaign list.
 */
package campaign.providers

import androidx.annotation.WorkerThread
import campaign.Campaign
import io.reactivex.Completable

internal interface CampaignProvider {

    @WorkerThread
    fun init()


    fun observeCampaigns(campaigns: List<Campaign>): Completable


    @WorkerThread
    fun dispose()
}
