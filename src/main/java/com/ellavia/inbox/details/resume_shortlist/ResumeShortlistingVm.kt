/*
 * Drives the resume shortlisting screen of an inbox task: it loads the employee header, then the
 * resume details, tracks the chosen status and saves the candidates. Every call enters through
 * action, where EmployeeDetailsApi chains into ResumeDetails on success, which fills resumeInfo
 * and the LiveData the screen observes; ResumeApprove writes those values back into resumeInfo and
 * saves it. Each request runs through execute, which dismisses the dialog and either hands the
 * result on or posts its error. ResumeApprove reads resumeInfo, so ResumeDetails must have
 * succeeded first.
 */
package com.ellavia.inbox.details.resume_shortlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.android.R
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.inbox.ResumeSharRequest
import com.ellavia.domain.model.talvovan.Candidates
import com.ellavia.domain.model.talvovan.ResumeInfo
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.text.BindingHelpers

/**
 * The employee, request and transaction ids for every request come from taskItem.
 */
class ResumeShortlistingVm @Inject constructor(
    private val inboxUseCase: IInboxUseCase,
    private val talvoVanUseCase: ITalvoVanUseCase,
    val featureUseCase: SupportedFeatureUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate,
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * Fires once, two seconds after a successful final save, together with clearing the candidates
     * list.
     */
    val successEvent = SingleLiveData<Unit>()

    /**
     * Assigned only by a successful ResumeDetails load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resumeInfo: ResumeInfo
    val candidates = MutableLiveData<List<Candidates>?>()
    val statusList = MutableLiveData<List<ItemIdText>?>()
    var candidate: Candidates? = null

    val isEnabled = MutableLiveData(true)
    val jobTitle = MutableLiveData("")
    val message = MutableLiveData("")
    val finalStatus = MutableLiveData(DEFAULT_STATUS)
    val buttonVisible = MutableLiveData(false)

    /**
     * Rebuilds the list with exactly the matching id selected: for ids 1, 2, 3 and id 2 only item
     * 2 is selected; an unknown id clears every selection, and a null list posts an empty one. The
     * post happens in a coroutine after 10 ms.
     */
    fun setSelectedStatus(id: Int) {
        val list = statusList.value
        val newList = ArrayList<ItemIdText>()
        list?.forEach {
            newList.add(it.copy(selected = it.id == id))
        }
        viewModelScope.launch {
            delay(10)
            statusList.postValue(newList)
        }
    }

    /**
     * Both branches first pass the result to BindingHelpers.postSucceeded with isRejectVisible and
     * dismiss the dialog; only on success is the data handed on to action.
     */
    private fun <T> execute(
        request: suspend () -> RequestResult<T>,
        action: (T) -> Unit,
    ) {
        viewModelScope.launch {
            val result = request()
            if (result.succeeded) {
                BindingHelpers.postSucceeded(result, isRejectVisible)
                dismissDialog()
                OutlinedSteps.handSuccessData(result, action)
            } else {
                BindingHelpers.postSucceeded(result, isRejectVisible)
                dismissDialog()
                postMessage(result.errorMsg)
            }
        }
    }


    /**
     * id is used only by ResumeApprove as the saved status; isFinalSubmit defaults to true, which
     * enables the post-save message and success flow.
     */
    fun action(action: AssignResume, id: Int = DEFAULT_STATUS, isFinalSubmit: Boolean = true) {
        viewModelScope.launch {
            when (action) {
                // The header only loads the resume details after it succeeds, so a failed header
                // call stops the chain.
                AssignResume.EmployeeDetailsApi -> execute(request = {
                    talvoVanUseCase.getEmployeeHeader(taskItem.employeeId)
                }, action = {
                    setupHeader(id = R.string.resume_shortlisting, header = it)
                    action(AssignResume.ResumeDetails)
                })
                AssignResume.ResumeDetails -> execute(
                    request = {
                        inboxUseCase.getResumeDetails(
                            ResumeSharRequest(
                                requestId = taskItem.requestId,
                                requestBy = taskItem.employeeId.toString(),
                                transactionId = taskItem.transactionId,
                            )
                        )
                    },
                    action = {
                        resumeInfo = it
                        statusList.postValue(resumeInfo.statusList)
                        loaderState.asMutable().postValue(false)
                        jobTitle.postValue(it.jobTitle)
                        candidates.asMutable().postValue(it.candidates)
                        viewModelScope.launch {
                            // After 100 ms the approve control is hidden and this screen's own
                            // button is shown.
                            delay(100)
                            isApproveVisible.asMutable().postValue(false)
                            buttonVisible.postValue(true)
                        }
                    })
                AssignResume.ResumeApprove -> {
                    // Progress is shown before the request, and execute dismisses it on either
                    // outcome.
                    showProgress()
                    execute(
                        request = {
                            resumeInfo.apply {
                                // The explicit label is needed because resumeInfo has its own
                                // candidates; a null LiveData value saves an empty list.
                                this.candidates = this@ResumeShortlistingVm.candidates.value ?: emptyList()
                                transactionId = taskItem.transactionId
                                // Inside apply this assigns resumeInfo's status, not the
                                // finalStatus LiveData, which is a val.
                                finalStatus = id
                                requestId = taskItem.requestId.toString()
                                requestBy = taskItem.employeeId.toString()
                                this.isFinalSubmit = isFinalSubmit
                            }
                            inboxUseCase.getResumeSave(resumeInfo)
                        },
                        action = {
                            if (isFinalSubmit) {
                                // On a final submit the server's message is posted whether or not
                                // the save succeeded.
                                postErrorMessage(it.message, it.validationType)
                                if (it.success) {
                                    viewModelScope.launch {
                                        delay(2000)
                                        candidates.asMutable().postValue(ArrayList())
                                        successEvent.asMutable().postValue(Unit)
                                    }
                                }
                            }
                        })
                }
                else -> {}
            }

        }
    }

    companion object {

        /**
         * Status id used when no status is passed and as finalStatus's initial value.
         */
        private const val DEFAULT_STATUS = 0
    }

    // under the names the screen and its sheets call: the header from the task's employee, the
    // candidates' list, a candidate's update (saved without closing the task)
    fun setEmployeeInfo(info: com.ellavia.domain.model.inbox.EmployeeInfo, id: Int) = setupHeader(info, id)

    /**
     * Same LiveData as candidates under another name.
     */
    val candidateList get() = candidates

    /**
     * Runs the given step with the default status and isFinalSubmit false, so a ResumeApprove
     * saves without the message or success event.
     */
    fun performAction(code: AssignResume) = action(code, isFinalSubmit = false)
}
