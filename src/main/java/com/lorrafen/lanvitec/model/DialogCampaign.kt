/*
 * Holds a campaign shown as a dialog: the shared Campaign fields plus title, message and button
 * texts. A Parcel is read back in sequence with no field names, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and types; a new field has to be added
 * to both at the same position.
 */
package com.lorrafen.lanvitec.model

import android.os.Parcel
import android.os.Parcelable

data class DialogCampaign(
    override val start: Int,
    override val id: String,
    override val interval: Int,
    override val count: Int,
    override val appPackageName: String,
    override val clickUrl: String,
    override val impressionUrl: String,
    override val isRewarded: Boolean,
    override val closeTimerSeconds: Long,
    val title: String,
    val message: String,
    val closeButtonText: String,
    val actionButtonText: String
) : Campaign {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(start)
        out.writeString(id)
        out.writeInt(interval)
        out.writeInt(count)
        out.writeString(appPackageName)
        out.writeString(clickUrl)
        out.writeString(impressionUrl)
        // The Boolean is stored as an Int, 1 or 0, and the reader treats any non-zero value as
        // true.
        out.writeInt(if (isRewarded) 1 else 0)
        out.writeLong(closeTimerSeconds)
        out.writeString(title)
        out.writeString(message)
        out.writeString(closeButtonText)
        out.writeString(actionButtonText)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DialogCampaign> = object : Parcelable.Creator<DialogCampaign> {

            override fun createFromParcel(source: Parcel): DialogCampaign {
                // Each read takes the next value in write order; !! throws if a string slot reads
                // back as null.
                return DialogCampaign(
                    start = source.readInt(),
                    id = source.readString()!!,
                    interval = source.readInt(),
                    count = source.readInt(),
                    appPackageName = source.readString()!!,
                    clickUrl = source.readString()!!,
                    impressionUrl = source.readString()!!,
                    isRewarded = source.readInt() != 0,
                    closeTimerSeconds = source.readLong(),
                    title = source.readString()!!,
                    message = source.readString()!!,
                    closeButtonText = source.readString()!!,
                    actionButtonText = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DialogCampaign?> {
                return arrayOfNulls(size)
            }
        }
    }
}
