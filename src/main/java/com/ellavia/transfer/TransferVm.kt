/*
 * Backs a transfer request form: it holds the effective date, the reason detail, the comment and
 * the organisation selections, opens a searchable picker for each option list, and decides when
 * submit is enabled. The init block starts fetchTransferDetails and then runs isFormValid every
 * 500 ms, publishing the result to isSubmitEnabled, so the error LiveData and the submit flag
 * follow edits without explicit calls. The top-level loaders fill each option list from
 * ITransferUseCase, sorted by lower-cased name with entries whose status is "0" dropped. Every
 * loader here except getBusinessUnit then re-publishes the selected item's name. submit acts only
 * while isSubmitEnabled is true.
 */
package com.ellavia.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.BusinessUnit
import com.ellavia.domain.model.inbox.BusinessUnitParam
import com.ellavia.domain.model.inbox.Mapped
import com.ellavia.domain.model.inbox.Pagination
import com.ellavia.domain.model.inbox.Region
import com.ellavia.domain.model.inbox.SubBranchModel
import com.ellavia.domain.model.inbox.SubDepartment
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.transfer.ChangeType
import com.ellavia.domain.model.transfer.OrganizationUnitType
import com.ellavia.domain.model.transfer.Reason
import com.ellavia.domain.model.transfer.TransferPolicy
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.transfer.ITransferUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * transferUseCase is a public val, which the top-level extension loaders below need in order to
 * reach it; the other three arguments go only to RequestBaseVm.
 */
