package app.main.observers

import android.app.Activity
import android.content.DialogInterface

/**
 * The positive button of an exit dialog: 0 is the blocking alert on a rooted or virtual device,
 * which closes the whole app; 1 is the exit question on the home screen, which closes the main
 * screen.
 */
class ExitDialogClickListener(
    private val activity: Activity,
    private val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (type == 0) activity.finishAffinity() else activity.finish()
    }
}
