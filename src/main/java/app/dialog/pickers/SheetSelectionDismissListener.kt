/*
 * When the selection sheet is dismissed, the owning fragment's dialog is closed as well, and then
 * the sheet itself is closed while allowing state loss.
 */
package app.dialog.pickers

import android.content.DialogInterface
import com.ellavia.essentials.ui.dialog.DefaultDialogFragment
import com.minibugdev.sheetselection.SheetSelection

class SheetSelectionDismissListener(private val sheetSelection: SheetSelection, private val fragment: DefaultDialogFragment
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.dialog?.dismiss()
        sheetSelection.dismissAllowingStateLoss()
    }

}
