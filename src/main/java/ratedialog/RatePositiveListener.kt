/*
 * Reports the rating to the shared state, opens a market URI built from the package name, and
 * finishes the activity in every case.
 */
package ratedialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import rate.RateModule

/**
 * "Rate" button: reports the rating and opens the app's store page.
 */
class RatePositiveListener(
    private val state: RateDialogState,
    private val activity: Activity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        state.onRated()
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
            )
        } catch (e: ActivityNotFoundException) {
            // With no app for the market scheme startActivity throws, the error goes to RateModule
            // and the activity still finishes.
            RateModule.error(e)
        }
        activity.finish()
    }
}
