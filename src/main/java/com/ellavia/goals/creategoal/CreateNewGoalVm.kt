/*
 * Backs the dialog that creates or edits a goal, either a KRA with its KPI rows or a competency,
 * switching between the two through mode. loadInitialGoalData fetches the sheet settings, field
 * rules, active perspectives and units; later lookups (perspective by name or id, unit by name or
 * id, default unit) read those lists, so it must finish before selections or saves give useful
 * results. A loop started in init re-checks the form every half second, writing error markers and
 * isSaveEnabled. saveGoal turns the current LiveData values into a KRA/KPI or competency request
 * and reports the outcome through dialog messages and saveSuccessEvent.
 */
package com.ellavia.goals.creategoal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.goals.CustomFilterItem
import com.ellavia.domain.model.goals.GoalField
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.goals.ModifyTarget
import com.ellavia.domain.model.goals.PmsSetting
import com.ellavia.domain.model.inbox.CompetencyCreationRequest
import com.ellavia.domain.model.inbox.GoalSheetPolicy
import com.ellavia.domain.model.inbox.KeyPerformanceIndicatorDetailRequest
import com.ellavia.domain.model.inbox.KraKpiCreationRequest
import com.ellavia.domain.model.inbox.Perspective
import com.ellavia.domain.model.inbox.Uom
import com.ellavia.domain.usecase.goal.IGoalUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Progress and message dialogs come from the delegated DialogViewModelDelegate, so showProgress,
 * dismissDialog and postMessage here all act on the dialog state held by dialogDelegate.
 */
