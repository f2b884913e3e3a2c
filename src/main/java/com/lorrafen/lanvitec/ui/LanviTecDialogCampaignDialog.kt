/*
 * Builds a non-cancelable alert from a DialogCampaign's title, message and two button texts. It
 * forwards positive clicks, dismissal and showing to the base dialog's onClick, onClose and
 * onImpression hooks.
 */
package com.lorrafen.lanvitec.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.lorrafen.lanvitec.model.DialogCampaign

internal class LanviTecDialogCampaignDialog : BaseDialog<DialogCampaign>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = context
        // Without a context no alert can be built, so the fragment dismisses itself and returns
        // the default dialog.
        if (ctx == null) {
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }

        val dialog = AlertDialog.Builder(ctx)
            .setTitle(campaign.title)
            .setMessage(campaign.message)
            .setPositiveButton(campaign.actionButtonText) { _: DialogInterface?, _: Int -> onClick() }
            .setNegativeButton(campaign.closeButtonText) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()
        // Dismissal through the negative button also reaches onClose here.
        dialog.setOnDismissListener { onClose() }
        dialog.setOnShowListener { onImpression(savedInstanceState) }
        dialog.show()

        return dialog
    }
}
