/*
 * Backs the offer letter approval screen, with its results posted into LiveData fields that the
 * layout binds to. initBlock starts the workflow lookup and the offer letter load, each in its own
 * coroutine on viewModelScope. Once the letter arrives, a nested coroutine fetches the candidate's
 * basic info by the letter's candidateId, and only after that are editing enabled and the loader
 * hidden. Several bound names are the same LiveData objects as the plain fields, so posting to
 * firstName, mobileNo or joinDate also updates subtitle, mobileNumber and expectedDate. action
 * sends the approve or reject decision and, on success, fires actionCompleted once.
 */
package com.ellavia.inbox.details.offerletter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.OfferLetterAction
import com.ellavia.domain.model.inbox.OfferLetterRequest
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class OfferLetterVm(
    private val inboxUseCase: IInboxUseCase,
    val featureUseCase: SupportedFeatureUseCase,
    dialogDelegate: DialogViewModelDelegate,
    taskUseCase: ITasksUseCase,
    loaderDelegate: LoaderViewModelDelegate,
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * Filled by init from the offer letter response; candidateId stays 0 when the response carries
     * no data, and that 0 is still sent to the candidate lookup.
     */
    var candidateId = 0
    var positionId = 0

    /**
     * One-shot event the screen observes after a successful action; it is posted only after the
     * 2000 ms pause in action.
     */
    val actionCompleted = SingleLiveData<Unit>()

    val firstName = MutableLiveData<String>("")
    val mobileNo = MutableLiveData<String>("")
    val joinDate = MutableLiveData<String>("")
    @JvmField
    val salary = MutableLiveData<String>("")
    val designationExp = MutableLiveData<String>("")
    val talvoVanCtc = MutableLiveData<String>("")
    val talvoVanExp = MutableLiveData<String>("")
    val actualSalaryCtc = MutableLiveData<String>("")
    val hikePercentText = MutableLiveData<String>("")
    val experience = MutableLiveData<String>("")
    @JvmField
    val isLoaded = MutableLiveData(false)
    val fileVirtualPath = MutableLiveData<String>("")
    /**
     * True when hikePercentage is zero or more; hikePercentText holds only the magnitude, so the
     * sign is carried here.
     */
    val isHikePositive = MutableLiveData(true)

    // What the screen's binding reads: the candidate's name, mobile number and joining date and
    // the editable flag under its names, the position's designation, and the letter's texts and
    // the status section's expanded flag.
    @JvmField
    val subtitle: MutableLiveData<String> = firstName
    @JvmField
    val mobileNumber: MutableLiveData<String> = mobileNo
    @JvmField
    val expectedDate: MutableLiveData<String> = joinDate
    @JvmField
    val remarksEnabled: MutableLiveData<Boolean> = isEditable
    @JvmField
    val designation = MutableLiveData<String>("")
    @JvmField
    val department = MutableLiveData<String>("")
    @JvmField
    val status = MutableLiveData<String>("")
    @JvmField
    val date = MutableLiveData<String>("")
    @JvmField
    val body = MutableLiveData<String>("")
    @JvmField
    val signature = MutableLiveData<String>("")
    @JvmField
    val isExpanded = MutableLiveData(false)

    /**
     * Runs alongside init when started from initBlock; approve is shown only for a non-zero
     * flowId, and on failure nothing is posted, so isApproveVisible and workFlowItem keep their
     * previous values.
     */
    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
            if (result.succeeded) {
                val item = result.data
                isApproveVisible.asMutable().postValue(item.flowId != 0)
                workFlowItem = item
            }
        }
    }
    override fun init(task: TaskItem) {
        viewModelScope.launch {
            val result = inboxUseCase.offerLetterRequest(
                OfferLetterRequest(task.transactionId, task.requestId, task.employeeId)
            )
            if (result.succeeded) {
                // isLoaded turns true on any successful response, even one whose data is null and
                // leaves every field below unposted.
                isLoaded.postValue(true)
                candidateId = result.data?.candidateId ?: 0

                result.data?.let {
                    positionId = it.positionId
                    fileVirtualPath.postValue(it.fileVirtualPath)
                    joinDate.postValue(it.joinDate)
                    salary.postValue(it.salary)
                    designation.postValue(it.designation)
                    designationExp.postValue(it.designationExp)
                    talvoVanCtc.postValue(it.talvoVanCtc)
                    talvoVanExp.postValue(it.talvoVanExp)
                    actualSalaryCtc.postValue(it.actualSalaryCTC)
                    experience.postValue(it.experience)
                    // For a hikePercentage of -12 the text is the absolute value followed by a
                    // percent sign, while isHikePositive becomes false; a value of zero counts as
                    // positive.
                    hikePercentText.postValue(abs(it.hikePercentage).toString() + "%")
                    isHikePositive.postValue(it.hikePercentage >= 0)

                }
                // Launched only after the letter succeeds, because the lookup needs the
                // candidateId taken from that response.
                viewModelScope.launch {
                    val candidate =
                        inboxUseCase.candidateBasicInfo(
                            candidateId.toString(),
                            taskItem.requestId.toString()
                        )
                    if (candidate.succeeded) {
                        candidate.data?.apply {
                            this@OfferLetterVm.firstName.postValue(firstName)
                            this@OfferLetterVm.mobileNo.postValue(mobileNo)
                        }
                        isRejectVisible.postValue(true)

                    } else {
                        postMessage(candidate.errorMsg)
                    }
                    // Whatever the candidate lookup returns, reject is shown, editing is enabled
                    // and the loader is hidden here, so a failed lookup still leaves the screen
                    // usable with the name and mobile fields unchanged.
                    isRejectVisible.postValue(true)
                    isEditable.postValue(true)
                    hideLoader()

                }

            } else {
                // When the letter itself fails, reject still appears and the error is posted, but
                // isEditable is not set here.
                isRejectVisible.postValue(true)
                hideLoader()
                postMessage(result.errorMsg)
            }


        }
    }


    // the screen's names: the loader's state, the header by the employee's info and the task's title,
    // the workflow and the letter's load, the comment sheet's submit
    val loader get() = loaderState
    fun setupHeader(employeeInfo: EmployeeInfo, actionTitleRes: Int) = setupHeader(info = employeeInfo, id = actionTitleRes)
    fun getWorkFlowDetail() = workFlowItem
    /**
     * Both calls only launch coroutines and return at once, so neither result is sure to arrive
     * first.
     */
    fun initBlock(task: TaskItem) {
        findWorkFlowInfo()
        init(task)
    }
    fun submitAction(remark: String, isApproved: Boolean) = action(remark, isApproved)

    fun action(remark: String, isApproved: Boolean) {
        // Paired with dismissDialog at the end of the coroutine, which runs on both the success
        // and the failure branch.
        showProgress()

        // Action status: 1 approves, 2 rejects
        val request = OfferLetterAction(
            transactionId = taskItem.transactionId,
            requestStatus = if (isApproved) 1 else 2,
            adminAction = false,
            remarks = remark
        )
        viewModelScope.launch {
            val response = inboxUseCase.offerLetterAction(request)
            if (response.succeeded) {
                // The server's message is posted with its validationType whether success is true
                // or not; a null data posts nothing.
                response.data?.let { result ->
                    postErrorMessage(result.message, result.validationType)

                    if (result.success) {
                        // Suspends 2000 ms before actionCompleted fires; because this is the same
                        // coroutine, dismissDialog is held back by that long as well.
                        delay(2000)
                        actionCompleted.asMutable().postValue(Unit)
                    }
                }

            } else
                postMessage(response.errorMsg)
            dismissDialog()
        }
    }



}
