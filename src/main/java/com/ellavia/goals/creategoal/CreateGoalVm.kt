/*
 * Drives a screen that shows a goal sheet's KRA and competency items and submits it, either as a
 * goal-creation request or as a goal-approval action, depending on `isApproval`. Call `init(args)`
 * first so that `taskItem` and the mode are set. `loadInitialData` then loads label names and
 * rating filters and continues into `loadGoalDetails`. That method fetches the sheet, loads
 * subordinates in approval mode, and ends in `loadGoalSheetNewSetting`, which turns the details
 * into editable items and may load feedback templates. User actions call the use cases and report
 * back through posted messages and single-shot LiveData events.
 */
package com.ellavia.goals.creategoal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.goals.CustomFilterItem
import com.ellavia.domain.model.goals.FeedbackTemplate
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.goals.GoalType
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.AssignLastApprovedRequest
import com.ellavia.domain.model.inbox.CustomRatingFilterRequest
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.model.inbox.FeedbackTemplatesRequest
import com.ellavia.domain.model.inbox.GoalCreationApprovalRequest
import com.ellavia.domain.model.inbox.GoalSheetPolicy
import com.ellavia.domain.model.more.CompetencyDetail
import com.ellavia.domain.model.more.GoalsDetails
import com.ellavia.domain.model.more.KeyResultAreaDetail
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.goal.IGoalUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.goals.model.EditableCompetencyItem
import com.ellavia.goals.model.EditableKraItem
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * `taskUseCase` is only forwarded to `DetailVm`. `tasksUseCase` is kept here and used only to look
 * up the current user.
 */
