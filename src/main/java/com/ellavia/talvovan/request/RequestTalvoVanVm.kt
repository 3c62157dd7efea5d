/*
 * Backs the job-opening request form: on creation it loads the general setting, the current user
 * and that user's employee information, prefills organisational codes, starts the base class's
 * list loads, and then re-validates the form every second. prefillFromEmployee pairs the
 * employee's codes with a settings fetch that routes each configured field to its LiveData in the
 * base class and collects the ten custom opening fields as dynamic details. action() reads the
 * form state held in the base class into one RequestJobOpenAction, submits it and sets submitted
 * after a successful reply. Progress is shown by init or prepareSubmit and dismissed by fetchInfo
 * or action, so those calls come in pairs.
 */
package com.ellavia.talvovan.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.JobFiledType
import com.ellavia.domain.model.talvovan.EmployeeSettingEnum
import com.ellavia.domain.model.inbox.TalvoVanDetail
import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail
import com.ellavia.domain.model.inbox.TalvoVanSettingRequest
import com.ellavia.domain.model.inbox.Question
import com.ellavia.domain.model.inbox.RequestJobOpenAction
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.talvovan.BaseTalvoVanVm
import com.ellavia.talvovan.model.EmployeeItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Form state, list data and the dialog helpers live in BaseTalvoVanVm; this class adds the loading
 * order, the field routing and the submit payload.
 */
