/*
 * On dismissal, finishes the activity of the wrapped NoNetworkDialog; nothing happens while that
 * activity is null.
 */
package app.dialog.dismiss

import android.content.DialogInterface
import com.ellavia.dialog.network.NoNetworkDialog

class DismissFinishListener(private val dialog: NoNetworkDialog) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        this.dialog.activity?.finish()
    }

}