class CreateNewGoalVm(
    private val goalUseCase: IGoalUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Must be assigned before any KpiItem is built, that is before loadInitialGoalData succeeds or
     * a KRA is loaded; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var labelTitles: LabelTitles

    var pmsSetting: PmsSetting? = null
    /**
     * Nothing in this class assigns it; while it is null, new KPI rows get isTargetUomMandatory
     * false and an enabled weightage, and no weightage is forced to 100.
     */
    var goalSheetPolicy: GoalSheetPolicy? = null
    var goalSheetId = 0
    /**
     * Loaded in add mode only when kraId is not above zero; sent as creationCompetencyId and reset
     * to 0 by clearCompetencyFields.
     */
    var competencyId = 0
    var periodId = 0
    /**
     * A value above zero makes loadInitialGoalData in add mode load that KRA, and it takes
     * precedence over competencyId; saveGoal sends it as keyResultAreaId and clearKraFields resets
     * it to 0.
     */
    var kraId = 0
    var employeeId = 0
    /**
     * Sent as the creation request id in both the KRA and the competency save request.
     */
    var requestId = 0

    var isApprovalMode = false
    var competencyGroupId: Int? = null
    var isRequestApproval = false
    /**
     * Sent as the goal type only in approval mode; otherwise loadInitialGoalData sends "C".
     */
    var goalType = "E"

    /**
     * Replaced by the field rules from loadInitialGoalData and passed into every KpiItem, whose
     * mandatory flags drive the per-row checks in the validation loop.
     */
    var goalFieldIndividual = GoalFieldIndividual(emptyList())

    // Mode: 0 for KRA, 1 for Competency
    val mode = MutableLiveData(0)
    val isLoading = MutableLiveData(false)

    // Metadata
    val isNameEditable = MutableLiveData(true)
    val isTitleEditable = MutableLiveData(true)
    val isSaveEnabled = MutableLiveData(false)

    // KRA Fields
    val kraName = MutableLiveData("")
    val kraTitle = MutableLiveData("")
    /**
     * Error markers use -1 for untouched, 0 for valid and a string resource id for the message to
     * show; the loop in init moves them between these states.
     */
    val kraNameError = MutableLiveData(-1)

    val kraWeightage = MutableLiveData("")
    val kraWeightageError = MutableLiveData(-1)

    // Competency Fields
    val competencyName = MutableLiveData("")
    val competencyNameError = MutableLiveData(-1)

    val competencyTitle = MutableLiveData("")

    val competencyWeightage = MutableLiveData("")
    val competencyWeightageError = MutableLiveData(-1)

    val perspectiveName = MutableLiveData("")
    val isKpiSaveEnabled = MutableLiveData(true)
    val isWeightageLocked = MutableLiveData(true)
    /**
     * Typed as read-only and never written in this class after creation, so it stays true.
     */
    val isKraWeightageEnabled: LiveData<Boolean> = MutableLiveData(true)
    /**
     * Follows every change of mode: true for 0 (KRA), false for any other value.
     */
    val isKraSelected: LiveData<Boolean> = mode.map { it == 0 }
    var customFilterItems = emptyList<CustomFilterItem>()

    // KPIs
    val kpiItems = MutableLiveData<List<KpiItem>>()
    /**
     * Returns the same MutableLiveData as kpiItems, not a copy.
     */
    val kpiList get() = kpiItems
    // the dialog's tab: the first (KRA) tab is selected
    val firstTabSelected = MutableLiveData(true)

    companion object

    // Visibility Fields
    val kraFields = MutableLiveData(GoalField())
    val perspectiveFields = MutableLiveData(GoalField())
    val kraWeightageFields = MutableLiveData(GoalField())
    val competencyFields = MutableLiveData(GoalField())

    /**
     * Set to false after a successful save with add-another (form cleared, dialog stays) and to
     * true two seconds after a successful plain save.
     */
    val saveSuccessEvent = SingleLiveData<Boolean>()
    val competencyIdLiveData = MutableLiveData<Any>()

    var perspectives = emptyList<Perspective>()
    /**
     * True only when pmsSetting.addDueDateWithKeyPerformanceIndex is 1; decides whether KPI rows
     * show a due date and whether saveGoal sends one.
     */
    var addDueDateWithKpi = false
    var uomList = emptyList<Uom>()

    init {
        // Re-validates the form every 500 ms while the scope is active
        viewModelScope.launch {
            while (isActive) {
                delay(500)

                val kName = kraName.value ?: ""
                val kWeight = kraWeightage.value ?: ""
                val cName = competencyName.value ?: ""
                val cWeight = competencyWeightage.value ?: ""

                // KRA/Competency Error Validation
                if (mode.value == 0) {
                    if (kraFields.value?.isMandatory == true) {
                        if (kName.isNotEmpty()) kraNameError.value = 0
                        else if (kraNameError.value != -1) kraNameError.value = R.string.error_blank_field
                    }
                    if (kraWeightageFields.value?.isMandatory == true) {
                        if (kWeight.isNotEmpty()) kraWeightageError.value = 0
                        else if (kraWeightageError.value != -1) kraWeightageError.value =
                            R.string.error_blank_field
                    }
                    // KPI Validation
                    kpiItems.value.orEmpty().forEach { item ->
                        val kName = item.name.value ?: ""
                        val kWeightage = item.weightage.value ?: ""
                        val kpiTarget = item.target.value ?: ""
                        val uom = item.uom.value ?: ""

                        if (item.goalFieldIndividual.kpiFields.isMandatory) {
                            if (kName.isNotEmpty()) item.minValue.value = 0
                            else if (item.minValue.value != -1) item.minValue.value =
                                R.string.error_blank_field
                        }
                        if (item.goalFieldIndividual.kpiWeightageFields.isMandatory) {
                            if (kWeightage.isNotEmpty()) item.maxValue.value = 0
                            else if (item.maxValue.value != -1) item.maxValue.value =
                                R.string.error_blank_field
                        }
                        if (item.goalFieldIndividual.uomFields.isMandatory) {
                            if (uom.isNotEmpty()) item.rating.value = 0
                            else if (item.rating.value != -1) item.rating.value =
                                R.string.error_blank_field
                        }
                        // With a dot, one or two digits must follow it, and the part before the
                        // dot (the whole text when there is no dot) may hold at most 15
                        // characters. Example: "12.5" gives 0, while "12.", "12.345" and a
                        // 16-digit number without a dot all give R.string.invalid_input.
                        if (kpiTarget.isNotEmpty()) {
                            if (kpiTarget.contains('.') && (kpiTarget.substringAfter('.').isEmpty() || kpiTarget.substringAfter(
                                    '.'
                                ).length > 2) || kpiTarget.substringBefore('.').length > 15
                            ) {
                                item.achievedValue.value = R.string.invalid_input
                            } else {
                                item.achievedValue.value = 0
                            }
                        } else {
                            // An empty target is flagged only when the target is mandatory and its
                            // marker has left -1; an empty optional target keeps whatever marker
                            // it had.
                            if (item.achievedValue.value != -1 && item.goalFieldIndividual.targetFields.isMandatory) {
                                item.achievedValue.value = R.string.error_blank_field
                            }
                        }
                    }
                } else {
                    // Competency markers are updated whether or not competencyFields marks the
                    // fields as mandatory.
                    if (cName.isNotEmpty()) competencyNameError.value = 0
                    else if (competencyNameError.value != -1) competencyNameError.value =
                        R.string.error_blank_field
                    if (cWeight.isNotEmpty()) competencyWeightageError.value = 0
                    else if (competencyWeightageError.value != -1) competencyWeightageError.value =
                        R.string.error_blank_field
                }

                // Enable Save button
                var enable = true
                if (mode.value == 0) {
                    if (kraFields.value?.isMandatory == true) {
                        if (kraName.value.isNullOrEmpty()) enable = false
                    }
                    if (kraWeightageFields.value?.isMandatory == true) {
                        if (kraWeightage.value.isNullOrEmpty()) enable = false
                    }
                    if (perspectiveFields.value?.isMandatory == true) {
                        if (perspectiveName.value.isNullOrEmpty()) enable = false
                    }
                    kpiItems.value.orEmpty().forEach {
                        val kpiTarget = it.target.value.orEmpty()
                        if (it.goalFieldIndividual.kpiFields.isMandatory) {
                            if (it.name.value.isNullOrEmpty()) enable = false
                        }
                        if (it.goalFieldIndividual.kpiWeightageFields.isMandatory) {
                            if (it.weightage.value.isNullOrEmpty()) enable = false
                        }
                        // A due date is required only on rows that show one.
                        if (it.showTargetDueDate && it.goalFieldIndividual.targetDueDateFields.isMandatory) {
                            if (it.targetDueDate.value.isNullOrEmpty()) enable = false
                        }
                        if (it.goalFieldIndividual.targetFields.isMandatory) {
                            if (kpiTarget.isEmpty()) enable = false
                        }
                        if (it.goalFieldIndividual.uomFields.isMandatory) {
                            if (it.uom.value.isNullOrEmpty()) enable = false
                        }
                        // Same target format rule as above, so a badly formatted optional target
                        // also blocks saving.
                        if (kpiTarget.isNotEmpty()) {
                            if (kpiTarget.contains('.') && (kpiTarget.substringAfter('.').isEmpty() || kpiTarget.substringAfter(
                                    '.'
                                ).length > 2) || kpiTarget.substringBefore('.').length > 15
                            ) {
                                enable = false
                            }
                        }
                    }
                } else {
                    if (competencyFields.value?.isMandatory == true) {
                        if (competencyName.value.isNullOrEmpty()) enable = false
                    }
                    if (competencyFields.value?.isMandatory == true) {
                        if (competencyWeightage.value.isNullOrEmpty()) enable = false
                    }
                }
                isSaveEnabled.value = enable
            }
        }
    }

    /**
     * Also sets both error markers back to -1 so the emptied fields show no blank-field errors;
     * KPI rows are left as they are.
     */
    fun clearKraFields() {
        kraName.value = ""
        kraWeightage.value = ""
        kraTitle.value = ""
        kraId = 0
        perspectiveName.value = ""
        kraNameError.value = -1
        kraWeightageError.value = -1
    }

    fun clearCompetencyFields() {
        competencyName.value = ""
        competencyWeightage.value = ""
        competencyTitle.value = ""
        competencyId = 0
        competencyNameError.value = -1
        competencyWeightageError.value = -1
    }

    /**
     * Returns the first unit flagged as default, or null when uomList holds none, as before
     * loadInitialGoalData has filled it.
     */
    fun getDefaultUom(): Uom? {
        return uomList.find { it.isDefaultUnitOfMeasurement }
    }

    /**
     * mode picks the KRA/KPI or the competency request; isAddAnother decides whether a successful
     * save clears the form for another entry or signals the dialog to close. The progress dialog
     * shown first is dismissed when the call fails or returns data.
     */
    fun saveGoal(isAddAnother: Boolean) {
        if (mode.value == 0) {
            showProgress()
            viewModelScope.launch {
                val kpiList = kpiItems.value.orEmpty().map {
                    // Unit and perspective are sent as ids looked up by their displayed names, and
                    // an unmatched or empty name gives 0.
                    KeyPerformanceIndicatorDetailRequest(
                        keyPerformanceIndicatorName = it.name.value ?: "",
                        keyPerformanceWeightage = it.weightage.value ?: "",
                        unitOfMeasurementId = uomList.find { uom -> uom.unitOfMeasurementName == (it.uom.value ?: "") }?.unitOfMeasurementId
                            ?: 0,
                        keyPerformanceTarget = it.target.value ?: "",
                        ratingType = it.ratingType.value?.text ?: "",
                        customRatingCodeId = it.customRatingCodeId.value ?: 0,
                        targetDueDate = if (addDueDateWithKpi) {
                            // The row's dd/MM/yyyy text is reformatted to the timestamp pattern;
                            // text that fails to parse sends null, as does the case with due dates
                            // off.
                            DateTimeUtil.parseDate(it.targetDueDate.value.orEmpty(), "dd/MM/yyyy")
                                ?.let { date ->
                                    DateTimeUtil.formatDate(
                                        date,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                                    )
                                }
                        } else {
                            null
                        }
                    )
                }
                val result = goalUseCase.saveKraKpiDetails(
                    KraKpiCreationRequest(
                        employeeId = employeeId,
                        GoalCreationRequestId = requestId,
                        keyResultAreaId = kraId,
                        groupId = perspectives.find { it.groupName == (perspectiveName.value ?: "") }?.groupId
                            ?: 0,
                        keyResultAreaName = "${kraName.value}",
                        keyResultWeightage = "${kraWeightage.value}",
                        keyPerformanceIndicatorDetails = kpiList
                    ), isApprovalMode, isRequestApproval
                )
                when {
                    result.succeeded -> {
                        result.data?.let {
                            dismissDialog()
                            // The returned message is posted whether or not success is set; only
                            // success leads to the reset or close below.
                            postErrorMessage(it.message, it.validationType)
                            if (it.success) {
                                if (isAddAnother) {
                                    // Add-another keeps the dialog open: the KRA form is cleared
                                    // and the KPI list replaced by one blank row built from the
                                    // same settings as in loadInitialGoalData.
                                    clearKraFields()
                                    // Reset KPI items with fresh list
                                    kpiItems.asMutable().value = mutableListOf(
                                        KpiItem(
                                            labelTitles = labelTitles,
                                            showCustomRating = pmsSetting?.showCustomRating ?: false,
                                            showReverseRating = pmsSetting?.showReverseRating
                                                ?: false,
                                            showTargetDueDate = addDueDateWithKpi,
                                            defaultUom = getDefaultUom()?.unitOfMeasurementName
                                                ?: "",
                                            defaultTarget = getDefaultUom()?.defaultTargetValue ?: "",
                                            isTargetUomMandatory = goalSheetPolicy?.keyPerformanceIndicatorDetails?.isUnitOfMeasurementAndTargetMandatory ?: false,
                                            isWeightageDisabled = (goalSheetPolicy?.keyPerformanceIndicatorDetails?.enableSingleKeyPerformanceWeightage ?: 0) == 2,
                                            goalFieldIndividual = goalFieldIndividual
                                        )
                                    )
                                    saveSuccessEvent.asMutable().value = false
                                } else {
                                    // Waits two seconds after the message is posted before
                                    // signalling the close.
                                    delay(2000)
                                    saveSuccessEvent.asMutable().value = true
                                }
                            }
                        }
                    }

                    else -> {
                        dismissDialog()
                        postMessage(result.errorMsg)
                    }
                }
            }
        } else {
            showProgress()
            viewModelScope.launch {
                // The last argument is true after loadInitialGoalData ran in add mode, since that
                // sets isTitleEditable to false.
                val result = goalUseCase.saveCompetencyDetails(
                    CompetencyCreationRequest(
                        goalCreationRequestId = requestId,
                        creationCompetencyId = competencyId,
                        competencyName = "${competencyName.value}",
                        competencyWeightage = "${competencyWeightage.value}",
                        employeeId = employeeId
                    ), isApprovalMode, isTitleEditable.value == false
                )
                when {
                    result.succeeded -> {
                        result.data?.let {
                            dismissDialog()
                            postErrorMessage(it.message, it.validationType)
                            if (it.success) {
                                if (isAddAnother) {
                                    clearCompetencyFields()
                                    saveSuccessEvent.asMutable().value = false
                                } else {
                                    delay(2000)
                                    saveSuccessEvent.asMutable().value = true
                                }
                            }
                        }
                    }

                    else -> {
                        dismissDialog()
                        postMessage(result.errorMsg)
                    }
                }
            }
        }
    }

    /**
     * Applies the choice to the row with the same itemId; any type other than CUSTOM resets
     * customRatingCodeId to 0, so that row's save request sends 0 as the custom code.
     */
    fun updateRatingType(item: KpiItem, ratingType: ModifyTarget) {
        kpiItems.asMutable().value.orEmpty().forEach {
            if (it.itemId == item.itemId) {
                if (ratingType != ModifyTarget.CUSTOM) {
                    it.customRatingCodeId.value = 0
                }
                it.ratingType.value = ratingType
            }
        }
    }

    /**
     * Loads the settings and lists the rest of the class reads. With add true it locks the title
     * and loads the existing KRA (kraId > 0, checked first) or competency (competencyId > 0); with
     * add false it starts a new KRA with one empty KPI row. isLoading goes false when the call
     * ends, on either outcome.
     */
    fun loadInitialGoalData(
        goalId: Int,
        add: Boolean
    ) {
        viewModelScope.launch {
            val result = goalUseCase.getInitialGoalData(
                "$goalId", goalSheetId, if (isApprovalMode) goalType else "C", "R", "$periodId",
                isApprovalMode
            )
            when {
                result.succeeded -> {
                    result.data?.let {
                        pmsSetting = it.pmsSetting
                        addDueDateWithKpi = it.pmsSetting?.addDueDateWithKeyPerformanceIndex == 1
                        // Only active perspectives are kept, so an inactive one can be neither
                        // selected nor resolved by groupId.
                        perspectives = it.perspectives.filter { item -> item.isActive }
                        uomList = it.uomList
                        goalFieldIndividual = it.goalFieldIndividual
                        kraFields.asMutable().value = it.goalFieldIndividual.kraFields
                        perspectiveFields.asMutable().value = it.goalFieldIndividual.perspectiveFields
                        kraWeightageFields.asMutable().value =
                            it.goalFieldIndividual.kraWeightageFields
                        competencyFields.asMutable().value =
                            it.goalFieldIndividual.competencyFields

                        customFilterItems = it.customRatingFilters.map { cr ->
                            CustomFilterItem(cr)
                        }

                        if (add) {
                            isTitleEditable.value = false
                            if (kraId > 0) {
                                showProgress()
                                updateKraDetails(false, kraId)
                            } else if (competencyId > 0) {
                                // Switches to competency mode before loading;
                                // initiateCompetencyDetails is a suspend function, so it runs in a
                                // nested coroutine.
                                mode.value = 1
                                showProgress()
                                viewModelScope.launch {
                                    initiateCompetencyDetails(goalSheetId, competencyId, periodId)
                                }
                            }
                        } else {
                            // Init empty KPI
                            kpiItems.asMutable().value = mutableListOf(
                                KpiItem(
                                    labelTitles = labelTitles,
                                    showCustomRating = pmsSetting?.showCustomRating ?: false,
                                    showReverseRating = pmsSetting?.showReverseRating ?: false,
                                    showTargetDueDate = addDueDateWithKpi,
                                    defaultUom = getDefaultUom()?.unitOfMeasurementName ?: "",
                                    defaultTarget = getDefaultUom()?.defaultTargetValue ?: "",
                                    isTargetUomMandatory = goalSheetPolicy?.keyPerformanceIndicatorDetails?.isUnitOfMeasurementAndTargetMandatory ?: false,
                                    isWeightageDisabled = (goalSheetPolicy?.keyPerformanceIndicatorDetails?.enableSingleKeyPerformanceWeightage ?: 0) == 2,
                                    goalFieldIndividual = goalFieldIndividual
                                )
                            )
                        }
                    }
                    isLoading.value = false
                }

                else -> {
                    isLoading.value = false
                    postMessage(result.errorMsg)
                }
            }
        }
    }

    /**
     * Fills both competencyTitle and competencyName from the first entry returned for the id; the
     * progress dialog is dismissed on both outcomes.
     */
    fun updateCompetencyDetails(competencyId: Int) {
        viewModelScope.launch {
            val result = goalUseCase.getCompetencyDetails(competencyId)
            when {
                result.succeeded -> {
                    result.data?.let {
                        competencyTitle.value = it[0].competencyName
                        competencyName.value = it[0].competencyName
                    }
                    dismissDialog()
                }

                else -> {
                    dismissDialog()
                    postMessage(result.errorMsg)
                }
            }
        }
    }

    /**
     * Edit details come from the approval endpoint in approval mode and from the regular edit
     * endpoint otherwise. When the policy's enableSingleCompetencyWeightage is 2, the weightage is
     * set to "100" and isWeightageLocked to false instead of the stored value being used.
     */
    private suspend fun initiateCompetencyDetails(
        goalSheetId: Int,
        competencyId: Int,
        periodId: Int
    ) {
        val competencyResult =
            if (isApprovalMode)
                goalUseCase.getCompetencyApprovalEditDetails(goalSheetId, competencyId, periodId)
            else
                goalUseCase.getCompetencyEditDetails(goalSheetId, competencyId, periodId)
        when {
            competencyResult.succeeded -> {
                competencyResult.data?.let {
                    competencyName.value = it.competencyName
                    if (goalSheetPolicy?.goalSheetCompetencyDetails?.enableSingleCompetencyWeightage == 2) {
                        competencyWeightage.value = "100"
                        isWeightageLocked.value = false
                    } else {
                        competencyWeightage.value = "${it.competencyWeightage}"
                    }
                }
                dismissDialog()
            }

            else -> {
                dismissDialog()
                postMessage(competencyResult.errorMsg)
            }
        }
    }

    /**
     * forceEdit or an editable title loads the KRA through getKraKpiDetails; otherwise it is
     * loaded from the goal sheet for the period, through the approval variant in approval mode.
     * kraTitle is filled only when forceEdit is true.
     */
    fun updateKraDetails(forceEdit: Boolean, kraId: Int) {
        viewModelScope.launch {
            val result = if (isTitleEditable.value == true || forceEdit) {
                goalUseCase.getKraKpiDetails(kraId)
            } else {
                if (!isApprovalMode)
                    goalUseCase.getKraKpiEditDetails(goalSheetId, kraId, periodId)
                else
                    goalUseCase.getKraKpiApprovalEditDetails(
                        goalSheetId,
                        kraId,
                        periodId
                    )
            }
            when {
                result.succeeded -> {
                    result.data?.let { kra ->
                        kraTitle.value = if (forceEdit) kra.keyResultAreaName else ""
                        kraName.value = kra.keyResultAreaName
                        // A weightage of 0 leaves the field as it was instead of writing "0".
                        if (kra.keyResultWeightage != 0) {
                            kraWeightage.value = "${kra.keyResultWeightage}"
                        }
                        // Perspective is resolved by groupId among the active perspectives; no
                        // match leaves it empty.
                        perspectiveName.value = perspectives.find { p ->
                            p.groupId == kra.groupId
                        }?.groupName ?: ""

                        // Convert KPIs
                        kpiItems.asMutable().value = kra.keyPerformanceIndicatorDetails.map { kpiItem ->
                            val kpi = kpiItem.copy(keyPerformanceWeightage = if (goalSheetPolicy?.keyPerformanceIndicatorDetails?.enableSingleKeyPerformanceWeightage == 2)
                                Integer.parseInt("100") else kpiItem.keyPerformanceWeightage,
                                unitOfMeasurementName = uomList.find { uom ->
                                    uom.unitOfMeasurementId == kpiItem.unitOfMeasurementId
                                }?.unitOfMeasurementName ?: "")
                            KpiItem(
                                labelTitles = labelTitles,
                                kpiDetail = kpi,
                                showCustomRating = pmsSetting?.showCustomRating ?: false,
                                showReverseRating = pmsSetting?.showReverseRating ?: false,
                                showTargetDueDate = addDueDateWithKpi,
                                defaultUom = getDefaultUom()?.unitOfMeasurementName ?: "",
                                defaultTarget = getDefaultUom()?.defaultTargetValue ?: "",
                                isTargetUomMandatory = goalSheetPolicy?.keyPerformanceIndicatorDetails?.isUnitOfMeasurementAndTargetMandatory ?: false,
                                isWeightageDisabled = (goalSheetPolicy?.keyPerformanceIndicatorDetails?.enableSingleKeyPerformanceWeightage ?: 0) == 2,
                                goalFieldIndividual = goalFieldIndividual
                            )
                        }
                    }
                    dismissDialog()
                }

                else -> {
                    dismissDialog()
                    postMessage(result.errorMsg)
                }
            }
        }
    }

}
