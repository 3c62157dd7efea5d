/*
 * Reacts to VelvaTixDialog's LiveData. A String emission rebuilds the list adapter from the view
 * model's KPI title and the dialog's item click listener. A VelvaTixAction emission opens another
 * screen through the dialog's navController with safeNavigate. Actions 0 and 1 pass a request id,
 * the view model's employeeId and the args' currentLevelReviewDetailEmployeeId. Action 2 instead
 * packs the request detail into an InitiativeFeedbackDetails.
 */
package velvatix

import androidx.lifecycle.Observer
import com.ellavia.dialog.initiative_details.VelvaTixAdapter
import com.ellavia.dialog.initiative_details.VelvaTixDialog
import com.ellavia.dialog.initiative_details.VelvaTixDialogDirections
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.performancereview.VelvaTixAction
import com.ellavia.domain.model.performancereview.InitiativeFeedbackDetails
import com.ellavia.essentials.navigatoin.safeNavigate

/**
 * type picks the stream: 0 carries a String that rebuilds the list adapter, and any other value
 * carries an VelvaTixAction that routes to another screen.
 */
class VelvaTixObserver(
    private val dialog: VelvaTixDialog,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                data as String
                if (data.isNotEmpty()) {
                    // The adapter is replaced only for a non-empty String, so an empty one keeps
                    // the current adapter. A null KPI title becomes an empty string.
                    dialog.adapter = VelvaTixAdapter(
                        dialog.createViewModel().kpi.value ?: "",
                        dialog.itemClickListener
                    )
                    // The new adapter also has to be set on recyclerView; storing it only in
                    // dialog.adapter would leave the list showing the old one.
                    dialog.binding.recyclerView.adapter = dialog.adapter
                }
            }
            else -> {
                // A null action is ignored.
                data as VelvaTixAction?
                if (data != null) {
                    // Only codes 0, 1 and 2 navigate, and any other code does nothing.
                    when (data.action) {
                        0 -> {
                            val navController = dialog.navController
                            // If initiativeRequestDetail or its id is null, 0 is sent as the
                            // request id.
                            val directions = VelvaTixDialogDirections.actionToInitiativeCommentDialog(
                                data.initiativeRequestDetail?.initiativeRequestId ?: 0,
                                dialog.createViewModel().employeeId,
                                dialog.args.currentLevelReviewDetailEmployeeId
                            )
                            navController.safeNavigate(directions)
                        }
                        1 -> {
                            val navController = dialog.navController
                            // Takes the same arguments as action 0 but goes to the initiative logs
                            // destination.
                            val directions = VelvaTixDialogDirections.actionToInitiativeLogs(
                                data.initiativeRequestDetail?.initiativeRequestId ?: 0,
                                dialog.createViewModel().employeeId,
                                dialog.args.currentLevelReviewDetailEmployeeId
                            )
                            navController.safeNavigate(directions)
                        }
                        2 -> {
                            val detail = data.initiativeRequestDetail
                            // Action 2 needs the whole detail, so a null initiativeRequestDetail
                            // skips navigation instead of using defaults.
                            if (detail != null) {
                                val navController = dialog.navController
                                val viewModel = dialog.createViewModel()
                                // feedbackRating goes through toSafeInt, and a null KPI title
                                // becomes an empty string as the last field.
                                val details = InitiativeFeedbackDetails(
                                    detail.dueDate,
                                    detail.createdByName,
                                    detail.feedbackByName,
                                    detail.feedbackRating.toSafeInt(),
                                    detail.feedbackRemarks,
                                    detail.initiativeMessage,
                                    detail.initiativeTypeDisplayName,
                                    detail.keyPerformanceName,
                                    viewModel.kpi.value ?: ""
                                )
                                navController.safeNavigate(
                                    VelvaTixDialogDirections.actionToInitiativeFeedback(details)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
