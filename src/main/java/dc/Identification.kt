/*
 * Contract of the identification service for the app id, the user id and two outside ids.
 */
package dc

import io.reactivex.Single

/**
 * Ids of this install and its user, as the identification service keeps them.
 */
interface Identification {

    /**
     * Id of this app install, created on the first read and kept afterwards.
     */
    val easyAppId: String

    /**
     * User id given by the server or by [setEuid]; empty until one is set.
     */
    val euid: String

    /**
     * Firebase installation id.
     */
    val firebaseInstanceId: Single<String>

    /**
     * Google advertising id.
     */
    val googleAdId: Single<String>

    /**
     * Sets the user id that euid returns afterwards.
     */
    fun setEuid(euid: String)
}