class TransferVm(
    val transferUseCase: ITransferUseCase,
    menuUseCase: IMenuUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {

    /**
     * Starts as "", which both isFormValid and the polling loop treat as blank.
     */
    val effectiveDate = MutableLiveData("")

    /**
     * Passed to the reason picker as selectedPos; it stays -1 unless set outside the code shown.
     */
    var selectedIndex = -1
    /**
     * Each error LiveData has three states: -1 means untouched, so isFormValid lets a blank field
     * pass without flagging it; 0 means no error; any other value is a string resource id to show.
     */
    val effectiveDateError: MutableLiveData<Int> =
        MutableLiveData(-1)

    val detailText = MutableLiveData("")
    /**
     * Covers two inputs: the selected reason and the detail text.
     */
    val detailError: MutableLiveData<Int> =
        MutableLiveData(-1)

    val commentError: MutableLiveData<Int> =
        MutableLiveData(-1)
    val commentText = MutableLiveData("")
    var reasons: List<Reason> = ArrayList()
    /**
     * The checked entries decide which organisation fields isFormValid requires.
     */
    val changeTypes = MutableStateFlow<List<ChangeType>>(emptyList())
    var isLoading: MutableLiveData<Boolean> =
        MutableLiveData(true)


    /**
     * For each checked change type, isFormValid requires the matching selection here to be
     * non-null and its name flow below to be non-empty.
     */
    var selectedBusinessUnit: BusinessUnit? = null
    var selectedDepartment: Mapped? = null
    var selectedSubDepartment: SubDepartment? = null
    var selectedDesignation: Mapped? = null
    var selectedGrade: Mapped? = null
    var selectedLevel: Mapped? = null
    var selectedRegion: Region? = null
    var selectedBranch: Mapped? = null
    var selectedSubBranch: SubBranchModel? = null
    var reportingManager: Employee? = null
    var functionalManager: Employee? = null
    var selectedReason: Reason? = null
    var employee: Employee? = null
    var transferPolicy: TransferPolicy? = null


    /**
     * Shown names of the selections; a loader resets one to "" when its selection is null, which
     * then fails that field in isFormValid.
     */
    val businessUnitName = MutableStateFlow("")
    val departmentName = MutableStateFlow("")
    val subDepartmentName = MutableStateFlow("")
    val designationName = MutableStateFlow("")
    val gradeName = MutableStateFlow("")
    val levelName = MutableStateFlow("")
    val regionName = MutableStateFlow("")
    val branchName = MutableStateFlow("")
    val subBranchName = MutableStateFlow("")

    /**
     * In the code shown, only the init loop writes this, and submit reads it.
     */
    val isSubmitEnabled = MutableStateFlow(false)
    val remarkMandatory: LiveData<Boolean> = MutableLiveData(true)

    val events = MutableSharedFlow<Any>()

    fun selectedChangeTypes() = getCheckedChangeTypes()

    /**
     * Copies the checked entries of the current changeTypes value into a new list in their order,
     * e.g. [A checked, B unchecked, C checked] gives [A, C]. An empty result makes isFormValid
     * return false.
     */
    fun getCheckedChangeTypes(): ArrayList<ChangeType> {
        val list = ArrayList<ChangeType>()
        changeTypes.asMutable().value.forEach { t ->
            if (t.checked) {
                list.add(t)
            }
        }
        return list
    }

    var businessUnits: List<BusinessUnit> = ArrayList()
    /**
     * Each index starts at -1 and is passed as the picker's selectedPos.
     */
    var businessUnitIndex: Int = -1


    var departments: List<Mapped> = ArrayList()
    var departmentIndex: Int = -1

    var subDepartments: List<SubDepartment> = ArrayList()
    var subDepartmentIndex: Int = -1

    var designations: List<Mapped> = ArrayList()
    var designationIndex: Int = -1

    var grades: List<Mapped> = ArrayList()
    var gradeIndex: Int = -1

    var levels: List<Mapped> = ArrayList()
    var levelIndex: Int = -1

    var regions: List<Region> = ArrayList()
    var regionIndex: Int = -1

    var branches: List<Mapped> = ArrayList()
    var branchIndex: Int = -1

    var subBranches: List<SubBranchModel> = ArrayList()
    var subBranchIndex: Int = -1

    // the pickers and buttons the screen opens: each list in a searchable dialog, its pick handled
    // by the selection callbacks of this package
    private fun pick(title: Int, index: Int, names: List<String>, callback: (String) -> Unit) =
        showDialog(DialogConfig.SearchableDialog(title = title, selectedPos = index, list = names, selectionCallback = callback))

    /**
     * The picker opens at the current time; pick and dismiss go to the two listeners, each of
     * which holds this view model.
     */
    fun showDatePicker() =
        showDialog(DialogConfig.DatePicker(startDate = org.joda.time.DateTime.now(), selectionCallback = DatePickerSelectionListener(this), negativeCallback = DatePickerDismissListener(this)))

    fun showReasons() = pick(R.string.select_reason, selectedIndex, reasons.map { it.reasonName }, ShowReasonsDialogConfig(this))
    fun showBusinessUnit() = pick(R.string.sel_business_unit, businessUnitIndex, businessUnits.map { it.businessUnitName }, BusinessUnitSelectionListener(this))
    fun showDepartments() = pick(R.string.sel_department, departmentIndex, departments.map { it.name }, ShowDepartmentsDialogConfig(this))
    fun showSubDepartments() = pick(R.string.sel_sub_department, subDepartmentIndex, subDepartments.map { it.subDepartmentName }, ShowSubDepartmentDialogConfig(this))
    fun showDesignations() = pick(R.string.sel_designation, designationIndex, designations.map { it.name }, ShowDesignationListDialogConfig(this))
    fun showBranches() = pick(R.string.sel_branch, branchIndex, branches.map { it.name }, BranchSelectionListener(this))
    fun showSubBranches() = pick(R.string.sel_sub_branch, subBranchIndex, subBranches.map { it.subBranchName }, ShowSubBranchListDialogConfig(this))
    fun showRegions() = pick(R.string.sel_region, regionIndex, regions.map { it.regionName }, ShowRegionListDialogConfig(this))
    fun showGradeList() = pick(R.string.sel_grade, gradeIndex, grades.map { it.name }, ShowGradeListDialogConfig(this))
    fun showLevelList() = pick(R.string.sel_level, levelIndex, levels.map { it.name }, ShowLevelListDialogConfig(this))

    /** Shows the errors of the blank fields (each error leaves -1, so isFormValid reports it). */
    fun validate() {
        // Only untouched (-1) errors move to 0, and errors already set keep their value. The
        // isFormValid call then flags the first blank field with error_blank_field right away
        // rather than waiting for the next poll.
        listOf(effectiveDateError, detailError, commentError).forEach { if (it.value == -1) it.value = 0 }
        isFormValid()
    }

    fun submit() {
        // A tap while the flag is false does nothing. Otherwise showProgress runs before
        // submitTransfer in a new coroutine.
        if (isSubmitEnabled.value) viewModelScope.launch { showProgress(); submitTransfer() }
    }

    companion object {

        /**
         * Each call launches its own coroutine, so calls made close together can run at the same
         * time.
         */
        fun TransferVm.loadBranches(companyCode: String, regionCode: String) {
            viewModelScope.launch {
                getBranches(companyCode, regionCode)
            }
        }

        fun TransferVm.loadSubBranches(branchCode: String) {
            viewModelScope.launch {
                getSubBranch(branchCode)
            }
        }
    }
    

    /**
     * Checks the date, then the reason and detail, then the comment, then the change types, and
     * stops at the first failure, so each pass sets at most one new error. For example, if the
     * date is filled, the reason is null and detailError is 0, detailError becomes
     * error_blank_field, false is returned and the comment is never checked.
     */
    private fun isFormValid(): Boolean {

        if (effectiveDate.value.isNullOrEmpty()) {

            // An untouched error lets a blank date fall through to the next checks; the polling
            // loop still keeps submit off because the text is empty.
            if (effectiveDateError.value != -1) {
                effectiveDateError.value = R.string.error_blank_field

                return false
            }
        } else {
            // Filling the date moves its error to 0, so clearing it later shows the blank-field
            // error.
            effectiveDateError.value = 0
        }

        // A typed detail is not enough without a selected reason, and a reason is not enough
        // without detail text.
        if (selectedReason == null || detailText.value.isNullOrEmpty()) {

            if (detailError.value != -1) {
                detailError.value = R.string.error_blank_field

                return false
            }
        } else {
            detailError.value = 0
        }

        val commentValue = commentText.value.orEmpty()
        // An invalid non-empty comment is flagged whatever the error's state, even when it is
        // still -1.
        if (commentValue.isNotEmpty() && !commentValue.isValidComment()) {
            commentError.value = R.string.special_invalid_field

            return false
        }

        if (commentValue.isNotEmpty()) {
            commentError.value = 0
        } else {
            // A blank comment is flagged only once its error has left -1, as with the date.
            if (commentError.value != -1) {
                commentError.value = R.string.error_blank_field

                return false
            }
        }

        val requiredChangeTypes = getCheckedChangeTypes()
        // At least one change type must be checked.
        if (requiredChangeTypes.isEmpty()) return false

        requiredChangeTypes.forEach { requiredChangeType ->
            val fieldValue: Boolean = when (requiredChangeType.organizationId) {
                OrganizationUnitType.BusinessUnit -> (selectedBusinessUnit != null && businessUnitName.value.isNotEmpty())
                OrganizationUnitType.Department -> selectedDepartment != null && departmentName.value.isNotEmpty()
                OrganizationUnitType.SubDepartment -> selectedSubDepartment != null && subDepartmentName.value.isNotEmpty()
                OrganizationUnitType.Designation -> selectedDesignation != null && designationName.value.isNotEmpty()
                OrganizationUnitType.Region -> selectedRegion != null && regionName.value.isNotEmpty()
                OrganizationUnitType.Branch -> selectedBranch != null && branchName.value.isNotEmpty()
                OrganizationUnitType.SubBranch -> selectedSubBranch != null && subBranchName.value.isNotEmpty()
                OrganizationUnitType.Grade -> selectedGrade != null && gradeName.value.isNotEmpty()
                OrganizationUnitType.LEVEL -> selectedLevel != null && levelName.value.isNotEmpty()
                OrganizationUnitType.ReportingManager -> reportingManager != null
                OrganizationUnitType.FunctionalManager -> functionalManager != null
                else -> true
            }
            if (!fieldValue) return false
        }
        return true
    }

    var searchText = ""

    init {
        // Re-validates the form every 500 ms and publishes whether submit is enabled
        viewModelScope.launch {
            // Started as a separate child coroutine, so the polling loop does not wait for the
            // fetch to finish.
            viewModelScope.launch { fetchTransferDetails() }

            if (!isActive) return@launch
            // The first check comes 500 ms after start.
            delay(500)
            while (true) {
                // This extra check exists because isFormValid passes blank texts whose errors are
                // still -1. A null text does not count as empty here.
                val isFormEnabled = isFormValid() && !listOf(
                    effectiveDate.value,
                    detailText.value,
                    commentText.value
                ).any { text ->
                    text?.isEmpty() == true
                }
                // A StateFlow does not re-emit an equal value, so collectors see only changes.
                isSubmitEnabled.asMutable().emit(isFormEnabled)
                if (!isActive) return@launch
                // delay is cancellable, so the loop ends when viewModelScope is cancelled.
                delay(500)
            }
        }
    }

}

/**
 * Asks for business units matching query with fixed arguments "0" and Pagination(0, 0). Unlike the
 * other loaders, it does not update businessUnitName.
 */
fun TransferVm.getBusinessUnit(query: String) = viewModelScope.launch {
    val res = transferUseCase.getBusinessUnit(
        BusinessUnitParam("0", query, pagination = Pagination(0, 0))
    )
    // On failure the previous list is kept.
    if (!res.succeeded) return@launch
    // Sorting by lower-cased name puts "Alpha" before "beta"; then units with activeStatus "0" are
    // removed. Null data leaves businessUnits unchanged.
    res.data?.sortedBy { it.businessUnitName.lowercase(Locale.getDefault()) }?.filter {
        it.activeStatus != "0"
    }?.let {
        businessUnits = it
    }
}

/**
 * Loads the departments of businessUnitId, sorted and filtered like the business units.
 */
fun TransferVm.getDepartments(businessUnitId: String) = viewModelScope.launch {
    val res = transferUseCase.getDepartment(businessUnitId)
    if (!res.succeeded) return@launch

    res.data?.sortedBy { it.name.lowercase(Locale.getDefault()) }?.filter {
        it.status != "0"
    }?.let {
        departments = it
    }
    // Runs even when data is null, re-showing the current department's name or "".
    departmentName.asMutable().emit(selectedDepartment?.name ?: "")
}

/**
 * Same flow as getDepartments, for the designations of departmentId.
 */
fun TransferVm.getDesignations(departmentId: String) = viewModelScope.launch {
    val res = transferUseCase.getDesignation(departmentId)
    if (!res.succeeded) return@launch

    res.data?.sortedBy { it.name.lowercase(Locale.getDefault()) }?.filter {
        it.status != "0"
    }?.let {
        designations = it
    }
    designationName.asMutable().emit(selectedDesignation?.name ?: "")
}


/**
 * Same flow, for the grades of designationId, then re-publishes gradeName.
 */
fun TransferVm.getGrades(designationId: String) = viewModelScope.launch {
    val res = transferUseCase.getGrade(designationId)
    if (!res.succeeded) return@launch

    res.data?.sortedBy { it.name.lowercase(Locale.getDefault()) }?.filter {
        it.status != "0"
    }?.let {
        grades = it
    }
    gradeName.asMutable().emit(selectedGrade?.name ?: "")
}

/**
 * Same flow, for the levels of gradeId, then re-publishes levelName.
 */
fun TransferVm.getLevels(gradeId: String) = viewModelScope.launch {
    val res = transferUseCase.getLevel(gradeId)
    if (!res.succeeded) return@launch

    res.data?.sortedBy { it.name.lowercase(Locale.getDefault()) }?.filter {
        it.status != "0"
    }?.let {
        levels = it
    }
    levelName.asMutable().emit(selectedLevel?.name ?: "")
}

/**
 * Loads every region with no key, dropping those whose activeStatus is "0", then re-publishes
 * regionName.
 */
fun TransferVm.getRegions() = viewModelScope.launch {
    val res = transferUseCase.getRegions()
    if (!res.succeeded) return@launch

    res.data?.sortedBy { it.regionName.lowercase(Locale.getDefault()) }?.filter {
        it.activeStatus != "0"
    }?.let {
        regions = it
    }
    regionName.asMutable().emit(selectedRegion?.regionName ?: "")
}

/** After a department is picked: its sub-departments (keyed by the department's code) load again. */
suspend fun onDepartmentUpdate(viewModel: TransferVm) =
    viewModel.getSubDepartments(viewModel.selectedDepartment?.code ?: "")
