/*
 * Holds a playable HTML campaign that is also Launchable, with the campaign URL as its launch URL.
 * writeToParcel and CREATOR must read and write the ten fields in the same order; here campaignUrl
 * comes before closeTimerSeconds, unlike DialogCampaign's layout.
 */
package com.lorrafen.lanvitec.model

import android.os.Parcel
import android.os.Parcelable
import launch.Launchable

data class PlayableCampaign(
    override val start: Int,
    override val id: String,
    override val interval: Int,
    override val count: Int,
    override val appPackageName: String,
    override val clickUrl: String,
    override val impressionUrl: String,
    override val isRewarded: Boolean,
    override val campaignUrl: String,
    override val closeTimerSeconds: Long
) : HtmlCampaign, Launchable {

    /**
     * Set from campaignUrl at construction; as a body property it is left out of equals, hashCode,
     * toString and the parcel, and is recomputed from campaignUrl on unparcelling or copy.
     */
    override val launchUrl: String = campaignUrl

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(start)
        out.writeString(id)
        out.writeInt(interval)
        out.writeInt(count)
        out.writeString(appPackageName)
        out.writeString(clickUrl)
        out.writeString(impressionUrl)
        // Stored as 1 or 0 and read back with != 0.
        out.writeInt(if (isRewarded) 1 else 0)
        out.writeString(campaignUrl)
        out.writeLong(closeTimerSeconds)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlayableCampaign> = object : Parcelable.Creator<PlayableCampaign> {

            override fun createFromParcel(source: Parcel): PlayableCampaign {
                // !! throws if any string reads back as null.
                return PlayableCampaign(
                    start = source.readInt(),
                    id = source.readString()!!,
                    interval = source.readInt(),
                    count = source.readInt(),
                    appPackageName = source.readString()!!,
                    clickUrl = source.readString()!!,
                    impressionUrl = source.readString()!!,
                    isRewarded = source.readInt() != 0,
                    campaignUrl = source.readString()!!,
                    closeTimerSeconds = source.readLong()
                )
            }

            override fun newArray(size: Int): Array<PlayableCampaign?> {
                return arrayOfNulls(size)
            }
        }
    }
}
