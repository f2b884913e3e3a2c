/*
 * Shows the rate prompt as an alert dialog built from RateManager's config. One RateDialogState is
 * shared by the positive, negative and dismiss listeners, so all three work on the same counter,
 * analytics and state source.
 */
package com.lorrafen.rate.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import rate.RateManager
import ratedialog.RateDialogState
import ratedialog.RateDismissListener
import ratedialog.RateNegativeListener
import ratedialog.RatePositiveListener

class RateActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val components = RateManager.get()
        val config = components.config
        // The config version is passed as a string.
        val state = RateDialogState(
            components.counter, components.analytics, components.stateSource,
            config.version.toString()
        )
        // The dialog is not cancelable, so the back key and taps outside it do not close it.
        val dialog = AlertDialog.Builder(this@RateActivity)
            .setTitle(config.title)
            .setMessage(config.message)
            .setCancelable(false)
            .setPositiveButton(config.ok, RatePositiveListener(state, this))
            .setNegativeButton(config.cancel, RateNegativeListener(state, this))
            .setOnDismissListener(RateDismissListener(state))
            .create()
        dialog.show()
    }
}
