/*
 * Dialog click handler that, when the stored exception is resolvable, launches its resolution flow
 * for a result under request code 545; any other exception only closes the dialog.
 */
package locus.listeners

import android.content.DialogInterface
import android.content.IntentSender
import com.calrira.locus.LocusActivity
import com.google.android.gms.common.api.ResolvableApiException

class ResolvableErrorDialogListener(
        private val activity: LocusActivity,
        private val exception: Exception) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        (exception as? ResolvableApiException)?.let {
            try {
                it.startResolutionForResult(activity, 545)
            } catch (e: IntentSender.SendIntentException) {
                // A failed send is only printed; the dialog is still dismissed below.
                e.printStackTrace()
            }
        }
        di.dismiss()
    }
}
