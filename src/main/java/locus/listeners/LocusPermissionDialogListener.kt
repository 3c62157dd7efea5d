/*
 * Click handler for a location activity's permission dialogs, with the type fixed at construction
 * choosing the action. Type 0 passes b to a permission request under request code 777. Type 1
 * calls m. Type 2 opens this app's details screen in system settings for a result. Type 3 calls o
 * with "permanently_denied", and any other type calls o with "resolution_failed". Every branch
 * dismisses the dialog.
 */
package locus.listeners

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.calrira.locus.LocusActivity

class LocusPermissionDialogListener(
        private val activity: LocusActivity,
        private val type: Int):
        DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                ActivityCompat.requestPermissions(activity, activity.b, 777)
                di.dismiss()
            }
            1 -> {
                di.dismiss()
                activity.m()
            }
            2 -> {
                val intent = Intent()
                        .apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", activity.getPackageName(), null)
                        }
                // Request code 659 lets the activity recognise the return from settings in its
                // result callback.
                activity.startActivityForResult(intent, 659)
                di.dismiss()
            }
            3 -> {
                di.dismiss()
                activity.o("permanently_denied")
            }
            else -> {
                di.dismiss()
                activity.o("resolution_failed")
            }
        }
    }
}
