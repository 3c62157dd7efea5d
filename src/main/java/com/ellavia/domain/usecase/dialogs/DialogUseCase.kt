/*
 * Picks at most one startup dialog for each call by walking a fixed priority queue of dialog types
 * and returning the first one whose check says it should be shown. Each private helper wraps one
 * use-case call. It turns a failed or negative answer into RequestResult.Error, so getDialogModel
 * only tests succeeded, plus extra conditions for a few types. The queue is an instance field that
 * is consumed as it is read. Later calls on the same instance resume after the last type examined,
 * and once the queue is drained every call returns an Error.
 */
package com.ellavia.domain.usecase.dialogs

import com.ellavia.domain.model.DialogModel
import com.ellavia.domain.model.DialogType
import com.ellavia.domain.model.hpl.HplContest
import com.ellavia.domain.model.tasks.HelpDeskList
import com.ellavia.domain.usecase.attendance.IAttendanceUseCase
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.hpl.IHplUseCase
import com.ellavia.domain.usecase.request.IGetProposedInvestmentUseCase
import com.ellavia.domain.usecase.shift.IShiftUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

/**
 * Each injected use case answers whether one kind of dialog is needed. supportedFeatureUseCase
 * gates the types behind feature flags.
 */
class DialogUseCase(
    private val taskUseCase: ITasksUseCase,
    private val attendanceUseCase: IAttendanceUseCase,
    private val supportedFeatureUseCase: SupportedFeatureUseCase,
    private val hplUseCase: IHplUseCase,
    private val dataVersionUseCase: IDataVersionUseCase,
    private val shiftUseCase: IShiftUseCase,
    private val investmentUseCase: IGetProposedInvestmentUseCase
) : IDialogUseCase {

    /**
     * The insertion order is the priority order, so ATTENDANCE is checked first and
     * SHIFT_NOTIFICATION_PERMISSION last. The list is mutable because getDialogModel removes
     * entries from it, and that state persists across calls.
     */
    private val dialogTypeList = run {
        val list = mutableListOf<DialogType>()
        list.add(DialogType.ATTENDANCE)
        list.add(DialogType.VERSION)
        list.add(DialogType.RESET_PASSWORD)
        list.add(DialogType.TAX_REGIME)
        list.add(DialogType.MOOD)
        list.add(DialogType.HR_NPS)
        list.add(DialogType.EMPLOYEE_NPS)
        list.add(DialogType.HPL_BANNER)
        list.add(DialogType.HPL_RESULT)
        list.add(DialogType.HPL)
        list.add(DialogType.SOCIAL_PULSE)
        list.add(DialogType.FEEDBACK)
        list.add(DialogType.SHIFT_NOTIFICATION_PERMISSION)
        list
    }

    override suspend fun getDialogModel(): RequestResult<DialogModel> {
        // The loop ends either by returning the first dialog that qualifies or by draining the
        // queue.
        while (dialogTypeList.isNotEmpty()) {
            // The type is removed before its check runs, so a type that fails, for example because
            // of a request error, is dropped for good on this instance and is not retried on the
            // next call.
            when (val dialogType = dialogTypeList.removeAt(0)) {
                DialogType.ATTENDANCE -> {
                    val result = showMarkAttendancePopup()
                    if (result.succeeded) {
                        return result
                    }
                }

                DialogType.VERSION -> {
                    val result = fetchAppInfo()
                    if (result.succeeded) {
                        return result
                    }
                }

                DialogType.RESET_PASSWORD -> {
                    val result = resetPassword()
                    if (result.succeeded) {
                        return result
                    }
                }

                DialogType.MOOD -> {
                    val result = showMoodPopup()
                    if (result.succeeded) {
                        return result
                    }
                }

                // The three HPL types share one feature gate, and showHplPopup picks the data
                // source by the type passed in.
                DialogType.HPL_BANNER, DialogType.HPL, DialogType.HPL_RESULT -> {
                    if (supportedFeatureUseCase.isSupportedIpl) {
                        val result = showHplPopup(dialogType)
                        if (result.succeeded) {
                            return result
                        }
                    }
                }

                DialogType.TAX_REGIME -> {
                    val result = showTaxRegime()
                    if (result.succeeded) {
                        return result
                    }
                }

                DialogType.HR_NPS -> {
                    if (supportedFeatureUseCase.isSupportedHrNps) {
                        // A failed user lookup gives null data, which skips this type without
                        // showing anything.
                        val employee = taskUseCase.getCurrentUser().data
                        if (employee != null && checkIsHR(employee.employeeId)) {
                            val result = showHrNpsPopup()
                            // Success alone is not enough: the feedback must be active and not yet
                            // submitted. A null hrNpsData makes both comparisons false, so the
                            // type is skipped.
                            if (result.succeeded && result.data?.hrNpsData?.isFeedbackActive == true && result.data?.hrNpsData?.isFeedbackSubmitted == false) {
                                return result
                            }
                        }
                    }
                }

                DialogType.FEEDBACK -> {
                    if (supportedFeatureUseCase.isSupportedRequestHelpdeskFeedback) {
                        // The helpdesk tickets are looked up per employee, so a missing current
                        // user skips this type.
                        val employee = taskUseCase.getCurrentUser().data
                        if (employee != null) {
                            val result = showHelpdeskPopup(employee.employeeId)
                            if (result.succeeded) {
                                return result
                            }
                        }
                    }
                }

                DialogType.EMPLOYEE_NPS -> {
                    if (supportedFeatureUseCase.isSupportedEmployeeNps) {
                        val result = showEmployeeNpsPopup()
                        // The same active-and-not-submitted filter as HR NPS applies, because
                        // showEmployeeNpsPopup returns Success whatever the feedback state.
                        if (result.succeeded && result.data?.hrNpsData?.isFeedbackActive == true && result.data?.hrNpsData?.isFeedbackSubmitted == false) {
                            return result
                        }
                    }
                }

                DialogType.SHIFT_NOTIFICATION_PERMISSION -> {
                    if (supportedFeatureUseCase.isSupportShiftNotification) {
                        // An already configured worker means no dialog is needed. Because this
                        // type is last in the queue, continue leads to the empty-queue Error.
                        if (shiftUseCase.isWorkManagerSet()) continue
                        if (shiftUseCase.hasAlarmPermission()) {
                            // With alarm permission the worker is started as a side effect, no
                            // dialog is returned, and the loop moves on.
                            shiftUseCase.runSyncShiftWorker()
                        } else {
                            // Without alarm permission the UI is asked to show the permission
                            // dialog. No helper is involved and no data is attached.
                            return RequestResult.Success(
                                DialogModel(DialogType.SHIFT_NOTIFICATION_PERMISSION)
                            )
                        }

                    }
                }

                DialogType.SOCIAL_PULSE -> {
                    if (supportedFeatureUseCase.isSupportedFenreTix) {
                        val employee = taskUseCase.getCurrentUser().data
                        if (employee != null) {
                            val result = showFenreTixPopup(employee.employeeId)
                            // showFenreTixPopup succeeds even for an empty or null event list, so
                            // emptiness is filtered here.
                            if (result.succeeded && !result.data?.fenreTixEvents.isNullOrEmpty()) {
                                return result
                            }
                        }
                    }
                }

                else -> {}
            }
        }
        // This is reached once every queued type has been removed without qualifying, and on every
        // later call to this instance.
        return RequestResult.Error(Exception("No Dialogs to be shown"))
    }

    /**
     * The use case returns a pair. The dialog is shown only when the second element is true, and
     * the first element is carried as appInfo.
     */
    private suspend fun fetchAppInfo(): RequestResult<DialogModel> {
        val result = taskUseCase.isLatestAppVersionAvailable()
        return if (result.succeeded && result.data?.second == true) {
            RequestResult.Success(DialogModel(DialogType.VERSION, appInfo = result.data?.first))
        } else {
            RequestResult.Error(Exception("App Version not found"))
        }
    }

    private suspend fun showMoodPopup(): RequestResult<DialogModel> {
        val result = taskUseCase.getMoodSettings()
        return if (result.succeeded && result.data?.showToUser == true) {
            // The check above compared showToUser to true, which cannot happen on null data, so
            // data is non-null here.
            RequestResult.Success(DialogModel(DialogType.MOOD, moodSettings = result.data!!))
        } else {
            RequestResult.Error(Exception("Mood PopUp Not required"))
        }
    }

    /**
     * Any successful fetch is wrapped, even with null data. The caller decides whether the
     * feedback state warrants showing it.
     */
    private suspend fun showHrNpsPopup(): RequestResult<DialogModel> {
        val result = taskUseCase.getHrNps()
        return if (result.succeeded) {
            RequestResult.Success(DialogModel(DialogType.HR_NPS, hrNpsData = result.data))
        } else {
            RequestResult.Error(Exception("Hr NPs PopUp Not required"))
        }

    }

    private suspend fun showEmployeeNpsPopup(): RequestResult<DialogModel> {
        val result = taskUseCase.getEmployeeNps()
        return if (result.succeeded) {
            RequestResult.Success(DialogModel(DialogType.EMPLOYEE_NPS, hrNpsData = result.data))
        } else {
            RequestResult.Error(Exception("Employee NPs  PopUp Not required"))
        }

    }

    /**
     * A failed request or null data counts as not HR, which suppresses the HR NPS dialog.
     */
    private suspend fun checkIsHR(employeeId: Int): Boolean {
        val result = taskUseCase.checkIsHR(employeeId)
        return if (result.succeeded)
            (result.data ?: false)
        else false
    }

    private suspend fun showHelpdeskPopup(employeeId: Int): RequestResult<DialogModel> {
        val helpDeskTicket = taskUseCase.getHelpdeskTicket(employeeId)
        // A null or empty ticket list is treated as nothing to ask feedback about.
        return if (helpDeskTicket.succeeded && !helpDeskTicket.data.isNullOrEmpty()) {
            RequestResult.Success(
                DialogModel(
                    DialogType.FEEDBACK,
                    helpDeskTickets = HelpDeskList(helpDeskTicket.data!!)
                )
            )
        } else {
            RequestResult.Error(Exception("Helpdesk PopUp Not required"))
        }
    }

    private suspend fun showMarkAttendancePopup(): RequestResult<DialogModel> {
        val result = attendanceUseCase.isShowMarkAttendance()
        // The dialog appears only when the answer is exactly true. Both false and null data give
        // an Error.
        return if (result.succeeded && result.data == true) {
            RequestResult.Success(DialogModel(DialogType.ATTENDANCE))
        } else {
            RequestResult.Error(Exception("Mark Attendance not required"))
        }
    }

    private suspend fun showFenreTixPopup(employeeId: Int): RequestResult<DialogModel> {
        val events = taskUseCase.getCommonSocialEvents(employeeId)
        // Unlike the other helpers, this one does not check the payload, so the caller must reject
        // empty events.
        return if (events.succeeded) {
            RequestResult.Success(
                DialogModel(
                    DialogType.SOCIAL_PULSE,
                    fenreTixEvents = events.data
                )
            )
        } else {
            RequestResult.Error(Exception("Social Pulse PopUp Not required"))
        }
    }

    private suspend fun showHplPopup(dialogType: DialogType): RequestResult<DialogModel> {
        return when (dialogType) {
            DialogType.HPL_BANNER -> {
                val contestStatus = dataVersionUseCase.getContestStatus()
                // Only an explicit false blocks the banner. A null status or a null result both
                // pass, for example status null gives null != false, which is true.
                if (contestStatus?.result != false) {
                    // Even with the contest status allowing it, the banner is shown only if
                    // showHplBanner agrees.
                    if (hplUseCase.showHplBanner()) {
                        return RequestResult.Success(
                            DialogModel(
                                DialogType.HPL_BANNER,
                                hplContest = HplContest(
                                    DialogType.HPL_BANNER
                                )
                            )
                        )
                    }
                }
                RequestResult.Error(Exception("Hpl PopUp Not required"))
            }

            DialogType.HPL -> {
                hplUseCase.getAllContests()
                    .takeIf { it.succeeded && it.data?.isNotEmpty() == true }?.data?.let {
                        if (it.isNotEmpty()) {
                            // This return exits showHplPopup itself, not just the let lambda,
                            // which is why the Error below is reached only on the empty or failed
                            // path.
                            return RequestResult.Success(
                                DialogModel(
                                    DialogType.HPL,
                                    hplContest = HplContest(
                                        DialogType.HPL,
                                        it
                                    )
                                )
                            )
                        }
                    }
                RequestResult.Error(Exception("Hpl PopUp Not required"))
            }

            DialogType.HPL_RESULT -> {
                hplUseCase.getContestResult()
                    .takeIf { it.succeeded && it.data?.isNotEmpty() == true }?.data?.let {
                        if (it.isNotEmpty()) {
                            return RequestResult.Success(
                                DialogModel(
                                    DialogType.HPL_RESULT,
                                    hplContest = HplContest(
                                        DialogType.HPL_RESULT,
                                        contestsResult = it
                                    )
                                )
                            )
                        }
                    }
                RequestResult.Error(Exception("Hpl PopUp Not required"))
            }

            else -> {
                // The dialog types that reach this function are the three HPL types, so this
                // branch only keeps the when exhaustive.
                RequestResult.Error(Exception("Hpl PopUp Not required"))
            }
        }
    }


    private suspend fun resetPassword(): RequestResult<DialogModel> {
        val isPasswordReset = taskUseCase.isPasswordReset()
        // A failed call or a null flag counts as no reset needed.
        return if (isPasswordReset.succeeded && isPasswordReset.data == true) {
            RequestResult.Success(DialogModel(DialogType.RESET_PASSWORD))
        } else {
            RequestResult.Error(Exception("Reset Password not found"))
        }
    }

    private suspend fun showTaxRegime(): RequestResult<DialogModel> {
        val result = investmentUseCase.getTaxRegimeDetail()
        // The flag is numeric. Only the value 1 shows the dialog, while 0, any other number or
        // null data gives an Error.
        return if (result.succeeded && result.data?.showTaxRegime == 1) {
            RequestResult.Success(DialogModel(DialogType.TAX_REGIME, taxRegimeShow = result.data))
        } else {
            RequestResult.Error(Exception("Tax Regime not found"))
        }
    }
}