class CreateGoalVm(
    private val moreUseCase: IMoreUseCase,
    private val tasksUseCase: ITasksUseCase,
    private val goalUseCase: IGoalUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate

) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {
    /**
     * Stays null until `loadInitialData` succeeds. `loadGoalSheetNewSetting` then uses null-safe
     * calls, so items built without it get null or empty titles.
     */
    var labelTitles: LabelTitles? = null
    /**
     * Starts at 0 and is replaced by the sheet id from `loadGoalDetails`. That value is sent as a
     * string to both sheet-setting requests.
     */
    var goalSheetId = defaultId
    /**
     * Filled asynchronously by the `init` block. If `getEmployeeRole` runs before the lookup
     * returns, it compares against 0.
     */
    var currentEmployeeId = defaultId
    /**
     * Set only in approval mode from the loaded details, and sent as `levelNumber` when assigning
     * the last approved goals.
     */
    var levelNo: Int = 0
    var goalSheetPolicy: GoalSheetPolicy? = null
    /**
     * Stays empty unless the loaded details carry cycle-period data.
     */
    val goalCyclePeriod = MutableLiveData("")
    val kraItems = MutableLiveData<List<EditableKraItem>?>()
    val competencyItems = MutableLiveData<List<EditableCompetencyItem>?>()
    val pendingItems = MutableLiveData<Any>()
    val selectedCount = MutableLiveData(0)
    val isLoading = MutableLiveData(false)
    val feedbackTemplateNotFound = MutableLiveData(false)
    val goalType = MutableLiveData(GoalType.Kra)
    /**
     * These `SingleLiveData` fields are exposed as one-shot events and written through
     * `asMutable()` inside this class.
     */
    val includeCompetency = SingleLiveData<Boolean>()
    val feedbackVisible = SingleLiveData<Boolean>()
    val isApproval = MutableLiveData(false)
    val comment = MutableLiveData("")
    var kraLabel = "Kra"
    var competencyLabel = "Competency"
    var feedbackLabel = "Feedback"
    val approvalSent = SingleLiveData<Unit>()
    /**
     * Receives `CreateNew` or `AssignRecommended` from `onGoalAction`, 300 ms after the call.
     */
    val createGoalAction = SingleLiveData<GoalActionType>()
    val withinGoalCycle = SingleLiveData<Boolean>()
    val approvalVisible = MutableLiveData(false)
    val outsideGoalCycle = MutableLiveData(false)
    /**
     * Written only by `updateApprovalButtonState`, which stores the combined condition described
     * there.
     */
    val approvalButtonEnabled = SingleLiveData<Boolean>()
    val goalFields = MutableLiveData(GoalFieldIndividual())
    /**
     * Rebuilt from the rating-filter response each time `loadInitialData` succeeds.
     */
    var customFilterItems :List<CustomFilterItem> = emptyList()
    var feedbackTemplates = emptyList<FeedbackTemplate>()
    /**
     * -1 means nothing is chosen. The value is passed to the bottom sheet as its preselected row.
     */
    var selectedFeedbackIndex: Int = -1
    /**
     * `sendForApproval` turns this name back into an id by matching it against
     * `feedbackTemplates`, so the name is the only link to the chosen template.
     */
    val feedbackName = MutableLiveData("")

    companion object {
        // Serves as the "not set" value for ids. `findWorkFlowInfo` also reads a workflow id equal
        // to it as "no approval flow".
        const val defaultId = 0
    }

    /**
     * The approve action is shown only for a nonzero `flowId`. The detail is stored in
     * `workFlowItem` for `DetailVm`. A failed lookup changes neither.
     */
    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            val workFlowInfo = goalUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
            if (workFlowInfo.succeeded) {
                val workFlowDetail = (workFlowInfo as RequestResult.Success<WorkFlowDetail>).data
                isApproveVisible.asMutable().value = workFlowDetail.flowId != defaultId
                workFlowItem = workFlowDetail
            }
        }
    }

    /**
     * Runs once when the ViewModel is built. On failure it posts the error and leaves
     * `currentEmployeeId` at 0.
     */
    init {
        viewModelScope.launch {
            val currentUserResult = tasksUseCase.getCurrentUser()
            if (currentUserResult.succeeded) {
                currentEmployeeId = currentUserResult.data?.employeeId ?: defaultId
            } else {
                postMessage(currentUserResult.errorMsg)
            }
        }
    }

    /**
     * Filled only in approval mode, from the direct/indirect reportee request, before the sheet
     * settings are loaded. `getEmployeeRole` reads it to return "M".
     */
    var subordinates: List<Employee> = emptyList()

    // the screen's names: the request's ids (the task's), the viewer's role
    val goalsDetails get() = taskItem
    /**
     * The explicit JVM name is needed because this property's default getter name would clash with
     * the `getEmployeeRole()` function.
     */
    @get:JvmName("employeeRoleValue") val employeeRole get() = getEmployeeRole()

    /**
     * Sets the mode before storing the task, so the later loads pick the approval or creation
     * endpoints and the "AG"/"CG" codes.
     */
    fun init(args: CreateGoalFragmentArgs) {
        isApproval.value = args.isGoalApproval
        init(args.taskItem)
    }

    /**
     * Only stores the task and starts no loading, so `loadInitialData` still has to be called.
     */
    override fun init(taskItem: TaskItem) {
        this.taskItem = taskItem
    }

    /**
     * The selection callback looks the name up by row position in the same `names` list that is
     * shown. This keeps the row index and the name in step.
     */
    fun showFeedbackTemplates() {
        val names = feedbackTemplates.map { it.feedbackName }
        showDialog(
            DialogConfig.BottomSheet(
                title = feedbackLabel,
                items = names,
                selectedIndex = selectedFeedbackIndex,
                selectionCallback = { feedbackTemplateSelected(names[it]) }
            )
        )
    }

    // "E" for the user's own goals, "M" for one of the user's reportees, else "A"
    fun getEmployeeRole(): String {
        // The checks run in order, so the user's own goals win even if the user also appears among
        // the subordinates. In creation mode `subordinates` stays empty, so the result is only "E"
        // or "A". For example, a task employee 42 with current user 42 gives "E".
        if (taskItem.employeeId == currentEmployeeId) return "E"
        for (me in subordinates) {
            if (me.employeeId == taskItem.employeeId) return "M"
        }
        return "A"
    }


    /**
     * Both the sheet's own flag and the KRA field setting must allow editing. `goalFields` starts
     * with a default instance, so it is non-null unless something stores null in it.
     */
    fun isGoalEditable(details: GoalsDetails): Boolean {
        return details.isEditable && goalFields.value!!.kraFields.isEditable
    }

    /**
     * The two requests run one after the other in the same coroutine, and both results are checked
     * together. The filter request uses "AG" in approval mode and "CG" otherwise.
     */
    fun loadInitialData() {
        viewModelScope.launch {
            val response1 = moreUseCase.getGoalsLabelName()
            val response2 = goalUseCase.getCustomRatingFilter(
                CustomRatingFilterRequest(
                    customRatingCodeIds = "",
                    activeStatus = 1,
                    requestType = if(isApproval.value==true)"AG" else "CG",
                    requestId = taskItem.requestId
                )
            )

            // Goal details load only when both calls succeed, so the labels and filters are in
            // place before items are built.
            if (response1.succeeded && response2.succeeded){
                response1.data?.also {
                    labelTitles = LabelTitles(it)
                    kraLabel = labelTitles!!.getKraTitle()
                    competencyLabel = labelTitles!!.getCompetencyTitle()
                    feedbackLabel = labelTitles!!.getFeedbackTitle()

                }

                // Each raw filter is wrapped as a `CustomFilterItem`. A null payload leaves the
                // previous list unchanged.
                response2.data?.also { filters ->
                    customFilterItems = filters.map { CustomFilterItem(it) }
                }
                loadGoalDetails()
            } else{
                // Error code "306" from the filter request is shown as the "feedback template not
                // found" state instead of a message. This check runs even when the label request
                // is the one that failed.
                if (response2.getErrorCode == "306"){
                    isLoading.value = false
                    feedbackTemplateNotFound.value = true
                }else {
                    hideLoader()
                    // Shows the label-request error if that request failed, and otherwise the
                    // filter-request error.
                    postMessage(if (response1.succeeded) response2.errorMsg else response1.errorMsg)
                }
            }
        }
    }

    fun loadSetting() {
        viewModelScope.launch {
            val response = goalUseCase.getPmsGeneralSetting()
            if (!response.succeeded) {
                postMessage(response.errorMsg)
            }
        }
    }

    /**
     * Launches the suspend loader so that callers outside a coroutine can start it.
     */
    private fun loadGoalSheetSetting(c: GoalsDetails) {
        viewModelScope.launch {
            loadGoalSheetNewSetting(c)
        }
    }

    /**
     * The role argument is `getEmployeeRole()` in approval mode and "C" in creation mode. That is
     * why subordinates must be loaded first in approval mode.
     */
    private suspend fun loadGoalSheetNewSetting(
        c: GoalsDetails
    ) {
        val response = goalUseCase.getGoalSheetNewSetting(
            goalSheetId.toString(),
            taskItem.employeeId.toString(),
            if (isApproval.value == true) getEmployeeRole() else "C"
        )
        // A failed settings call keeps the previous `goalFields` without posting a message, and
        // the items are still built with them.
        if (response.succeeded) {
            response.data?.let {
                goalFields.value = GoalFieldIndividual(it)
            }
        }
        // The header title resource depends on the mode: goal approval or create goals.
        setupHeader(
            c.employeeDetails,
            if (isApproval.value == true) R.string.goal_approval else com.ellavia.android.R.string.create_goals
        )
        c.goalCyclePeriodDetails?.let {
            goalCyclePeriod.value = it.goalCyclePeriod
        }
        // Each KRA and each of its KPIs is copied with the current label titles and field settings
        // attached. The `editable` and `deletable` flags both come from `isGoalEditable`.
        kraItems.value = c.keyResultAreaDetails.map {
            EditableKraItem(
                it.copy(
                    perspectiveGroupTitle = labelTitles?.getPerspectiveTitle(),
                    kraWeightageTitle = kraLabel,
                    kpiTitle = labelTitles?.getKpiTitle().orEmpty(),
                    keyPerformanceIndicatorDetails = it.keyPerformanceIndicatorDetails.map { kpi ->
                        kpi.copy(
                            keyPerformanceTargetTitle = labelTitles?.getTargetTitle().orEmpty(),
                            unitOfMeasurementTitle = labelTitles?.getUomTitle().orEmpty(),
                            keyPerformanceWeightageTitle = labelTitles?.getKpiTitle().orEmpty(),
                            kpiDueDateTitle = labelTitles?.getKpiDueDate().orEmpty(),
                            goalFieldIndividual = goalFields.value!!
                        )
                    }
                ),
                editable = isGoalEditable(c),
                deletable = isGoalEditable(c),
                goalFieldIndividual = goalFields.value!!
            )
        }
        // A competency is editable only when the sheet is editable and the competency field
        // settings allow editing.
        competencyItems.value =
            c.competencyDetails.map {
                EditableCompetencyItem(
                    it,
                    editable = c.isEditable && goalFields.value!!.competencyFields.isEditable,
                    competencyWeightageTitle = competencyLabel,
                    goalFieldIndividual = goalFields.value!!
                )
            }
        // The two flags are always set as opposites of the same check.
        withinGoalCycle.asMutable().value = c.isWithInGoalCycle()
        outsideGoalCycle.value = !c.isWithInGoalCycle()
        includeCompetency.asMutable().value = c.isIncludeCompetency
        feedbackVisible.asMutable().value = goalFields.value!!.feedbackFields.isVisible
        // Templates load in a separate coroutine only when the feedback field is visible, so the
        // item lists are published before the templates arrive.
        if (goalFields.value!!.feedbackFields.isVisible) {
            val feedbackId = c.feedbackId
            viewModelScope.launch {
                // The request values are fixed, so the same template list is requested for every
                // sheet.
                val response = goalUseCase.getGoalFeedbackTemplateList(
                    FeedbackTemplatesRequest(
                        feedbackId = "", feedbackTypeId = "7", moduleId = "4", activeStatus = "1"
                    )
                )
                if (response.succeeded) {
                    // The dialog list keeps only active templates. The preset lookup below
                    // searches the full response, so a preset pointing at an inactive template
                    // still shows its name.
                    response.data?.let { feedbackTemplates ->
                        this@CreateGoalVm.feedbackTemplates =
                            feedbackTemplates.filter { it.isActive }
                        // A positive `feedbackId` marks a template already chosen on the sheet.
                        // For example, id 7 fills `feedbackName` from the template with id 7, if
                        // the response has one.
                        if (feedbackId > 0) {
                            val feedbackTemplate =
                                feedbackTemplates.find { it.feedbackId == feedbackId }
                            feedbackTemplate?.let {
                                feedbackName.asMutable().value = it.feedbackName
                            }
                        }
                    }
                }
                isLoading.asMutable().value = false
            }
        } else
            isLoading.value = false
        // `isLoading` is also cleared here straight away, so in the feedback branch it is already
        // false while the template request is still running.
        isLoading.value = false


    }

    /**
     * Approval mode loads by transaction id. Creation mode loads by request id and employee.
     */
    fun loadGoalDetails() {
        viewModelScope.launch {
            val result = if (isApproval.value == true)
                goalUseCase.getGoalApproveDetails(taskItem.transactionId)
            else
                goalUseCase.getGoalCreationDetails(taskItem.requestId.toString(), taskItem.employeeId)

            if (result.succeeded) {
                result.data?.let { c ->
                    goalSheetId = c.goalSheetId
                    // The sheet policy is fetched in its own coroutine, so `goalSheetPolicy` may
                    // still be null while the settings and items are being built.
                    viewModelScope.launch {
                        val response = goalUseCase.getGoalSheetSetting(goalSheetId.toString())
                        if (response.succeeded) {
                            response.data?.let {
                                goalSheetPolicy = it
                            }
                        } else {
                            postMessage(response.errorMsg)
                        }
                    }
                    // In approval mode the sheet setting loads only after the subordinate request
                    // returns. If that request fails, loading still goes on with whatever
                    // subordinates were already held.
                    if (isApproval.value == true){
                        levelNo = c.levelNo
                        viewModelScope.launch {
                            // The reportee query always uses the fixed report id 1 and the "RM"
                            // team.
                            val response = goalUseCase.postGoalDirectIndirect(
                                DirectIndirectRequest(
                                    reportId = 1,
                                    reportingTeam = "RM",
                                    teamSearch = ""
                                )
                            )
                            if (response.succeeded){
                                response.data?.also {
                                    subordinates = it
                                    loadGoalSheetSetting(c = c)
                                }
                            }else loadGoalSheetSetting(c = c)
                        }
                    }else loadGoalSheetSetting(c = c)
                }
            } else {
                postMessage(result.errorMsg)
            }
            // This runs as soon as the nested coroutines are launched. The reject action becomes
            // visible and the loader is hidden even if the load failed or the later settings are
            // still loading.
            isRejectVisible.value = true
            hideLoader()
        }
    }

    /**
     * Only three action types do anything here. Any other type is ignored.
     */
    fun onGoalAction(goalActionType: GoalActionType) {
        when (goalActionType) {
            GoalActionType.AssignLastApproved -> {
                showDialog(
                    DialogConfig.Alert(
                        titleStringRes = R.string.copy_last_approved,
                        messageStringRes = R.string.copy_goals_details,
                        positiveStringRes = R.string.yes_continue,
                        positiveCallback = {
                            showLoader()
                            viewModelScope.launch {
                                // On success `loadGoalDetails` reloads the sheet and hides the
                                // loader when it finishes. A `success` flag of false in the result
                                // shows its message with the validation type.
                                val result = goalUseCase.assignLastApproved(
                                    AssignLastApprovedRequest(
                                        requestId = taskItem.requestId,
                                        processType = if (isApproval.value == true) "AG" else "CG",
                                        levelNumber = levelNo,
                                        employeeId = taskItem.employeeId
                                    )
                                )
                                if (result.succeeded) {
                                    result.data?.also {
                                        if (it.success) {
                                            loadGoalDetails()
                                        }else{
                                            hideLoader()
                                            postErrorMessage(it.message,it.validationType)
                                        }
                                    }
                                } else {
                                    hideLoader()
                                    postMessage(result.errorMsg)
                                }
                            }
                        },
                        negativeStringRes = R.string.no
                    )
                )
            }

            // The event is sent 300 ms after the call rather than immediately.
            GoalActionType.CreateNew, GoalActionType.AssignRecommended -> {
                viewModelScope.launch {
                    delay(300)
                    createGoalAction.asMutable().value = goalActionType
                }

            }

            else -> {}
        }
    }

    fun sendForApproval() {
        viewModelScope.launch {
            // Approval sends action status 1 with the comment text, or an empty string if it is
            // null. Both branches look up the feedback id by template name: a name matching a
            // template with id 12 sends 12, and an unmatched name sends 0.
            val result = if (isApproval.value == true) {
                goalUseCase.postGoalApprovalRequest(
                    ActionRequest(
                        transactionId = taskItem.transactionId,
                        actionStatus = 1,
                        approverRemarks = comment.value ?: "",
                        feedbackId = feedbackTemplates.firstOrNull { it.feedbackName == (feedbackName.value ?: "") }?.feedbackId
                            ?: 0
                    )
                )
            } else {
                goalUseCase.postGoalCreationApproval(
                    GoalCreationApprovalRequest(
                        goalCreationRequestId = taskItem.requestId,
                        isAdmin = false,
                        employeeId = taskItem.employeeId,
                        feedbackId = feedbackTemplates.firstOrNull { it.feedbackName == (feedbackName.value ?: "") }?.feedbackId
                            ?: 0
                    )
                )
            }
            // The dialog is dismissed as soon as the request returns, whatever the outcome.
            dismissDialog()
            if (result.succeeded) {
                result.data?.let {
                    // The server message is posted on success and on a refusal alike. On success,
                    // `approvalSent` fires 2 seconds later.
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        delay(2000)
                        approvalSent.asMutable().value = Unit
                    }
                }
            } else
                postMessage(result.errorMsg)
        }
    }


    /**
     * `indexOfFirst` gives -1 when the name is not in the active list, which clears the
     * preselection in the next dialog.
     */
    fun feedbackTemplateSelected(selectedValue: String) {
        feedbackName.asMutable().value = selectedValue
        selectedFeedbackIndex = feedbackTemplates.indexOfFirst { it.feedbackName == selectedValue }
        updateApprovalButtonState()
    }

    /**
     * Stores true when both item lists are null or empty, when `withinGoalCycle` is false, or when
     * feedback is mandatory and no name is chosen. A `withinGoalCycle` that has not been set yet
     * counts as not false. For example, one KRA inside the cycle with optional feedback gives
     * false.
     */
    fun updateApprovalButtonState() {
        viewModelScope.launch {
            approvalButtonEnabled.asMutable().value =
                (kraItems.value.isNullOrEmpty() && competencyItems.value.isNullOrEmpty()) || (
                    withinGoalCycle.value == false || (goalFields.value!!.feedbackFields.isMandatory && !(feedbackName.value
                        ?: "").isNotEmpty()))
        }
    }

    /**
     * Deletes a competency when one is given, otherwise a KRA. If both are null, confirming the
     * dialog does nothing.
     */
    fun showDeleteWarning(
        message: String,
        competency: CompetencyDetail?,
        kraDetail: KeyResultAreaDetail?
    ) {
        showDialog(
            DialogConfig.Alert(
                titleStringRes = R.string.delete_alert,
                message = message,
                positiveStringRes = R.string.yes,
                positiveCallback = {
                    if (competency != null) {
                        showLoader()
                        viewModelScope.launch {
                            // Removes a competency by its creation competency id, with `isKra` set
                            // to false and the current mode's process code.
                            val response = goalUseCase.removeGoal(
                                employeeId = taskItem.employeeId,
                                requestId = taskItem.requestId,
                                processType = if (isApproval.value == true) "AG" else "CG",
                                isKra = false,
                                kraCompetencyId = competency.creationCompetencyId
                            )
                            if (response.succeeded){
                                hideLoader()
                                response.data?.also {
                                    postErrorMessage(it.message,it.validationType)
                                    if (it.success) {
                                        // On success the item is removed from the local list by
                                        // id, without reloading the sheet.
                                        competencyItems.asMutable().value = competencyItems.value.orEmpty()
                                            .filter { c ->
                                                c.competencyDetail.creationCompetencyId != competency.creationCompetencyId
                                            }
                                    }
                                }
                            }else{
                                hideLoader()
                                postMessage(response.errorMsg)
                            }
                        }

                    } else if (kraDetail != null) {
                        showLoader()
                        viewModelScope.launch {
                            // Removes a KRA by its key result area id, with `isKra` set to true.
                            val response = goalUseCase.removeGoal(
                                employeeId = taskItem.employeeId,
                                requestId = taskItem.requestId,
                                processType = if (isApproval.value == true) "AG" else "CG",
                                isKra = true,
                                kraCompetencyId = kraDetail.keyResultAreaId
                            )
                            if (response.succeeded){
                                hideLoader()
                                response.data?.also {
                                    postErrorMessage(it.message,it.validationType)
                                    if (it.success) {
                                        // Filters the deleted KRA out of the current list by id. A
                                        // null list becomes an empty one.
                                        kraItems.asMutable().value =
                                            kraItems.value.orEmpty().filter { k ->
                                                k.keyResultAreaDetail.keyResultAreaId != kraDetail.keyResultAreaId

                                            }
                                    }
                                }
                            }else{
                                hideLoader()
                                postMessage(response.errorMsg)
                            }
                        }
                    }
                },
                negativeStringRes = R.string.no
            )
        )
    }

}
