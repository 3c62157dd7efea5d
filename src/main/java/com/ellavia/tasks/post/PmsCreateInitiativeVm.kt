/*
 * Backs the create-initiative form. On creation it loads the current user; if that succeeds, it
 * starts two parallel loads: initiative types and direct/indirect goals. KPI types and the KPI
 * label load only when getKpiTypes and getLabels are called. Pickers shown through the dialog
 * delegate write the selection state (indices, chosen KpiType, date) together with the LiveData
 * text the form displays, and validateForm turns that text into isSubmitEnabled. submit reads the
 * same state, sends one request, shows the response message, and fires submitEvent two seconds
 * later.
 */
package com.ellavia.tasks.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.model.inbox.InitiativeTypeRequest
import com.ellavia.domain.model.more.InitiativeActionRequest
import com.ellavia.domain.model.more.InitiativeType
import com.ellavia.domain.model.more.KpiType
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.goal.IGoalUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The delegate supplies showDialog and dismissDialog, which the pickers and the action classes
 * call.
 */
class PmsCreateInitiativeVm(
    private val taskUseCase: ITasksUseCase,
    private val moreUseCase: IMoreUseCase,
    private val goalUseCase: IGoalUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate{

    /**
     * Exposed read-only. Only submit posts to it, through asMutable, and only after a successful
     * request.
     */
    val submitEvent: LiveData<Unit> = SingleLiveData<Unit>()

    val title = MutableLiveData("")
    val dateText = MutableLiveData("")
    val selectedKpiId = MutableLiveData(-1)

    /**
     * Set only together with dateText by the date-picker paths. submit dereferences it with !!, so
     * a date must be picked first.
     */
    var selectedDate : DateTime? = null
    /**
     * Starts as null, which validateForm treats the same as empty.
     */
    val goalText = MutableLiveData<String>()
    val kpiText = MutableLiveData("")
    val initiativeTypeText = MutableLiveData("")
    val isBusy = MutableLiveData(false)
    /**
     * Shown until getLabels replaces it. If the labels contain no "KPI" entry, it becomes an empty
     * string.
     */
    val kpiLabel = MutableLiveData("Kpi")
    val weightageText = MutableLiveData(0)


    /**
     * -1 means nothing is picked yet. It is passed as the bottom sheet's preselected index.
     */
    var selectedInitiativeTypeIndex : Int = -1
    var selectedKpiIndex : Int = -1
    /**
     * Nullable; submit sends 0 when it is null.
     */
    var weightage : Int? = 0

    var selectedKpiType : KpiType? = null

    /**
     * Requires title, goal, initiative type and date text only, so KPI and weightage never block
     * submission. postValue lets callers run on any thread, but the new state lands
     * asynchronously.
     */
    fun validateForm() {
        val isValid = !title.value.isNullOrEmpty()
                && !goalText.value.isNullOrEmpty()
                && !initiativeTypeText.value.isNullOrEmpty()
                && !dateText.value.isNullOrEmpty()
        isSubmitEnabled.postValue(isValid)
    }

    /**
     * Empty until the load started in init succeeds, so an early picker shows no items.
     */
    var initiativeTypes: List<InitiativeType> = emptyList()
    var kpiTypes: List<KpiType> = emptyList()

    var directIndirectGoals: List<Employee> = emptyList()
    /**
     * Stays 0 if the user lookup returns no data.
     */
    private var userEmployeeId : Int = 0
    val isSubmitEnabled = MutableLiveData(false)


    init {
        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                userEmployeeId = result.data?.employeeId ?: 0
                // Initiative types
                viewModelScope.launch {
                    val initiativeTypeResult = moreUseCase.getInitiativeType(
                        InitiativeTypeRequest(
                            initiativeTypeId = 0,
                            displayType = "I"
                        )
                    )
                    if (initiativeTypeResult.succeeded) {
                        // Null data leaves the previous list in place.
                        initiativeTypeResult.data?.run {
                            initiativeTypes = this
                        }
                    } else {
                        postMessage(initiativeTypeResult.errorMsg)
                    }
                }

                // Goal
                viewModelScope.launch {
                    val result = goalUseCase.postGoalDirectIndirect(
                        DirectIndirectRequest(
                            reportId = 1,
                            reportingTeam = "RM",
                            teamSearch = ""
                        )
                    )
                    // A failure here is dropped silently, unlike the initiative-type load, which
                    // posts its error.
                    if (result.succeeded) result.data?.let { directIndirectGoals = it }
                }



            } else {
                postMessage(result.errorMsg)
            }

        }

    }

    /**
     * kpiGetBy is sent as the employee id with the query "All". A failed load keeps the old list.
     */
    fun getKpiTypes(kpiGetBy: Int) {
        viewModelScope.launch {
            // KPI Types
            val kpiTypeResult = moreUseCase.getKpiTypes(
                query = "All",
                employeeId = kpiGetBy
            )
            if (kpiTypeResult.succeeded) kpiTypeResult.data?.run { kpiTypes = this }
        }
    }

    fun getLabels() {
        viewModelScope.launch {
            val result = moreUseCase.getGoalsLabelName()
            if (result.succeeded) {
                result.data?.run {
                    kpiLabel.postValue(firstOrNull { it.systemName == "KPI" }?.displayName ?: "")
                }
            }
        }
    }


    fun submit() {
        viewModelScope.launch {
            // These locals shadow the properties, so the request uses a snapshot taken when the
            // coroutine starts.
            val weightage = weightage ?: 0
            val kpiId = selectedKpiType?.keyPerformanceIndexId ?: 0
            val title = title.value ?: ""
            val kpiName = selectedKpiType?.keyPerformanceIndexName ?: ""
            // Throws if no date was picked, because of the !!.
            val sdt = DateTimeUtil.formatDate(selectedDate!!, "yyyy-MM-dd")

            // The id is resolved by matching the displayed text rather than the stored index. With
            // no match, 0 is sent.
            val initiative =
                initiativeTypes.firstOrNull { it.initiativeTypeDisplayName == initiativeTypeText.value }
            val initiativeId = initiative?.initiativeTypeId ?: 0

            val result = moreUseCase.sendInitiativeRequest(
                InitiativeActionRequest(
                    0,
                    weightage,
                    kpiId,
                    title,
                    kpiName,
                    sdt,
                    initiativeId
                )
            )

            // On failure only the error is shown and submitEvent is not fired.
            if (result.succeeded.not()) postMessage(result.errorMsg)
            else {
                 result.data?.let {
                    // The server's message is shown with its validationType. submitEvent still
                    // fires when data is null.
                    postErrorMessage(message = it.message,it.validationType)

                }
                // Holds submitEvent back for 2000 ms after the response message is posted.
                delay(2000)
                submitEvent.asMutable().postValue(Unit)
            }


        }
    }


    /** Offers the loaded initiative types; the pick shows in the form. */
    fun showInitiativeTypes() {
        // Writes .value directly, so the callback must run on the main thread. It re-validates
        // because the initiative type is a required field.
        showDialog(DialogConfig.BottomSheet(titleStringRes = R.string.select_initiative_type,
            items = initiativeTypes.map { it.initiativeTypeDisplayName }, selectedIndex = selectedInitiativeTypeIndex,
            selectionCallback = {
                selectedInitiativeTypeIndex = it
                initiativeTypeText.value = initiativeTypes[it].initiativeTypeDisplayName
                validateForm()
            }))
    }

    /** Offers the assignee's KPIs; the pick is sent with the initiative. */
    fun showKpiTypes() {
        // The sheet title is the current kpiLabel. The callback does not re-validate, since KPI is
        // not checked by validateForm.
        showDialog(DialogConfig.BottomSheet(title = kpiLabel.value, items = kpiTypes.map { it.keyPerformanceIndexName },
            selectedIndex = selectedKpiIndex, selectionCallback = {
                selectedKpiIndex = it
                selectedKpiType = kpiTypes[it]
                kpiText.value = kpiTypes[it].keyPerformanceIndexName
            }))
    }

    /** Asks for the due date, from today on. */
    fun showDatePicker() {
        // minDate is taken when the picker opens. When no date is picked yet, startDate is null.
        showDialog(DialogConfig.DatePicker(minDate = DateTime(), startDate = selectedDate, selectionCallback = {
            selectedDate = DateTime(it)
            dateText.value = DateTimeUtil.formatDate(DateTime(it), "dd MMM yyyy")
            validateForm()
        }))
    }
}
