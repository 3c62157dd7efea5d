/*
 * Loads the initiatives for a performance-review check-in request, along with a KPI label title,
 * and turns the user's choice on one initiative into a one-shot action event. On construction it
 * also fetches the current user's employee id. Results flow through LiveData: initialize fills kpi
 * and initiatives, and the listener built by initiativeActionListener reads both to post to
 * initiativeActions. Failures are posted as messages through the delegate rather than thrown.
 */
package com.ellavia.dialog.initiative_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.inbox.PerformanceReviewCheckInHistoryRequest
import com.ellavia.domain.model.performancereview.VelvaTixAction
import com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix
import com.ellavia.domain.usecase.performancereview.IPerformanceReviewUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class InitiativesVm(
    private val performanceReviewUseCase: IPerformanceReviewUseCase,
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderViewModelDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderViewModelDelegate {

    /**
     * Holds result.data untyped; initiativeActionListener reads it back as a list of
     * PerformanceReviewVelvaTix.
     */
    val initiatives = MutableLiveData<List<PerformanceReviewVelvaTix>?>()
    /**
     * Starts empty, so an action picked before getLabels posts a title gets an empty KPI string.
     */
    val kpi = MutableLiveData("")
    /**
     * Stays -1 until getCurrentUser returns, stays -1 on failure, and becomes 0 when the user or
     * its employee id is null.
     */
    var employeeId: Int = -1

    /**
     * Single-event LiveData carrying each chosen action together with its initiative.
     */
    val initiativeActions = SingleLiveData<VelvaTixAction>()

    init {
        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                // A null user falls back to 0, which differs from the -1 start value.
                employeeId = result.data?.employeeId ?: 0
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    fun initialize(request: PerformanceReviewCheckInHistoryRequest) {
        viewModelScope.launch {
            // getLabels and velvaTix each launch their own coroutine, so both requests
            // run concurrently and initiatives may be posted before the KPI title; the title is
            // attached only when an action is chosen.
            getLabels()
            velvaTix(request)
        }
    }

    private fun getLabels() {
        viewModelScope.launch {
            val result = performanceReviewUseCase.getGoalsLabelName()
            if (result.succeeded) {
                // A successful result with null data posts nothing, so kpi keeps its previous
                // value.
                result.data?.let { labels ->
                    kpi.asMutable().postValue(LabelTitles(labels).getKpiTitle())
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    private fun velvaTix(request: PerformanceReviewCheckInHistoryRequest) {
        viewModelScope.launch {
            showProgress()
            val result = performanceReviewUseCase.velvaTix(request)
            if (result.succeeded) {
                // Every branch calls dismissDialog, pairing it with the showProgress call above.
                dismissDialog()
                // Null data is posted as is, which clears any list observed earlier.
                initiatives.asMutable().postValue(result.data)
            } else {
                // The error code is compared as a string, and a 422 shows a fixed invalid-request
                // resource instead of the server's text.
                if (result.getErrorCode == "422") {
                    dismissDialog()
                    postMessageResource(R.string.the_request_is_invalid)
                } else {
                    dismissDialog()
                    postMessage(result.errorMsg)
                }
            }
        }
    }

    /**
     * Callback for the action items dialog of the initiative at [index]: attaches the current
     * KPI title to the initiative and emits the chosen action.
     */
    fun initiativeActionListener(index: Int): (Int) -> Unit = { actionType ->
        val value = initiatives.value as List<PerformanceReviewVelvaTix?>?
        val details = value?.get(index)
        details?.kpi = kpi.value ?: ""
        initiativeActions.postValue(
            VelvaTixAction(actionType, details)
        )
    }

}
