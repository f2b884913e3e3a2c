package com.lorrafen.consent2.utils

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.draratix.android.R

class ConsentAlertDialogBuilder(context: Context) : MaterialAlertDialogBuilder(context) {

    /**
     * Resets the minimum height of the content panel once the dialog is shown.
     */
    private fun AlertDialog.fixContentPanelMinHeight() = apply {
        setOnShowListener {
            // Runs on show, once the dialog's views exist, and is skipped if the panel is absent.
            // Setting this listener replaces any show listener set earlier.
            findViewById<View>(R.id.contentPanel)?.minimumHeight = 0
        }
    }

    /**
     * Sets eb_consent_alertDialog_width as the dialog width unless the dialog is fullscreen.
     */
    private fun AlertDialog.setDefaultWidth() = apply {
        if (!context.resources.getBoolean(com.unity3d.player.R.bool.eb_consent_fullscreen)) {
            // Only the width is fixed; the height still follows the content.
            window?.setLayout(
                context.resources.getDimensionPixelSize(com.unity3d.player.R.dimen.eb_consent_alertDialog_width),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Every dialog from this builder gets both adjustments after the base setup.
     */
    override fun create(): AlertDialog {
        return super.create()
            .setDefaultWidth()
            .fixContentPanelMinHeight()
    }
}
