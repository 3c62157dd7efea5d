/*
 * Backs the detail screen for one profile-change inbox task and loads its data through domain use
 * cases selected by the task's inboxRequestType. A ProfileRemark call fetches the remark text and,
 * on success, starts ProfileTypeDetails, which sends that remark with the task's ids and date and
 * publishes the returned rows to detailList. Approve and ignore share one branch that posts
 * actionStatus and comments5 to the approval call for the task's type, then fires archiveCompleted
 * on success. The inherited taskItem supplies every id. The fields remarks, comments5 and
 * actionStatus carry state between the UI and those calls.
 */
package com.ellavia.inbox.details.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.android.R
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.ProfileRequestAction
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VelteLinVm(
    private val inboxUseCase: IInboxUseCase,
    private val profileUseCase: IProfileUseCase,
    private val talvoVanUseCase: ITalvoVanUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * Starts true and is cleared only when the detail list arrives, so a failed detail request
     * leaves it true.
     */
    val isLoading = MutableLiveData(true)
    /**
     * Fires once after a successful approve, ignore or archive, each after a delay.
     */
    val archiveCompleted = SingleLiveData<Unit>()
    val currentTask = MutableLiveData<TaskItem>()
    val detailList = MutableLiveData<List<Any>>()
    var taskItems: List<TaskItem>? = null
    var buttonsEnabled = MutableLiveData(true)
    /**
     * Sent as the comment of the ActionRequest for approve and ignore, so it must be set before
     * performAction with either code.
     */
    var comments5 = ""
    /**
     * Written by the ProfileRemark step and read by ProfileTypeDetails, which needs ProfileRemark
     * to run first.
     */
    var remarks = ""
    /**
     * Sent as the status of the ActionRequest. ProfileApproved and ProfileIgnore run the same
     * code, so the caller tells them apart only by setting this value first.
     */
    var actionStatus = 2

    /**
     * Picks the profile use case for taskItem.inboxRequestType. Several branches overwrite formId
     * on the caller's request object before the call. PROFILE_SNAPSHOTS, PERSONAL and DOCUMENT
     * keep whatever formId the request already carries. Unlisted types fall to getOthersDetails
     * without setting formId.
     */
    private suspend fun getProfileType(
        profileRequestAction: ProfileRequestAction
    ): RequestResult<List<Any>> {
        return when (taskItem.inboxRequestType) {
            InboxRequestType.PROFILE_SNAPSHOTS -> profileUseCase.employeeSnapshotHistory(
                profileRequestAction
            )
            InboxRequestType.PREVIOUS_EMPLOYER -> {
                profileRequestAction.formId = ProfileFormType.PREVIOUS_EMPLOYER.code
                profileUseCase.getPreviousEmployerApprovalDetails(profileRequestAction)
            }
            InboxRequestType.PERSONAL -> profileUseCase.employeePersonalHistory(
                profileRequestAction
            )
            InboxRequestType.PROFILE_BANK -> {
                profileRequestAction.formId = ProfileFormType.BANK.code
                profileUseCase.getBankRequestApprovalDetails(profileRequestAction)
            }
            InboxRequestType.HEALTH_INSURANCE -> {
                profileRequestAction.formId = ProfileFormType.HEALTH_INSURANCE.code
                profileUseCase.getHealthInsuranceApprovalDetails(profileRequestAction)
            }
            InboxRequestType.FAMILY_DETAILS -> {
                profileRequestAction.formId = ProfileFormType.FAMILY.code
                profileUseCase.getFamilyDetails(profileRequestAction)
            }
            InboxRequestType.PROFESSIONAL_DETAILS -> {
                profileRequestAction.formId = ProfileFormType.PROFESSIONAL.code
                profileUseCase.getProfessionApprovalInfo(profileRequestAction)
            }
            InboxRequestType.DOCUMENT -> profileUseCase.getDocumentApprovalInfo(
                profileRequestAction
            )
            InboxRequestType.OTHER_DETAILS -> {
                profileRequestAction.formId = ProfileFormType.OTHER_DETAILS.code
                profileUseCase.getOthersDetails(profileRequestAction)
            }
            else -> {
                profileUseCase.getOthersDetails(profileRequestAction)
            }
        }
    }

    // the workflow under the screen's name
    val workFlowDetail get() = workFlowItem

    /**
     * Fetches the workflow for taskItem.inboxTypeId on its own coroutine.
     */
    override fun onRefreshed() {
        viewModelScope.launch {
            when (val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)) {
                is RequestResult.Success -> {

                    if (result.succeeded) {
                        val workFlowInfo: WorkFlowDetail = result.data
                        // The approve action shows only for a workflow with a non-zero flowId.
                        // An error leaves both isApproveVisible and workFlowItem
                        // unchanged.
                        isApproveVisible.asMutable().postValue(workFlowInfo.flowId != 0)
                        workFlowItem = workFlowInfo
                    }
                }
                is RequestResult.Error -> {
                }
            }
        }
    }

    /**
     * The outer launch returns at once, because each branch calls execute and execute starts its
     * own coroutine, so calls with different codes may overlap.
     */
    fun performAction(code: ProfileApiCode) {
        viewModelScope.launch {
            when (code) {
                ProfileApiCode.ProfileRemark -> {
                    execute({
                        val profileRequestAction = ProfileRequestAction(
                            taskId = taskItem.requestId.toString(),
                            employeeId = taskItem.employeeId.toString(),
                            requestId = taskItem.transactionId
                        )

                        // This mapping differs from getProfileType. For example, a DOCUMENT task
                        // sends ProfileFormType.OTHER_DETAILS.code here, and unlisted types leave
                        // formId unset.
                        when (taskItem.inboxRequestType) {
                            InboxRequestType.PROFILE_SNAPSHOTS -> profileRequestAction.formId =
                                ProfileFormType.SNAPSHOT.code

                            InboxRequestType.PREVIOUS_EMPLOYER -> profileRequestAction.formId =
                                ProfileFormType.PREVIOUS_EMPLOYER.code

                            InboxRequestType.PERSONAL -> profileRequestAction.formId =
                                ProfileFormType.PERSONAL.code

                            InboxRequestType.PROFILE_BANK -> profileRequestAction.formId =
                                ProfileFormType.BANK.code

                            InboxRequestType.HEALTH_INSURANCE -> profileRequestAction.formId =
                                ProfileFormType.HEALTH_INSURANCE.code

                            InboxRequestType.FAMILY_DETAILS -> profileRequestAction.formId =
                                ProfileFormType.FAMILY.code

                            InboxRequestType.PROFESSIONAL_DETAILS -> profileRequestAction.formId =
                                ProfileFormType.PROFESSIONAL.code

                            InboxRequestType.DOCUMENT -> profileRequestAction.formId =
                                ProfileFormType.OTHER_DETAILS.code

                            InboxRequestType.OTHER_DETAILS -> profileRequestAction.formId =
                                ProfileFormType.OTHER_DETAILS.code

                            else -> {}
                        }
                        // Only the four ids are sent, so a formId left unset by an unlisted type
                        // reaches the use case as the request's own value.
                        profileUseCase.getOtherRemarkDetails(
                            profileRequestAction.employeeId,
                            profileRequestAction.formId,
                            profileRequestAction.taskId,
                            profileRequestAction.requestId
                        )
                    }, {
                        // A null remark becomes an empty string. The detail load is chained here,
                        // so it starts only after the remark request succeeds.
                        remarks = it.remarks ?: ""
                        performAction(ProfileApiCode.ProfileTypeDetails)
                    })
                }

                ProfileApiCode.ProfileTypeDetails -> {
                    execute({
                        // The createDate is formatted as day-month-year, for example dd-MM-yyyy
                        // gives 05-03-2024 style text. The non-null assertion makes a null from
                        // formatDate throw inside the request.
                        val profileRequestAction = ProfileRequestAction(
                            taskId = taskItem.requestId.toString(),
                            employeeId = taskItem.employeeId.toString(),
                            requestId = taskItem.transactionId,
                            date = formatDate(
                                taskItem.createDate, "dd-MM-yyyy"
                            )!!,
                            remark = remarks
                        )
                        getProfileType(profileRequestAction)
                    }, {
                        // The loading flag and the list are both posted only on success.
                        isLoading.postValue(false)
                        detailList.asMutable().postValue(it)
                    })
                }

                // showProgress is called before execute, and execute adds its own loader on top,
                // so both are up during the request.
                ProfileApiCode.ProfileApproved, ProfileApiCode.ProfileIgnore -> {
                    showProgress()
                    execute({
                        val actionRequest = ActionRequest(
                            taskItem.transactionId,
                            actionStatus,
                            comments5
                        )
                        // PROFESSIONAL_DETAILS has no branch of its own and, like any unlisted
                        // type, reaches profileApprovedProfessional through else.
                        val response = when (taskItem.inboxRequestType) {

                            InboxRequestType.PROFILE_SNAPSHOTS -> inboxUseCase.profileApprovedSnapShot(
                                actionRequest
                            )
                            InboxRequestType.PREVIOUS_EMPLOYER -> inboxUseCase.profileApprovedPreviousEmployee(
                                actionRequest
                            )
                            InboxRequestType.PERSONAL -> inboxUseCase.profileApprovedPersonal(
                                actionRequest
                            )
                            InboxRequestType.PROFILE_BANK -> inboxUseCase.profileApprovedBank(
                                actionRequest
                            )
                            InboxRequestType.HEALTH_INSURANCE -> inboxUseCase.profileApprovedHealth(
                                actionRequest
                            )
                            InboxRequestType.FAMILY_DETAILS -> inboxUseCase.profileApprovedFamily(
                                actionRequest
                            )
                            InboxRequestType.DOCUMENT -> inboxUseCase.profileApprovedDocument(
                                actionRequest
                            )
                            InboxRequestType.OTHER_DETAILS -> inboxUseCase.profileApprovedOtherDetails(
                                actionRequest
                            )
                            else -> {
                                inboxUseCase.profileApprovedProfessional(
                                    actionRequest
                                )
                            }
                        }
                        // execute never calls onSuccess for a failed result, so the progress
                        // dialog must be dismissed here on failure. On success it is dismissed
                        // after the message is posted.
                        if (!response.succeeded) {
                            dismissDialog()
                        }
                        response
                    }, {
                        // The message is posted whether or not success is set. The 1000 ms wait
                        // runs in a separate coroutine, so the dismissDialog below runs at once
                        // and archiveCompleted follows a second later.
                        with(it) {
                            postErrorMessage(message, validationType)
                            if (success) {
                                viewModelScope.launch {
                                    delay(1000)
                                    archiveCompleted.asMutable().postValue(Unit)
                                }
                            }
                        }
                        dismissDialog()
                    })
                }

                // Loads the employee header for taskItem.employeeId and passes it to setupHeader
                // with the title from resolveTitleRes.
                ProfileApiCode.EmployeeDetailsApi -> {
                    execute({
                        talvoVanUseCase.getEmployeeHeader(taskItem.employeeId)
                    }, {
                        setupHeader(
                            null,
                            resolveTitleRes(taskItem),
                            it
                        )
                    })
                }
            }
        }
    }

    /**
     * Archives taskItem.inboxTaskId behind the progress dialog. A failure posts errorMsg. Success
     * with a null ValidationResponse posts nothing.
     */
    override fun archiveRequest() {
        viewModelScope.launch {
            showProgress()
            val result = inboxUseCase.moveToArchive(taskItem.inboxTaskId)
            when (result.succeeded) {
                false -> {
                    postMessage(result.errorMsg)
                }
                else -> {
                    val status = result.data as ValidationResponse?
                    status?.let {
                        postErrorMessage(it.message, it.validationType)
                        if (it.success) {
                            // This delay runs inside the same coroutine, so, unlike the approve
                            // path, dismissDialog below waits the full 2000 ms.
                            delay(2000)
                            archiveCompleted.asMutable().postValue(Unit)
                        }
                    }
                }
            }
            dismissDialog()
        }
    }

    // Runs the request with the loader shown and hands a successful result to onSuccess
    private fun <T> execute(
        request: suspend () -> RequestResult<T>,
        onSuccess: (T) -> Unit
    ) {
        // A failed result only hides the loader, and no message is posted here. hideLoader is
        // skipped if request throws.
        viewModelScope.launch {
            showLoader()
            val result = request()
            if (result.succeeded) {
                OutlinedSteps.handSuccessData(result, onSuccess)
            }
            hideLoader()
        }
    }

    companion object{

        const val INITIAL_STATE = 0
    }

    /**
     * Besides choosing the title, each call posts true to isApproveVisible. Whichever post lands
     * last between this and onRefreshed wins, so the false that onRefreshed posts for a zero
     * flowId can be overwritten.
     */
    fun resolveTitleRes(taskItem: TaskItem): Int {
        isApproveVisible.postValue(true)
        return when (taskItem.inboxRequestType) {
            // The snapshot, bank and other-profile titles come from the domain module's R. The
            // rest come from the app's R, and unlisted types get R.string.empty.
            InboxRequestType.PROFILE_SNAPSHOTS -> com.ellavia.domain.R.string.snapshot
            InboxRequestType.PREVIOUS_EMPLOYER -> R.string.previous_employer
            InboxRequestType.PERSONAL -> R.string.personal_details
            InboxRequestType.PROFILE_BANK -> com.ellavia.domain.R.string.bank_details
            InboxRequestType.HEALTH_INSURANCE -> R.string.health_insurance
            InboxRequestType.FAMILY_DETAILS -> R.string.family_details
            InboxRequestType.PROFESSIONAL_DETAILS -> R.string.professional_details
            InboxRequestType.DOCUMENT -> R.string.document
            InboxRequestType.OTHER_DETAILS -> com.ellavia.domain.R.string.other_profile_details
            else -> R.string.empty
        }
    }
}
