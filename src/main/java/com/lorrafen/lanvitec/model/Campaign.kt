/*
 * Parcelable contract shared by campaign models: timing counters, identifiers, tracking URLs,
 * reward flag and close timer.
 */
package com.lorrafen.lanvitec.model

import android.os.Parcelable

interface Campaign : Parcelable {

    val start: Int

    val id: String

    val interval: Int

    val count: Int

    val appPackageName: String

    val clickUrl: String

    val impressionUrl: String

    val isRewarded: Boolean

    val closeTimerSeconds: Long
}
