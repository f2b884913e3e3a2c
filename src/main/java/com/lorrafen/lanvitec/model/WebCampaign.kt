package com.lorrafen.lanvitec.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed in the dialog arguments and read back with getParcelable.
 */
@Parcelize
internal data class WebCampaign(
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
) : HtmlCampaign {

    // Written by hand: the build runs no Parcelize compiler plugin.
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(start)
        out.writeString(id)
        out.writeInt(interval)
        out.writeInt(count)
        out.writeString(appPackageName)
        out.writeString(clickUrl)
        out.writeString(impressionUrl)
        out.writeInt(if (isRewarded) 1 else 0)
        out.writeString(campaignUrl)
        out.writeLong(closeTimerSeconds)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebCampaign> = object : Parcelable.Creator<WebCampaign> {

            override fun createFromParcel(source: Parcel) = WebCampaign(
                source.readInt(), source.readString()!!, source.readInt(), source.readInt(), source.readString()!!,
                source.readString()!!, source.readString()!!, source.readInt() != 0, source.readString()!!, source.readLong()
            )

            override fun newArray(size: Int): Array<WebCampaign?> = arrayOfNulls(size)
        }
    }
}
