/*
 * Carries a vendor-list purpose's id, texts and two flags, written to and read from a Parcel field
 * by field.
 */
package com.lorrafen.consent2.agreement.gdpr.vendorlist

import android.os.Parcel
import android.os.Parcelable

/**
 * One purpose, special purpose or feature of the IAB vendor list. Parcelable, so the learn-more
 * screen gets it through its fragment arguments.
 */
data class PurposeData(
    val purposeId: Int,
    val name: String,
    val description: String,
    val descriptionLegal: String,
    val consentable: Boolean,
    val rightToObject: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(purposeId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(descriptionLegal)
        // Booleans are written as the ints 1 and 0; reading treats only 1 as true.
        parcel.writeInt(if (consentable) 1 else 0)
        parcel.writeInt(if (rightToObject) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the class exposes the static CREATOR field that Android looks up. Reads
     * must follow the write order exactly, and a null string comes back as an empty one.
     */
    companion object CREATOR : Parcelable.Creator<PurposeData> {
        override fun createFromParcel(parcel: Parcel): PurposeData = PurposeData(
            parcel.readInt(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readInt() == 1,
            parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<PurposeData?> = arrayOfNulls(size)
    }
}