@HiltViewModel
class RequestTalvoVanVm @Inject constructor(
    private val taskUseCase: ITasksUseCase,
    menuUseCase: IMenuUseCase,
    fileUploadUseCase: IFileUploadUseCase,
    featureUseCase: SupportedFeatureUseCase,
    override val talvoVanUseCase: ITalvoVanUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate
) : BaseTalvoVanVm(
    talvoVanUseCase,
    menuUseCase,
    moreUseCase,
    dialogDelegate,
    fileUploadUseCase,
    featureUseCase
) {
    /**
     * Starts false and becomes true only in action(), two seconds after a reply whose success flag
     * is set.
     */
    val submitted = MutableLiveData(false)
    /**
     * Filled once in init with the general setting from the use case; it stays null when that call
     * returns no data.
     */
    val generalSetting = SingleLiveData<Boolean?>()

    /**
     * Holds the fields the budget setting disables; getBudgetSetting empties it before refilling
     * it, so it never keeps entries from an earlier call.
     */
    var budgetDisabledFields = ArrayList<EmployeeSettingEnum?>()

    // The form's observer names the base's error fields thus: the openings, the job title, the
    // minimum and maximum salary and the minimum experience
    val welcomeMessage get() = openings
    val experienceYears get() = detailError
    val sourceId get() = minSalary
    val categoryId get() = maxSalary
    val minExperience get() = experience
    val documentPath get() = documentFileName
    val reportingLineCode = MutableLiveData<String?>()
    val searchResults = MutableLiveData<List<EmployeeItem>>()

    // The submission's progress, which action() dismisses
    fun prepareSubmit() = showProgress()

    init {
        // The steps run in order inside one coroutine, so the general setting is read and the
        // current user is known before fetchInfo starts.
        viewModelScope.launch {
            reason.value = ""
            isEditable.value = false
            isManagerSet.value = false
            generalSetting.asMutable().value = talvoVanUseCase.getGeneralSetting().data
            // Stays visible until fetchInfo's coroutine calls dismissDialog, whether or not the
            // employee lookup succeeds.
            showProgress()
            employee = taskUseCase.getCurrentUser().data
            // With no current user the lookup is made for id 0.
            fetchInfo(employee?.employeeId ?: 0)

            getBudgetSetting()

            // Re-validate the form once a second while the scope is active
            if (isActive) {
                // The loop runs in viewModelScope, so it stops when the scope is cancelled; each
                // pass writes validate() into isEditable and refreshes the question errors.
                delay(1000)
                while (isActive) {
                    this@RequestTalvoVanVm.isEditable.value = validate()
                    updateQuestionErrors()
                    delay(1000)
                }
            }
        }
    }

    /**
     * Loads the given employee's information; on failure it only closes the progress dialog and
     * leaves the form unfilled.
     */
    fun fetchInfo(employeeID: Int) {
        viewModelScope.launch {
            val res = talvoVanUseCase.getEmployeeInformation(employeeID)
            dismissDialog()
            if (res.succeeded) {
                prefillFromEmployee(res.data)
                // Built from the current user held in employee, not from the fetched record, so
                // the selected employee is the signed-in user.
                val manager = EmployeeItem(
                    EmployeeInfo(
                        employee?.employeeId ?: 0,
                        employee?.employeeName ?: "",
                        employee?.employeeCode ?: ""
                    )
                )
                setEmployee(manager)
            }
        }
    }

    /**
     * Runs in its own coroutine, so budgetDisabledFields may still be empty right after init calls
     * it; a null result leaves it empty.
     */
    private fun getBudgetSetting() {
        viewModelScope.launch {
            budgetDisabledFields.clear()
            talvoVanUseCase.getBudgetDisabledFields().data?.let {
                budgetDisabledFields.addAll(it)
            }
        }
    }

    /**
     * Fetches the field settings and pushes each entry into the LiveData chosen by its field name;
     * names that match no case are dropped.
     */
    private fun getJobDetailSetting(dynamicDetails: ArrayList<TalvoVanDynamicDetail>) {
        viewModelScope.launch {
            val setting = TalvoVanSettingRequest()
            talvoVanUseCase.getTalvoVanSetting(setting).data?.let {
                for (d in it) {
                    val isCustom = d.isCarrierPortal
                    val liveData: MutableLiveData<TalvoVanDynamicDetail>? = when (d.fieldName) {
                        JobFiledType.FK_DEPT_CODE.name -> departmentDetail
                        JobFiledType.FK_REGION_CODE.name -> regionDetail
                        JobFiledType.FK_BRANCH_CODE.name -> branchDetail
                        JobFiledType.FK_SUBDEPT_CODE.name -> subDepartmentDetail
                        JobFiledType.FK_SUBBRANCH_CODE.name -> subBranchDetail
                        JobFiledType.FK_DESIG_CODE.name -> designationDetail
                        JobFiledType.FK_LEVEL_CODE.name -> levelDetail
                        JobFiledType.FK_GRADE_CODE.name -> gradeDetail
                        JobFiledType.FK_FUNCTION_ID.name -> jobFunctionDetail
                        JobFiledType.FK_PREF_LOC_OPT_ID.name -> preferredLocationDetail
                        JobFiledType.FK_COMPANY_CODE.name -> companyDetail
                        JobFiledType.FK_REP_MGR_ID.name -> employeeDetail
                        JobFiledType.FK_PROJECT_ID.name -> projectDetail
                        JobFiledType.FK_BUSINESSUNIT_CODE.name -> businessUnitDetail
                        JobFiledType.FK_CURRENCY_CODE.name -> currencyDetail
                        JobFiledType.FK_CORE_MST_CUSTOMER_ID.name -> customerDetail
                        JobFiledType.FK_EMP_TYPE_ID.name -> employeeTypeDetail
                        JobFiledType.FK_SENIORITY_ID.name -> seniorityDetail
                        JobFiledType.EXPERIENCE.name -> descriptionDetail
                        JobFiledType.URGENCY_STATUS.name -> remoteDetail
                        JobFiledType.FK_QUALIFICATION_CODE.name -> qualificationDetail
                        JobFiledType.SALARY.name -> responsibilitiesDetail
                        JobFiledType.SKILLS.name -> skillsDetail
                        JobFiledType.JOB_TITLE.name -> titleDetail
                        JobFiledType.JOB_TYPE.name -> summaryDetail
                        JobFiledType.NO_OF_OPENING.name -> noteDetail
                        JobFiledType.JOB_DESCRIPTION_BODY.name -> reportingLineDetail
                        JobFiledType.JOB_ATTACHMENT.name -> documentNameDetail
                        // The ten custom opening fields get setData(isCustom) and join the
                        // caller's list instead of a single LiveData.
                        JobFiledType.JOBOPENINGFIELD1.name,
                        JobFiledType.JOBOPENINGFIELD2.name,
                        JobFiledType.JOBOPENINGFIELD3.name,
                        JobFiledType.JOBOPENINGFIELD4.name,
                        JobFiledType.JOBOPENINGFIELD5.name,
                        JobFiledType.JOBOPENINGFIELD6.name,
                        JobFiledType.JOBOPENINGFIELD7.name,
                        JobFiledType.JOBOPENINGFIELD8.name,
                        JobFiledType.JOBOPENINGFIELD9.name,
                        JobFiledType.JOBOPENINGFIELD10.name -> {
                            dynamicDetails.add(d.apply { setData(isCustom) })
                            null
                        }
                        else -> null
                    }
                    liveData?.value = d
                }
            }
            // Only visible custom fields are published; the list passed in is filled inside this
            // coroutine, not by the time the call returns.
            this@RequestTalvoVanVm.dynamicDetails.asMutable().value = dynamicDetails.filter { it.isVisible }
        }
    }

    /**
     * Reads a custom field's current input from dynamicValues by the type's id; a missing entry or
     * a null value gives an empty string.
     */
    private fun getJobFieldValue(type: JobFiledType): String {
        return dynamicValues[type.id]?.inputValue?.value ?: ""
    }

    /**
     * Empty text gives 0 and "12" gives 12; text that is not a whole number makes toInt throw
     * NumberFormatException.
     */
    private fun parseIntOrZero(text: String): Int {
        return if (text.isEmpty()) 0 else text.toInt()
    }

    /**
     * A null employee leaves every organisational code empty.
     */
    fun prefillFromEmployee(employee: Employee?) {
        val dynamicDetails = ArrayList<TalvoVanDynamicDetail>()

        // Starts the settings fetch first; it fills the local list in the background while the
        // codes below are applied.
        getJobDetailSetting(dynamicDetails)

        val fkCompanyCode = employee?.companyCode ?: ""
        val fkBuCode = employee?.businessUnitCode ?: ""
        val fkDeptCode = employee?.departmentCode ?: ""
        val fkSubDeptCode = employee?.subDepartmentCode ?: ""
        val fkRegionCode = employee?.regionCode ?: ""
        val fkBranchCode = employee?.branchCode ?: ""
        val fkSubBranchCode = employee?.subBranchCode ?: ""
        val grade = employee?.grade ?: ""
        val levelCode = employee?.levelCode ?: ""
        val gradeCode = employee?.gradeCode ?: ""
        val designationCode = employee?.designationCode ?: ""

        // The currency code defaults to INR, and the other codes come straight from the employee's
        // record.
        talvoVanDetail = TalvoVanDetail(
            currencyCode = "INR",
            branchCode = fkBranchCode,
            businessUnitCode = fkBuCode,
            companyCode = fkCompanyCode,
            departmentCode = fkDeptCode,
            designationCode = designationCode,
            grade = grade,
            gradeCode = gradeCode,
            levelCode = levelCode,
            regionCode = fkRegionCode,
            subBranchCode = fkSubBranchCode,
            subDepartmentCode = fkSubDeptCode
        )
        loadJobFunctions()
        loadQualifications()
        loadEmployeeTypes()
        loadSeniorityLevels()
        loadCurrencies()
        loadPreferredLocations()
        loadCompanies()
        // Each dependent list is filtered by its parent code from talvoVanDetail. For example,
        // departments are filtered by business unit, branches by business unit and region, and
        // sub-branches by branch.
        loadBusinessUnits(talvoVanDetail?.companyCode ?: "")
        loadDepartments(talvoVanDetail?.businessUnitCode ?: "")
        loadSubDepartments(talvoVanDetail?.departmentCode ?: "")
        loadRegions()
        loadDesignations(talvoVanDetail?.businessUnitCode ?: "")
        loadGrades(talvoVanDetail?.businessUnitCode ?: "")
        loadLevels(talvoVanDetail?.businessUnitCode ?: "")
        loadBranches(talvoVanDetail?.businessUnitCode ?: "", talvoVanDetail?.regionCode ?: "")
        loadSubBranches(talvoVanDetail?.branchCode ?: "")
    }

    /**
     * The arguments are positional, so their order must match RequestJobOpenAction's constructor
     * exactly.
     */
    fun action() {
        viewModelScope.launch {
            // A replacement request sends managerId with type "R"; any other request sends an
            // empty id with "N".
            val jobOpenAction = RequestJobOpenAction(
                if (isReplacement.value == true) managerId.value ?: "" else "",
                0,
                if (isReplacement.value == true) "R" else "N",
                "",
                title.value ?: "",
                employeeTypeSelected.value?.id ?: 0,
                parseIntOrZero(note.value ?: ""),
                seniorityLevelSelected.value?.id ?: 0,
                jobFunctionSelected.value?.id ?: 0,
                parseIntOrZero(descriptionText.value ?: ""),
                parseIntOrZero(maxExperience.value ?: ""),
                selectedQualifications.joinToString(",") { it.id.toString() }.trim(),
                currencySelected.value?.text ?: "",
                skillsText.value ?: "",
                responsibilitiesText.value ?: "",
                reportingLine.value.orEmpty().ifEmpty { "-" },
                reportingLine.value.orEmpty().ifEmpty { "-" },
                designation?.code ?: "",
                grade?.code ?: "",
                level?.code ?: "",
                company?.companyCode ?: "",
                businessUnit?.businessUnitCode ?: "",
                department?.code ?: "",
                subDepartment?.subDepartmentCode ?: "",
                region?.regionCode ?: "",
                branch?.code ?: "",
                subBranchModel?.subBranchCode ?: "",
                employeeId.value ?: 0,
                if (isRemoteAllowed.value == true) "H" else "",
                mutableListOf<Question>().apply {
                    // Each suggested question is sent with questionId 0 and its current text, or
                    // an empty string when that text is null.
                    suggestedQuestions.value.orEmpty().forEach {
                        add(Question(question = it.questionLiveData.value ?: "", questionId = 0))
                    }
                },
                documentName.value ?: "",
                documentFileName.value ?: "",
                skillsText(),
                "",
                preferredLocationSelected.value?.id ?: 0,
                documents.value.orEmpty()
                    .joinToString(", ") { it.item.cityCode }.trim(),
                projectSelected.value?.id ?: 0,
                customerSelected.value?.customerId ?: 0,
                budgetTalvoVan?.budgetRequestId,
                0,
                getJobFieldValue(JobFiledType.JOBOPENINGFIELD8),
                getJobFieldValue(JobFiledType.JOBOPENINGFIELD5),
                getJobFieldValue(JobFiledType.JOBOPENINGFIELD4),
                getJobFieldValue(JobFiledType.JOBOPENINGFIELD9),
                getJobFieldValue(JobFiledType.JOBOPENINGFIELD1),
                getJobFieldValue(JobFiledType.JOBOPENINGFIELD7),
                getJobFieldValue(JobFiledType.JOBOPENINGFIELD6),
                getJobFieldValue(JobFiledType.JOBOPENINGFIELD10),
                getJobFieldValue(JobFiledType.JOBOPENINGFIELD3),
                getJobFieldValue(JobFiledType.JOBOPENINGFIELD2)
            )
            // A failed call posts errorMsg. A completed call posts the server's message with its
            // validationType, and only its success flag starts the delayed submitted update.
            val data = talvoVanUseCase.submitJobRequest(jobOpenAction)
            if (!data.succeeded) {
                postMessage(data.errorMsg)
            } else {
                data.data?.let {
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        delay(2000)
                        submitted.asMutable().value = true
                    }
                }
            }
            // Runs after the optional two-second wait, so the progress from prepareSubmit stays up
            // until submitted is set.
            dismissDialog()
        }
    }

    /**
     * Exposes the injected use case through a function as well as through the overridden property.
     */
    fun talvoVanUseCase(): ITalvoVanUseCase {
        return talvoVanUseCase
    }
}
