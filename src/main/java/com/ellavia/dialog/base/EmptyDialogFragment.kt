/*
 * Acts as an invisible routing dialog that opens the real dialog chosen by the dialog type in its
 * navigation arguments. All the routing happens in onViewInflated. It reads the dialog model from
 * navArgs once and branches on its dialogType. Each branch either pulls the fields that
 * destination needs, wraps them in that destination's generated Args builder and navigates with
 * the resulting bundle, or dismisses itself when those fields are absent. The view model is only
 * handed to the base class through createViewModel, and the routing never reads it.
 */
package com.ellavia.dialog.base

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.DialogEmptyBinding
import com.ellavia.dialog.check_in_history.CheckInHistoryDialogArgs
import com.ellavia.dialog.date_request.ArOdDateRequestBottomSheetDialogArgs
import com.ellavia.dialog.failed_request.FailedRequestsDialogArgs
import com.ellavia.dialog.feedback_helpdesk.HelpdeskFeedbackDialogArgs
import com.ellavia.dialog.initiative_activity_log.VelvaTixLogFragmentArgs
import com.ellavia.dialog.initiative_comments.VelvaTixCommentFragmentArgs
import com.ellavia.dialog.initiative_details.VelvaTixDialogArgs
import com.ellavia.dialog.mood.MoodBottomSheetDialogArgs
import com.ellavia.dialog.nps.EmployeeNpsDialogArgs
import com.ellavia.dialog.nps.HrNpsDialogArgs
import com.ellavia.dialog.overall_ratings.WelraRioDialogArgs
import com.ellavia.dialog.social_pulse.FenreTixBottomSheetDialogArgs
import com.ellavia.dialog.tax_regime.TaxRegimeBottomSheetDialogArgs
import com.ellavia.dialog.trip.TripDetailDialogArgs
import com.ellavia.dialog.version.AppVersionBottomSheetDialogArgs
import com.ellavia.domain.model.DialogType
import com.ellavia.domain.model.performance.LevelWiseReviewDetails
import com.ellavia.domain.model.performance.ReviewPeriod
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.hpl.HplEmptyDialogArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_EmptyDialogFragment superclass from this annotation, so it must stay for
 * the class to compile against that parent.
 */
@AndroidEntryPoint
class EmptyDialogFragment : Hilt_EmptyDialogFragment<DialogEmptyBinding, BaseDialogViewModel>() {

    /**
     * Created lazily on first access and scoped to this fragment; createViewModel returns this
     * same instance.
     */
    private val viewModel: BaseDialogViewModel by viewModels()
    /**
     * Parsed lazily from the fragment's arguments on first access, which happens inside
     * onViewInflated.
     */
    private val navArgs: EmptyDialogFragmentArgs by navArgs()
    override val layoutRes = R.layout.dialog_empty

    override fun createViewModel() = viewModel

