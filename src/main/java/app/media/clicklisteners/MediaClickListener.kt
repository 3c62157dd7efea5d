/*
 * Dispatches each click on i to one of fourteen actions, casting self to the type that case
 * expects, so a mismatched self and i pair throws ClassCastException on click. Cases 2 and 3 take
 * a camera picture into a new file, and four cases dismiss a dialog or fragment. The rest run
 * callbacks, navigate, update view-model state or open a dialog. The clicked view is used only by
 * cases 0 and 10.
 */
package app.media.clicklisteners

import android.view.View
import androidx.camera.core.ImageCapture
import com.google.android.material.snackbar.Snackbar
import com.ellavia.android.R
import app.helpers.AppHelpers
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.onSnackbarAction
import com.ellavia.essentials.media.FaceLiveMediaActivity
import com.ellavia.essentials.media.FaceMediaActivity
import com.ellavia.essentials.media.FaceMediaTakePictureCallback
import com.ellavia.essentials.media.MediaActivity
import com.ellavia.essentials.media.MediaTakePictureCallback
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.ExpandCollapseDialogFragment
import com.ellavia.inbox.details.confirmation.ConfirmationFragment
import com.ellavia.locationtracker.ui.detail.ShareLocationFragment
import com.ellavia.locationtracker.ui.detail.TripCompletedFragment
import com.ellavia.locationtracker.utils.onActionClick
import com.ellavia.performancereview.view_last_performance_review.ViewLastPerformanceReviewDialog
import com.ellavia.request.loan.RequestLoanFragment
import com.ellavia.tasks.post.FeedPostDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class MediaClickListener(val self: Any, val i: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (i) {
            0 -> (self as Snackbar).onSnackbarAction(v)
            1 -> (self as FaceLiveMediaActivity).dialog?.dismiss()
            2 -> {
                // Locale.US keeps the digits and separators in the file name ASCII whatever the
                // device locale. Millisecond precision gives captures taken in different
                // milliseconds distinct names.
                val activity = self as FaceMediaActivity
                // Saves the capture as a timestamp-named JPEG in the output directory.
                val file = File(
                    activity.outputDirectory,
                    SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                        .format(System.currentTimeMillis()) + ".jpg"
                )
                val options = ImageCapture.OutputFileOptions.Builder(file).build()
                // If imageCapture is null nothing further happens and no picture is taken;
                // otherwise the capture runs on cameraExecutor and reports to
                // FaceMediaTakePictureCallback.
                activity.imageCapture?.takePicture(
                    options,
                    activity.cameraExecutor,
                    FaceMediaTakePictureCallback(file, activity)
                )
            }
            // Same capture flow as case 2, but for MediaActivity with MediaTakePictureCallback.
            3 -> {
                val activity = self as MediaActivity
                // Saves the capture as a timestamp-named JPEG in the output directory.
                val file = File(
                    activity.outputDirectory,
                    SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                        .format(System.currentTimeMillis()) + ".jpg"
                )
                val options = ImageCapture.OutputFileOptions.Builder(file).build()
                activity.imageCapture?.takePicture(
                    options,
                    activity.cameraExecutor,
                    MediaTakePictureCallback(file, activity)
                )
            }
            // Negative callbacks are optional; a null callback makes the tap a no-op.
            4 -> (self as DialogConfig.DatePicker).negativeCallback?.invoke()
            5 -> (self as DialogConfig.TimePicker).negativeCallback?.invoke()
            6 -> (self as ExpandCollapseDialogFragment).dismiss()
            7 -> AppHelpers.navigate(
                R.id.action_confirmation_more_sheet,
                (self as ConfirmationFragment).navController
            )
            // Passes selectedLocation's current value, possibly null, to k on the mutable form of
            // locationResult, then navigates up; the value is read at click time.
            8 -> {
                val fragment = self as ShareLocationFragment
                fragment.createViewModel().locationResult.asMutable()
                    .k(fragment.createViewModel().selectedLocation.value)
                fragment.navController.navigateUp()
            }
            9 -> (self as TripCompletedFragment).dismiss()
            10 -> (self as((View) -> Unit)).onActionClick(v)
            11 -> (self as ViewLastPerformanceReviewDialog).dismiss()
            // With text entered, a tap passes an empty string to enteredText's k, and only a null
            // or empty value closes the screen. For example, with "abc" the screen stays open,
            // while null or "" calls closeScreen.
            12 -> {
                val fragment = self as RequestLoanFragment
                val text = fragment.createViewModel().enteredText.value
                if (!text.isNullOrEmpty()) {
                    fragment.createViewModel().enteredText.k("")
                } else {
                    fragment.closeScreen()
                }
            }
            else -> FeedPostDialog.showCompanyUnitDialog(self as FeedPostDialog)

        }
    }
}
