/*
 * Forwards every dismissal of the dialog, whatever caused it, to the state's onClosed.
 */
package ratedialog

import android.content.DialogInterface

class RateDismissListener(private val state: RateDialogState) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) = state.onClosed()
}