    /**
     * Every branch makes at most one navigation call. A missing required field leads to dismiss(),
     * so the empty dialog does not stay on screen. The ATTENDANCE, RESET_PASSWORD, NO_NETWORK,
     * SHIFT_NOTIFICATION_PERMISSION and OVER_ALL_RATINGS branches never dismiss, because they
     * either need no data or tolerate missing data.
     */
    override fun onViewInflated() {
        val dialogModel = navArgs.dialogModel
        // Any dialog type without its own branch falls through to the final else and dismisses.
        when (dialogModel.dialogType) {
            DialogType.MOOD -> {
                val moodSetting = dialogModel.moodSetting
                // moodSetting is the Builder's required constructor argument, so a null value
                // leads to dismiss() instead of a navigation.
                if (moodSetting != null) {
                    val args = MoodBottomSheetDialogArgs.Builder(moodSetting).build()
                    navController.safeNavigate(R.id.action_to_mood_sheet_dialog, args.toBundle())
                } else {
                    dismiss()
                }
            }
            DialogType.AR_OD_DATES_REQUEST -> {
                val arOdDate = dialogModel.arOdDate
                if (arOdDate != null) {
                    val args = ArOdDateRequestBottomSheetDialogArgs.Builder(arOdDate).build()
                    navController.safeNavigate(R.id.action_to_ar_od_date_request_dialog, args.toBundle())
                } else {
                    dismiss()
                }
            }
            DialogType.FEEDBACK -> {
                val helpdeskTickets = dialogModel.helpdeskTickets
                if (helpdeskTickets != null) {
                    val args = HelpdeskFeedbackDialogArgs.Builder(helpdeskTickets).build()
                    navController.safeNavigate(R.id.action_to_helpdesk_dialog, args.toBundle())
                } else {
                    dismiss()
                }
            }
            // All three HPL types go to the same destination with the same arguments. The type
            // itself is not passed, so the target cannot tell them apart from these args.
            DialogType.HPL, DialogType.HPL_RESULT, DialogType.HPL_BANNER -> {
                val hplContest = dialogModel.hplContest
                if (hplContest != null) {
                    val args = HplEmptyDialogArgs.Builder(hplContest).build()
                    navController.safeNavigate(R.id.action_to_hpl_dialog, args.toBundle())
                } else {
                    dismiss()
                }
            }
            DialogType.FAILED_REQUESTS -> {
                val messages = dialogModel.messages
                // Only null dismisses here. An empty message list still navigates with a
                // zero-length array, unlike the SOCIAL_PULSE branch.
                if (messages != null) {
                    // The Args builder takes an array, so the list is copied with toTypedArray.
                    val args = FailedRequestsDialogArgs.Builder(messages.toTypedArray()).build()
                    navController.safeNavigate(
                        R.id.action_to_failed_requests,
                        args.toBundle()
                    )
                } else dismiss()
            }
            DialogType.ATTENDANCE -> {
                navController.safeNavigate(R.id.action_to_lending_page_mark_attendance_dialog)
            }
            DialogType.TAX_REGIME -> {
                val taxRegime = dialogModel.taxRegime
                if (taxRegime != null) {
                    val args = TaxRegimeBottomSheetDialogArgs.Builder(taxRegime).build()
                    navController.safeNavigate(R.id.action_to_dialog_tax_regime, args.toBundle())
                } else dismiss()
            }
            DialogType.VERSION -> {
                val appInfo = dialogModel.appInfo
                if (appInfo != null) {
                    val args = AppVersionBottomSheetDialogArgs.Builder(appInfo).build()
                    navController.safeNavigate(R.id.action_to_version_dialog, args.toBundle())
                } else dismiss()
            }
            DialogType.CHECK_IN_HISTORY -> {
                val checkInHistory = dialogModel.checkInHistory
                if (checkInHistory != null) {
                    val args = CheckInHistoryDialogArgs.Builder(checkInHistory).build()
                    navController.safeNavigate(R.id.action_to_check_in_history_dialog, args.toBundle())
                } else dismiss()
            }
            DialogType.SOCIAL_PULSE -> {
                val fenreTixEvents = dialogModel.fenreTixEvents
                // Both a null and an empty event list dismiss. For example, an empty list never
                // reaches the social pulse dialog.
                if (!fenreTixEvents.isNullOrEmpty()) {
                    val args = FenreTixBottomSheetDialogArgs.Builder(fenreTixEvents.toTypedArray()).build()
                    navController.safeNavigate(R.id.action_to_social_pulse_dialog, args.toBundle())
                } else dismiss()
            }
            DialogType.INITIATIVE_DETAILS -> {
                // This branch reads the same checkInHistory field as CHECK_IN_HISTORY, so both
                // types depend on that field being set. currentLevelReviewDetailEmployeeId is
                // forwarded as-is without a check.
                val checkInHistory = dialogModel.checkInHistory
                if (checkInHistory != null) {
                    val args = VelvaTixDialogArgs.Builder(
                        checkInHistory,
                        dialogModel.currentLevelReviewDetailEmployeeId
                    ).build()
                    navController.safeNavigate(R.id.action_to_initiative_dialog, args.toBundle())
                } else dismiss()
            }
            DialogType.OVER_ALL_RATINGS -> {
                // A null ratingList or reviewPeriodItems is replaced with an empty array, so the
                // builder always gets non-null arrays. For example, ratingList null and two review
                // periods give arrays of size 0 and 2. The other four fields pass through
                // unchecked, and this branch never dismisses.
                val args = WelraRioDialogArgs.Builder(
                    dialogModel.ratingList?.toTypedArray()
                        ?: arrayOf<LevelWiseReviewDetails>(),
                    dialogModel.reviewPeriodItems?.toTypedArray()
                        ?: arrayOf<ReviewPeriod>(),
                    dialogModel.employee,
                    dialogModel.employeeId,
                    dialogModel.feedbackId,
                    dialogModel.goalFieldIndividual
                ).build()
                navController.safeNavigate(R.id.action_to_overall_rating_dialog, args.toBundle())
            }
            DialogType.TRIP_DETAIL -> {
                val ellaViaTripDetail = dialogModel.ellaViaTripDetail
                if (ellaViaTripDetail != null) {
                    val args = TripDetailDialogArgs.Builder(
                        ellaViaTripDetail,
                        dialogModel.tripTitle ?: ""
                    ).build()
                    navController.safeNavigate(R.id.action_to_trip_info_dialog, args.toBundle())
                } else dismiss()
            }
            DialogType.RESET_PASSWORD -> {
                // Navigates with no bundle, so the model's other fields are ignored for this type.
                navController.safeNavigate(R.id.action_to_reset_password_dialog)
            }
            DialogType.INITIATIVE_COMMENT -> {
                // Zero in either id counts as unset. For example, initiativeRequestId 15 with
                // employeeId 0 dismisses, and only both being non-zero navigates.
                if (dialogModel.initiativeRequestId == 0 || dialogModel.employeeId == 0) {
                    dismiss()
                } else {
                    val args = VelvaTixCommentFragmentArgs.Builder(
                        dialogModel.initiativeRequestId,
                        dialogModel.employeeId,
                        dialogModel.currentLevelReviewDetailEmployeeId
                    ).build()
                    navController.safeNavigate(
                        R.id.action_to_initiative_detail_comment_dialog,
                        args.toBundle()
                    )
                }
            }
            DialogType.INITIATIVE_ACTIVITY_LOG -> {
                // Uses the same zero-id guard and the same three arguments as INITIATIVE_COMMENT,
                // but opens the activity log destination instead.
                if (dialogModel.initiativeRequestId == 0 || dialogModel.employeeId == 0) {
                    dismiss()
                } else {
                    val args = VelvaTixLogFragmentArgs.Builder(
                        dialogModel.initiativeRequestId,
                        dialogModel.employeeId,
                        dialogModel.currentLevelReviewDetailEmployeeId
                    ).build()
                    navController.safeNavigate(R.id.action_to_initiative_detail_logs, args.toBundle())
                }
            }
            DialogType.NO_NETWORK -> {
                // No arguments are built for this type; only the action id is passed.
                navController.safeNavigate(R.id.action_to_network_dialog)
            }
            DialogType.SHIFT_NOTIFICATION_PERMISSION -> {
                // Like NO_NETWORK, this navigates without a bundle and has no dismiss path.
                navController.safeNavigate(R.id.action_to_notification_dialog)
            }
            DialogType.HR_NPS -> {
                val hrNpsData = dialogModel.hrNpsData
                // Only shown while feedback is active and not yet submitted
                if (hrNpsData != null && hrNpsData.isFeedbackActive && !hrNpsData.isFeedbackSubmitted) {
                    val args = HrNpsDialogArgs.Builder(hrNpsData).build()
                    navController.safeNavigate(R.id.action_to_hr_nps_dialog, args.toBundle())
                } else dismiss()
            }
            DialogType.EMPLOYEE_NPS -> {
                val hrNpsData = dialogModel.hrNpsData
                // Uses the same gate as HR_NPS with the same hrNpsData, but opens a different
                // destination. For example, active true with submitted true dismisses, and active
                // false always dismisses.
                if (hrNpsData != null && hrNpsData.isFeedbackActive && !hrNpsData.isFeedbackSubmitted) {
                    // Passes the whole hrNpsData object, not only the flags checked above.
                    val args = EmployeeNpsDialogArgs.Builder(hrNpsData).build()
                    navController.safeNavigate(R.id.action_to_nps_dialog, args.toBundle())
                } else dismiss()
            }
            else -> dismiss()
        }
    }
}
