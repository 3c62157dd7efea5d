/*
 * Handles rating dialog events by x. With 0, a true value forwards the selected rating to
 * sharedEvents and dismisses the dialog. Any other x opens a preview and download dialog for
 * fileUrl.
 */
package welrario.ui

import androidx.lifecycle.Observer
import com.ellavia.dialog.overall_ratings.WelraRioDialog
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog

/**
 * Observer used by [WelraRioDialog]; [x] selects which event is handled.
 */
class WelraRioObserver(val dialog: WelraRioDialog, val x: Int) : Observer<Any>{
    override fun onChanged(t: Any?) {
        when(x) {
            0 -> {
                if (t as Boolean) {
                    // A null rating sends no event, but the dialog still closes.
                    dialog.createViewModel().selectedRating.value?.let {
                        dialog.sharedViewModel.sharedEvents.asMutable().value = it
                    }
                    dialog.dismiss()
                }
            }
            else -> {
                t as String?
                if (!dialog.createViewModel().fileUrl.value.orEmpty().isEmpty()) {
                    val link = arrayListOf(dialog.createViewModel().fileUrl.value.orEmpty())
                    val imageDownloadDialog =
                        ImagePreviewDownloadDialog.newInstance(dialog.createViewModel().fileUrl.value.orEmpty(),
                            dialog.selectedReview?.fileName.orEmpty())
                    imageDownloadDialog.show(dialog.childFragmentManager, "ImagePreviewDownloadDialog")
                }

            }
        }
    }
}
