/*
 * Stores each refreshed Firebase messaging token in the messaging component's token holder.
 */
package com.lorrafen.fcm

import ac.MessagingComponent
import logging.Logger
import com.google.firebase.messaging.FirebaseMessagingService

internal open class FcmMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Logger.d("Token refreshed")
        MessagingComponent.get(applicationContext).messaging
            .token.set(token)
    }

}
