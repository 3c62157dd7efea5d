/*
 * Backs a goals screen by loading one employee's goal periods, the goal details of one period and
 * that employee's initiatives, and exposing them as LiveData. Calling init starts the chain: it
 * resolves the employee, then getGoalsPeriodDetails fetches label titles and periods, auto-selects
 * the first period for getGoalDetails and finally runs loadVelvaTix. Label titles fetched there
 * are copied into the KRA, KPI, competency and initiative items, so a load that builds items
 * before they arrive gets blank titles. Access rights from the goals menu, read once at
 * construction, switch on the action buttons and decide whether initiative items allow completion.
 * Errors go out through postMessage, and dialogs go through the delegated DialogViewModelDelegate.
 */
package com.ellavia.more.galvotro

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.inbox.InitiativeCommentRequest
import com.ellavia.domain.model.more.CompetencyDetail
import com.ellavia.domain.model.more.InitiativeRequest
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.domain.model.more.KeyResultAreaDetail
import com.ellavia.domain.model.more.PeriodDetails
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoalsInitiativeVm(
    private val taskUseCase: ITasksUseCase,
    private val moreUseCase: IMoreUseCase,
    private val menuUseCase: IMenuUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    /**
     * Set by init; it stays -1 when init was asked for the current user and no user data came
     * back.
     */
    var employeeId = 0
    /**
     * A non-zero value replaces employeeId in the initiative query; 0 means no override.
     */
    var overrideEmployeeId = 0
    /**
     * Sent as performanceCyclePeriod in the initiative query built by loadVelvaTix.
     */
    var periodId = 0

    /**
     * Null until getGoalsPeriodDetails receives the label names; while it is null, the copied
     * titles fall back to empty strings, except the perspective title, which becomes null.
     */
    var labelTitles: LabelTitles? = null
    /**
     * Set by menu right 675 and copied into each initiative as enableComplete when the list is
     * built, so items built before the menu has loaded keep false.
     */
    private var canEditInitiatives: Boolean = false

    @JvmField val initiativeItems = MutableLiveData<List<InitiativeItem>>()
    @JvmField val kraItems = MutableLiveData<List<KeyResultAreaDetail>>()
    @JvmField val competencyItems = MutableLiveData<List<CompetencyDetail>>()
    @JvmField val selectedDaysFilter = MutableLiveData(0)

    @JvmField val daysFilterIndex = MutableLiveData(0)

    @JvmField val selectedPeriodLabel = MutableLiveData("")
    @JvmField val selectedStatusFilter = MutableLiveData("")
    @JvmField val searchText = MutableLiveData("")

    @JvmField val headerText = MutableLiveData("")
    val feedbackRequest = SingleLiveData<InitiativeRequestDetail>()
    @JvmField val isProgressVisible = MutableLiveData(false)
    @JvmField val isDetailsLoading = MutableLiveData(false)
    @JvmField val isInitialLoading = MutableLiveData(true)
    @JvmField val isRefreshing = MutableLiveData(true)
    val isSaving = MutableLiveData(false)
    val loadedEvent = SingleLiveData<Unit>()

    @JvmField val showCreateButton = MutableLiveData(false)
    @JvmField val showEditButton = MutableLiveData(false)
    @JvmField val showSubmitButton = MutableLiveData(false)

    var periodDetailsList: List<PeriodDetails> = listOf()
    /**
     * Index-parallel to daysFilterValues, which getSelectedDays relies on: Planned maps to 0,
     * Overdue to 7 and Completed to 28.
     */
    val statusFilters = listOf(
        "Planned",
        "Overdue",
        "Completed",
    )
    val daysFilterValues = listOf(0, 7, 28)
    /**
     * -1 means no period has been picked in the dialog; the automatic first-period selection sets
     * only the label, not this index.
     */
    var selectedPeriodIndex: Int = -1

    init {
        // Access rights from the goals menu decide which actions are available
        viewModelScope.launch {
            with(menuUseCase.getGoalsMenu()) {
                // Each matching menu item only switches a flag on, so a right that is absent from
                // the menu leaves its default of false.
                map { menuItem ->
                    when (menuItem.accessRightId) {
                        673 -> {
                            showCreateButton.postValue(true)
                        }
                        674 -> {
                            showSubmitButton.asMutable().postValue(true)
                        }
                        675 -> {
                            canEditInitiatives = true
                        }
                        715 -> {
                            showEditButton.postValue(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts false only when the current value is true, so an already hidden progress posts
     * nothing.
     */
    private fun hideProgress() {
        if (isProgressVisible.value == true) {
            isProgressVisible.asMutable().postValue(false)
        }
    }

    fun loadVelvaTix() {
        isDetailsLoading.postValue(true)
        viewModelScope.launch {
            // The status sent is the day value from getSelectedDays, so Overdue sends "7";
            // Pagination(1, 15) is fixed, so no other page is requested here.
            val response = moreUseCase.getInitiatives(
                initiativeRequest = InitiativeRequest(
                    employeeIds = if (overrideEmployeeId == 0) employeeId else overrideEmployeeId,
                    createdBy = 0,
                    requestStatus = getSelectedDays().toString(),
                    isEmployee = true,
                    performanceCyclePeriod = periodId,
                    pagination = Pagination(1, 15)
                )
            )
            // A success with null data clears the loading flag but keeps the previous list.
            if (response.succeeded) {
                response.data?.let {
                    initiativeItems.asMutable().postValue(it.initiativeRequestDetails.map { initiativeDetail ->
                        InitiativeItem(
                            item = initiativeDetail.copy(
                                linkedKpiTitle = labelTitles?.getKpiTitle() ?: ""
                            ),
                            requestId = getSelectedDays(),
                            enableComplete = canEditInitiatives
                        )
                    })
                }
                isDetailsLoading.postValue(false)
            } else {
                isDetailsLoading.postValue(false)
                postMessage(response.errorMsg)
            }
        }
    }

    /**
     * Precondition: selectedStatusFilter must hold one of statusFilters; an empty or unknown value
     * makes indexOf return -1, and the list lookup then throws IndexOutOfBoundsException.
     */
    private fun getSelectedDays(): Int {
        return daysFilterValues[statusFilters.indexOf(selectedStatusFilter.value ?: "")]
    }

    fun showGoalFilter() {
        val goalTitles = periodDetailsList.map { it.periodDetails }
        // The callback maps the picked title back with indexOf, so duplicate titles resolve to the
        // first matching period; it then updates the label and reloads the KRAs and competencies
        // for that period's goalCreationRequestId.
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.empty,
                selectedPos = selectedPeriodIndex,
                list = goalTitles,
                selectionCallback = { selected ->
                    selectedPeriodIndex = periodDetailsList.map { it.periodDetails }.indexOf(selected)
                    selectedPeriodLabel.postValue(goalTitles[selectedPeriodIndex])
                    selectedPeriodLabel.postValue(periodDetailsList[selectedPeriodIndex].periodDetails)
                    viewModelScope.launch {
                        getGoalDetails(periodDetailsList[selectedPeriodIndex].goalCreationRequestId)
                    }
                }
            )
        )
    }

    /**
     * On success, the KRA, nested KPI and competency lists are rebuilt with the current label
     * titles, then loadedEvent fires and the progress hides; a success with null data does
     * neither, so the progress stays visible.
     */
    private suspend fun getGoalDetails(goalCreationRequestId: Int) {
        val result = moreUseCase.getGoalsDetails(goalCreationRequestId, 0)
        if (result.succeeded) {
            result.data?.let { details ->
                kraItems.asMutable().postValue(details.keyResultAreaDetails.map { kraDetail ->
                    kraDetail.copy(perspectiveGroupTitle = labelTitles?.getPerspectiveTitle(),
                        kraWeightageTitle = labelTitles?.getKraTitle() ?: "",
                        keyPerformanceIndicatorDetails = kraDetail.keyPerformanceIndicatorDetails.map { kpiDetail ->
                            kpiDetail.copy(
                                keyPerformanceTargetTitle = labelTitles?.getTargetTitle() ?: "",
                                unitOfMeasurementTitle = labelTitles?.getUomTitle() ?: "",
                                keyPerformanceWeightageTitle = labelTitles?.getKpiTitle() ?: ""
                            )
                        }
                    )
                })
                competencyItems.asMutable().postValue(details.competencyDetails.map { cmpItem ->
                    cmpItem.copy(
                        competencyWeightageTitle = labelTitles?.getCompetencyTitle() ?: ""
                    )
                })
                loadedEvent.asMutable().postValue(Unit)
                hideProgress()
            }
        } else {
            hideProgress()
            postMessage(result.errorMsg)
        }
    }

    /**
     * The two requests run one after the other, and the labels are applied first so that the
     * details load launched below and loadVelvaTix both see them.
     */
    private suspend fun getGoalsPeriodDetails() {
        val goalPeriodResult = moreUseCase.getGoalsPeriodDetails(employeeId = employeeId)
        val goalLabelResult = moreUseCase.getGoalsLabelName()

        if (goalLabelResult.succeeded) {
            goalLabelResult.data?.let {
                labelTitles = LabelTitles(it)
                loadedEvent.asMutable().postValue(Unit)
            }
        }
        if (goalPeriodResult.succeeded) {
            goalPeriodResult.data?.let { data ->
                periodDetailsList = data
                // The first period is auto-selected only when the list is non-empty. Otherwise no
                // details load and the progress is hidden.
                if (data.isNotEmpty()) {
                    selectedPeriodLabel.postValue(data[0].periodDetails)
                    // Launched as a separate coroutine, so the details load runs alongside the
                    // loadVelvaTix call below rather than finishing before it.
                    viewModelScope.launch {
                        getGoalDetails(data[0].goalCreationRequestId)
                    }
                } else {
                    hideProgress()
                }
            }
        } else {
            hideProgress()
            // 204 means there is no period yet, which is not an error for the user
            if (goalPeriodResult.getErrorCode != "204") {
                postMessage(goalPeriodResult.errorMsg)
            }
        }
        // Runs whatever the period result is, so initiatives still load when there is no period or
        // the period request failed.
        loadVelvaTix()
    }

    /**
     * An employeeId of -1 selects the signed-in user from taskUseCase.getCurrentUser.
     */
    fun init(employeeId: Int) {
        viewModelScope.launch {
            // The status is set before any load starts because loadVelvaTix reads it
            // through getSelectedDays.
            selectedStatusFilter.postValue(statusFilters[0])
            isProgressVisible.asMutable().postValue(true)
            this@GoalsInitiativeVm.employeeId =
                if (employeeId == -1) taskUseCase.getCurrentUser().data?.employeeId
                    ?: -1 else employeeId
            // The nested launch starts period loading only after the employee id is resolved,
            // because that id is sent with the period request.
            viewModelScope.launch {
                getGoalsPeriodDetails()
            }
        }
    }

    /**
     * Sends the detail's current completion percentage as a comment with empty text and
     * attachments, with the due date reformatted to the yyyy-MM-dd'T'HH:mm:ss pattern; only a
     * failure produces a message.
     */
    fun seekBarUpdated(initiativeRequestDetail: InitiativeRequestDetail) {
        viewModelScope.launch {
            with(initiativeRequestDetail) {
                val result = moreUseCase.postInitiativeComment(
                    initiativeCommentRequest = InitiativeCommentRequest(
                        initiativeRequestId = initiativeRequestId,
                        employeeId = initiativeToEmployeeId,
                        initiativeCompletePercentage = initiativeCompletePercentage,
                        dueDate = DateTimeUtil.formatDate(
                            dueDate,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        ),
                        labelType = "ICP",
                        comments = "",
                        attachFileName = "",
                        uploadedFileName = "",
                    )
                )
                if (!result.succeeded) {
                    postMessage(result.errorMsg)
                }
            }
        }
    }


    /**
     * Emits the detail to feedbackRequest after a 500 ms delay; because the job runs in
     * viewModelScope, it is cancelled if the ViewModel is cleared first.
     */
    fun showRequestFeedBack(initiativeRequestDetail: InitiativeRequestDetail) {
        viewModelScope.launch {
            delay(500L)
            feedbackRequest.asMutable().postValue(initiativeRequestDetail)
        }
    }
}
