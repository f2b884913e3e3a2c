/*
 * On the negative button, tells the shared dialog state of the refusal first, then finishes the
 * hosting activity.
 */
package ratedialog

import android.app.Activity
import android.content.DialogInterface

/**
 * "Cancel" button: reports the refusal and leaves.
 */
class RateNegativeListener(
    private val state: RateDialogState,
    private val activity: Activity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        state.onCanceled()
        activity.finish()
    }
}
