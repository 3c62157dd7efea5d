/*
 * Holds the state of a multi-step job-opening form and loads, picks, resets and validates it
 * through talvoVanUseCase and searchable dialogs. Every load runs in its own viewModelScope
 * coroutine, so several launched together finish in no set order, and each writes only its own
 * list, selection and name. talvoVanDetail is the shared record the loads match against, so it
 * must be set before they start for a saved form to show its values. The organisation chain runs
 * company, business unit, then department, designation, grade, level and branch, then
 * sub-department and sub-branch. validate() checks only the step named by editTalvoVanType.
 */
package com.ellavia.talvovan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.inbox.BusinessUnit
import com.ellavia.domain.model.inbox.BusinessUnitParam
import com.ellavia.domain.model.inbox.Company
import com.ellavia.domain.model.inbox.Customer
import com.ellavia.domain.model.inbox.TalvoVanDetail
import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail
import com.ellavia.domain.model.inbox.Mapped
import com.ellavia.domain.model.inbox.Pagination
import com.ellavia.domain.model.inbox.Region
import com.ellavia.domain.model.inbox.SubBranchModel
import com.ellavia.domain.model.inbox.SubBranchParam
import com.ellavia.domain.model.inbox.SubDepartment
import com.ellavia.domain.model.inbox.SubDepartmentParam
import com.ellavia.domain.model.talvovan.BudgetTalvoVan
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.handbook.base.RequestBaseVm
import com.ellavia.talvovan.model.CityItem
import com.ellavia.talvovan.model.EditTalvoVanType
import com.ellavia.talvovan.model.EmployeeItem
import com.ellavia.talvovan.model.SuggestedQuestionItem
import com.ellavia.talvovan.model.SuggestionItem
import kotlinx.coroutines.launch

/**
 * Base ViewModel for the job-opening form. Each pick list is kept as a sorted list, a current
 * selection and a display name. Loaders fetch the list and re-match the selection against
 * talvoVanDetail. Picking a parent clears its dependent levels before reloading them.
 */
open class BaseTalvoVanVm(
    open val talvoVanUseCase: ITalvoVanUseCase,
    menuUseCase: IMenuUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {

    /**
     * Selects the rules validate() applies: DETAIL and DESCRIPTION have their own checks, and
     * every other value, null included, gets the organisation checks. updateQuestionErrors acts
     * only when this is ORGANIZATION.
     */
    val editTalvoVanType = MutableLiveData(EditTalvoVanType.DETAIL)

    /**
     * Display names bound to the form. The load and show methods write them, and validate() treats
     * an empty name as an unanswered field when that field's detail makes it required.
     */
    val customerName = MutableLiveData("")
    val projectName = MutableLiveData("")
    val preferredLocationName = MutableLiveData("")
    private val extraText = MutableLiveData("")
    val companyName = MutableLiveData("")
    val businessUnitName = MutableLiveData("")
    val departmentName = MutableLiveData("")
    val subDepartmentName = MutableLiveData("")
    val designationName = MutableLiveData("")
    val gradeName = MutableLiveData("")
    val levelName = MutableLiveData("")
    val regionName = MutableLiveData("")
    val branchName = MutableLiveData("")
    val subBranchName = MutableLiveData("")
    val employeeName = MutableLiveData("")
    val employeeCode = MutableLiveData("")
    val managerName = MutableLiveData("")
    val managerCode = MutableLiveData("")

    /**
     * isRemoteAllowed is checked only on the organisation step. isQuestionsEnabled gates the
     * question checks in validate() and updateQuestionErrors(). isExternalPosting makes the detail
     * step require a manager name and a false isSkipAllowed.
     */
    val isRemoteAllowed = MutableLiveData(false)
    val isQuestionsEnabled = MutableLiveData(false)
    val isExternalPosting = MutableLiveData(false)

    // Stored file name returned by the upload
    val documentFileName = MutableLiveData("")
    val title = MutableLiveData("")
    val reference = MutableLiveData("")
    val employeeTypeName = MutableLiveData("")
    val seniorityNameText = MutableLiveData("")
    val jobFunctionName = MutableLiveData("")
    val note = MutableLiveData("")
    val reportingLine = MutableLiveData("")
    val reason = MutableLiveData("")
    val remarks = MutableLiveData("")
    val documentName = MutableLiveData("")
    val descriptionText = MutableLiveData("")
    val maxExperience = MutableLiveData("")
    val budgetTalvoVanLive = MutableLiveData("")
    val ageLimit = MutableLiveData(-1)
    val experience = MutableLiveData(-1)

    // Must be 0 for the detail page to be valid
    val detailError = MutableLiveData(-1)
    val openings = MutableLiveData(-1)
    val qualificationsText = MutableLiveData("")
    val skillsText = MutableLiveData("")
    val responsibilitiesText = MutableLiveData("")
    val currencyCode = MutableLiveData("")
    val minSalary = MutableLiveData(-1)
    val maxSalary = MutableLiveData(-1)
    val summary = MutableLiveData("")
    val salaryRange = MutableLiveData("")
    val isEditable = MutableLiveData(false)
    val comments = MutableLiveData("")
    /**
     * Set by a preferred-location pick. When true, the detail step of validate() fails until
     * documents holds at least one entry.
     */
    val isManagerSet = MutableLiveData(false)
    /**
     * Read only on the detail step with external posting on, where true makes validate() return
     * false.
     */
    val isSkipAllowed = MutableLiveData(false)
    val isVisible = MutableLiveData(true)
    // The requisition form's detail section: the read-only job code, the new/replacement choice
    // (a replacement shows the replaced employee and fixes the openings).
    val jobCode = MutableLiveData("")
    val isReplacement = MutableLiveData(false)
    val replacementSelection = MutableLiveData<String?>()
    val replacementSelectionEnabled = MutableLiveData(false)
    val labelText1Visible = MutableLiveData(false)

    /**
     * Per-field configuration. validate() enforces a field only when its detail has both
     * isMandatory and isCarrierPortal true, so a detail left null never blocks a step.
     */
    val titleDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val summaryDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val employeeTypeDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val noteDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val seniorityDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val jobFunctionDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val reportingLineDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val descriptionDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val qualificationDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val responsibilitiesDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val companyDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val businessUnitDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val designationDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val gradeDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val regionDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val levelDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val branchDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val subBranchDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val employeeDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val skillsDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val documentNameDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val customerDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val projectDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val preferredLocationDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val departmentDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val subDepartmentDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val remoteDetail = MutableLiveData<TalvoVanDynamicDetail>()
    val currencyDetail = MutableLiveData<TalvoVanDynamicDetail>()

    /**
     * Extra configured fields checked on the organisation step. Each fails on a positive error or,
     * when mandatory, on null or empty input.
     */
    val dynamicDetails = MutableLiveData<List<TalvoVanDynamicDetail>>()
    var dynamicValues: LinkedHashMap<Any, TalvoVanDynamicDetail> = LinkedHashMap()

    /**
     * Each list picker keeps four values: the selected item, the sorted list, the names built from
     * that list in the same order, and an index that is -1 until a dialog computes one. The show
     * callbacks rely on a position in the names being the same entry in the list.
     */
    val employeeTypeSelected = MutableLiveData<ItemIdText?>()
    var employeeTypes: List<ItemIdText> = ArrayList()
    val employeeTypeNames = MutableLiveData<List<String>>()
    var employeeTypeIndex = -1

    /**
     * Multi-select: qualifications is the sorted choice list, selectedQualifications the chosen
     * items, and qualificationsText their joined names for display and validation.
     */
    var qualifications: List<ItemIdText> = ArrayList()
    var selectedQualifications: List<ItemIdText> = ArrayList()
    val qualificationNames = MutableLiveData<List<String>>()

    val seniorityLevelSelected = MutableLiveData<ItemIdText?>()
    var seniorityLevels: List<ItemIdText> = ArrayList()
    val seniorityLevelNames = MutableLiveData<List<String>>()
    var seniorityLevelIndex = -1

    val jobFunctionSelected = MutableLiveData<ItemIdText?>()
    var jobFunctions: List<ItemIdText> = ArrayList()
    val jobFunctionNames = MutableLiveData<List<String>>()
    var jobFunctionIndex = -1

    val customerSelected = MutableLiveData<Customer?>()
    var customers: List<Customer> = ArrayList()
    val customerNames = MutableLiveData<List<String>>()
    var customerIndex = -1

    val projectSelected = MutableLiveData<ItemIdText?>()
    var projects: List<ItemIdText> = ArrayList()
    val projectNames = MutableLiveData<List<String>>()
    var projectIndex = -1

    val preferredLocationSelected = MutableLiveData<ItemIdText?>()
    var preferredLocations: List<ItemIdText> = ArrayList()
    val preferredLocationNames = MutableLiveData<List<String>>()
    var preferredLocationIndex = -1

    val currencySelected = MutableLiveData<ItemIdText?>()
    var currencies: List<ItemIdText> = ArrayList()
    val currencyNames = MutableLiveData<List<String>>()
    var currencyIndex = -1

    /**
     * Each organisation level keeps the selected model, the sorted list with status "0" removed,
     * and an index. Its display name lives in the matching Name LiveData. A reset must set all
     * three and blank the name together.
     */
    var company: Company? = null
    var companies: List<Company> = ArrayList()
    var companyIndex = -1

    var businessUnit: BusinessUnit? = null
    var businessUnits: List<BusinessUnit> = ArrayList()
    var businessUnitIndex = -1

    var department: Mapped? = null
    var departments: List<Mapped> = ArrayList()
    var departmentIndex = -1

    var subDepartment: SubDepartment? = null
    var subDepartments: List<SubDepartment> = ArrayList()
    var subDepartmentIndex = -1

    var designation: Mapped? = null
    var designations: List<Mapped> = ArrayList()
    var designationIndex = -1

    var grade: Mapped? = null
    var grades: List<Mapped> = ArrayList()
    var gradeIndex = -1

    var level: Mapped? = null
    var levels: List<Mapped> = ArrayList()
    var levelIndex = -1

    var region: Region? = null
    var regions: List<Region> = ArrayList()
    var regionIndex = -1

    var branch: Mapped? = null
    var branches: List<Mapped> = ArrayList()
    var branchIndex = -1

    var subBranchModel: SubBranchModel? = null
    var subBranches: List<SubBranchModel> = ArrayList()
    var subBranchIndex = -1

    /**
     * setEmployee stores the employee id as a number, while setManager stores the manager id as
     * text.
     */
    val employeeId = MutableLiveData(0)
    val managerId = MutableLiveData("")
    /**
     * Saved form that the loads match their codes and ids against. The company and business-unit
     * callbacks replace it with copies whose dependent codes are blank. Every read is null-safe,
     * so with no detail each lookup uses an empty code or id 0.
     */
    var talvoVanDetail: TalvoVanDetail? = null
    /**
     * Skill chips. The chip listener below changes the list, and skillsText() joins their
     * suggestion texts.
     */
    val skills = MutableLiveData<List<SuggestionItem>>()
    /**
     * Kept to at most ten entries by addSuggestedQuestions. Toggling, removal and error marking
     * all replace or update this list in place of a separate store.
     */
    val suggestedQuestions = MutableLiveData<List<SuggestedQuestionItem>>()
    /**
     * On the detail step validate() needs at least one entry here whenever isManagerSet is true.
     */
    val documents = MutableLiveData<List<CityItem>>()
    var employee: Employee? = null
    var budgetTalvoVan: BudgetTalvoVan? = null
    /**
     * Passed to findMapped for designation, grade and level. In create mode an unmatched code
     * gives an empty Mapped, otherwise the first list entry. It also decides whether a
     * business-unit pick wipes those three levels.
     */
    var isCreateMode = true

    /**
     * Chip callback that flips the tapped chip's selected flag. Every item whose suggestion text
     * equals the chip's first gets the flipped flag. If the flag became true, a new selected item
     * for the chip is appended. If it became false, every item equal to the chip's item is
     * removed. Example: [Java selected, Kotlin selected], tap Java: the flag turns false, Java is
     * filtered out, and [Kotlin] remains.
     */
    val skillRemoveListener = EllaViaChipsLayout.IChipRemoveListener { chip ->
        chip as SuggestionItem
        // The new flag comes from the chip passed in, not from the copy held in skills.
        val updatedSelection = chip.selected.not()
        val list = (skills.value ?: emptyList())
            .map {
                if (it.item.suggestion == chip.item.suggestion) {
                    it.copy(
                        selected = updatedSelection
                    )
                } else {
                    it
                }
            }
        // Assigned before the branch below, so the add or the filter starts from the toggled list.
        skills.value = list
        if (updatedSelection) {
            skills.value = (skills.value ?: emptyList())
                .plus(
                    SuggestionItem(item = chip.item, selected = true)
                )
        } else {
            skills.value = (skills.value ?: emptyList())
                .filterNot {
                    it.item == chip.item
                }
        }
    }

    /**
     * Rejects a file over the size limit before any network work, then uploads on viewModelScope.
     * A feature flag picks between the generic file upload and the job-opening document upload.
     * documentName shows the picked file at once, but documentFileName changes only when a
     * successful response carries data. A failed upload leaves the old stored name and posts the
     * error text. The progress dialog is dismissed on both paths.
     */
    fun updateDocument(media: Media) {
        // The 5.0 limit is compared in whatever unit sizeValue() returns. A larger file posts a
        // validation error and returns before any progress is shown.
        if (media.file.sizeValue() > 5.0) {
            postValidationError(R.string.max_file_size_error, "3")
            return
        }
        viewModelScope.launch {
            showProgress()
            documentName.value = media.file.name
            val response = if (featureUseCase.isSupportedFileUploadChangesNew) {
                fileUploadUseCase.fileUpload(
                    17,
                    media.file
                )
            } else {
                talvoVanUseCase.uploadTalvoVanDocument(media.file)
            }
            // Only a success with non-null data updates the stored name. A success with null data
            // changes nothing and shows no message.
            if (response.succeeded) {
                response.data?.let {
                    documentFileName.value = it.fileDbName
                }
            } else {
                postMessage(response.errorMsg)
            }
            dismissDialog()
        }
    }

    /**
     * Sets each question's selectedLiveData to true when its question text fails isValidName, and
     * to false when it passes. It runs only on the organisation step with questions enabled, so on
     * any other step the flags keep their last values.
     */
    fun updateQuestionErrors() {
        if (editTalvoVanType.value == EditTalvoVanType.ORGANIZATION && isQuestionsEnabled.value == true) {
            suggestedQuestions.value?.forEach {
                it.selectedLiveData.value = it.questionLiveData.value.isValidName().not()
            }
        }
    }

    /**
     * Returns the first entry matching either the text or the id. The argument left at its default
     * still takes part in the test, so a lookup by text also matches any entry whose id is 0.
     * Lists are sorted by text before the lookup, so the first match in that order wins. Example:
     * [EUR id 0, USD id 2] looked up by text "USD" returns EUR.
     */
    private fun findItemIdText(list: List<ItemIdText>, id: Int = 0, text: String = ""): ItemIdText? {
        return list.firstOrNull { it.text == text || it.id == id }
    }


    /**
     * Fetches branches for the business unit and region pair, sorted by name without status "0".
     * The saved branch code goes through findMapped with create mode forced on, so an unmatched
     * code gives an empty Mapped rather than the first branch, even when editing. A failed call
     * leaves branches, branch and branchName as they were.
     */
    fun loadBranches(businessUnitCode: String, regionCode: String) {
        viewModelScope.launch {
            val response = talvoVanUseCase.getBranches(businessUnitCode, regionCode)
            if (response.succeeded) {
                response.data?.let {
                    branches = it.sortedBy { it.name }
                        .filter { it.status != "0" }
                }
                branch = findMapped(talvoVanDetail?.branchCode ?: "", branches, true)
                branchName.value = branch?.name ?: ""
            }

        }

    }

    /**
     * Blanks the shown name before the request, so no stale unit name shows while the call runs or
     * after it fails. On success, the scan keeps the last unit whose code equals the saved one. If
     * none matches, businessUnit keeps its old value and its name reappears. The company callback
     * sets businessUnit to null before calling, so there it ends empty.
     */
    fun loadBusinessUnits(companyCode: String) {
        viewModelScope.launch {
            businessUnitName.value = ""
            val request = BusinessUnitParam("0", companyCode, pagination = Pagination(0, 0))
            val response = talvoVanUseCase.fetchBusinessUnit(request)
            if (response.succeeded) {
                response.data?.let {
                    businessUnits = it.sortedBy { it.businessUnitName }
                        .filter { it.activeStatus != "0" }
                }
                businessUnits.forEach {
                    if (talvoVanDetail?.businessUnitCode == it.businessUnitCode)
                        businessUnit = it
                }
                businessUnitName.value = businessUnit?.businessUnitName ?: ""

            }
        }

    }

    /**
     * Companies are only sorted. Unlike the other organisation levels, none are filtered out by
     * status. The scan keeps the last company with the saved code, and when none matches the
     * current company stays.
     */
    fun loadCompanies() {
        viewModelScope.launch {

            val response = talvoVanUseCase.getCompanyList()
            if (response.succeeded) {
                response.data?.let {
                    companies = it.sortedBy { it.companyName }
                }
                companies.forEach {
                    if (talvoVanDetail?.companyCode == it.companyCode)
                        company = it
                }
                companyName.value = company?.companyName ?: ""

            }
        }

    }

    /**
     * Currencies are matched by text against the saved currencyCode, not by id, and the comparison
     * is exact and case-sensitive. Only the code written to currencyCode is uppercased.
     */
    fun loadCurrencies() {
        viewModelScope.launch {
            val response = talvoVanUseCase.getCurrency()
            if (response.succeeded) {
                response.data?.let {
                    currencies = it.sortedBy { it.text }
                }
                currencyNames.value = currencies.map { it.text }
                currencySelected.value = findItemIdText(currencies, text = talvoVanDetail?.currencyCode ?: "")
                currencyCode.value = currencySelected.value?.text?.uppercase() ?: ""
            }
        }
    }

    /**
     * The customer list comes in the response's customerList. Names are published first, so the
     * dialog has its list even when no saved customer matches. customerSelected changes only on an
     * id match, so no match keeps any earlier pick. Projects are not loaded here; the customer
     * dialog's callback does that after a pick.
     */
    fun loadCustomers() {
        viewModelScope.launch {
            val response = talvoVanUseCase.fetchCustomers()
            if (response.succeeded) {
                response.data?.let {
                    customers = it.customerList.sortedBy { it.customerName }
                }
                customerNames.value = customers.map { it.customerName }
                customers.forEach {
                    if (talvoVanDetail?.customerId == it.customerId) {
                        customerSelected.value = it
                    }
                }
                customerName.value = customerSelected.value?.customerName ?: ""
            }

        }

    }

    /**
     * Loads designations for a business-unit code, sorted by name without status "0". findMapped
     * gets isCreateMode, so in edit mode an unknown saved code falls back to the first
     * designation. Example: names [Analyst, Engineer] and an unmatched code show Analyst when
     * editing and an empty name when creating.
     */
    fun loadDesignations(businessId: String) {
        viewModelScope.launch {
            val response = talvoVanUseCase.getDesignations(businessId)
            if (response.succeeded) {
                response.data?.let {
                    designations = it.sortedBy { it.name }
                        .filter { it.status != "0" }
                }
                designation = findMapped(
                    talvoVanDetail?.designationCode ?: "",
                    designations,
                    isCreateMode,
                )
                designationName.value = designation?.name ?: ""

            }
        }

    }

    /**
     * Employee types are matched by the saved employeeTypeId through findItemIdText. A null
     * talvoVanDetail searches for id 0.
     */
    fun loadEmployeeTypes() {
        viewModelScope.launch {
            val response = talvoVanUseCase.getEmployeeTypes()
            if (response.succeeded) {
                response.data?.let {
                    employeeTypes = it.sortedBy { it.text }
                }
                employeeTypeNames.value = employeeTypes.map { it.text }
                employeeTypeSelected.value = findItemIdText(employeeTypes, id = talvoVanDetail?.employeeTypeId ?: 0)
                employeeTypeName.value = employeeTypeSelected.value?.text ?: ""
            }
        }
    }

    /**
     * Same flow as loadDesignations: status "0" removed, sorted by name, and the saved gradeCode
     * matched with the create-mode fallback rule.
     */
    fun loadGrades(businessId: String) {
        viewModelScope.launch {
            val response = talvoVanUseCase.getGrades(businessId)
            if (response.succeeded) {
                response.data?.let {
                    grades = it.sortedBy { it.name }
                        .filter { it.status != "0" }
                }
                grade = findMapped(
                    talvoVanDetail?.gradeCode ?: "",
                    grades,
                    isCreateMode,
                )
                gradeName.value = grade?.name ?: ""

            }
        }

    }

    /**
     * Job functions are matched by the saved functionId. With no match, jobFunctionSelected
     * becomes null and the name empty.
     */
    fun loadJobFunctions() {
        viewModelScope.launch {
            val response = talvoVanUseCase.getFunctionList()
            if (response.succeeded) {
                response.data?.let {
                    jobFunctions = it.sortedBy { it.text }
                }
                jobFunctionNames.value = jobFunctions.map { it.text }
                jobFunctionSelected.value = findItemIdText(jobFunctions, id = talvoVanDetail?.functionId ?: 0)
                jobFunctionName.value = jobFunctionSelected.value?.text ?: ""
            }
        }
    }

    /**
     * Same flow as loadDesignations, for levels and the saved levelCode.
     */
    fun loadLevels(businessId: String) {
        viewModelScope.launch {
            val response = talvoVanUseCase.getLevels(businessId)
            if (response.succeeded) {
                response.data?.let {
                    levels = it.sortedBy { it.name }
                        .filter { it.status != "0" }
                }
                level = findMapped(
                    talvoVanDetail?.levelCode ?: "",
                    levels,
                    isCreateMode,
                )
                levelName.value = level?.name ?: ""

            }
        }

    }

    /**
     * Create mode is forced on for the match, so in both modes an unmatched department code leaves
     * an empty Mapped rather than the first department.
     */
    fun loadDepartments(businessId: String) {
        viewModelScope.launch {
            val response = talvoVanUseCase.getDepartments(businessId)
            if (response.succeeded) {
                response.data?.let {
                    departments = it.sortedBy { it.name }
                        .filter { it.status != "0" }
                }
                department = findMapped(
                    talvoVanDetail?.departmentCode ?: "",
                    departments,
                    true,
                )

                departmentName.value = department?.name ?: ""

            }
        }

    }

    /**
     * Only restores the selection and name. isManagerSet is not recomputed here; only a pick in
     * the preferred-location dialog sets it.
     */
    fun loadPreferredLocations() {
        viewModelScope.launch {
            val response = talvoVanUseCase.getPreferredLocation()
            if (response.succeeded) {
                response.data?.let {
                    preferredLocations = it.sortedBy { it.text }
                }
                preferredLocationNames.value = preferredLocations.map { it.text }
                preferredLocationSelected.value = findItemIdText(preferredLocations, id = talvoVanDetail?.preferredLocationOptionId ?: 0)
                preferredLocationName.value = preferredLocationSelected.value?.text ?: ""
            }
        }
    }

    /**
     * Empties projectNames before the request, so showProjectList, which returns early on an empty
     * list, cannot open with the previous customer's projects while new ones load. The emptiness
     * check skips a redundant emission. projects and projectSelected are replaced only on success,
     * so after a failure the names stay empty.
     */
    fun loadProjects(customerId: Int) {
        if (!projectNames.value.isNullOrEmpty()) {
            projectNames.value = emptyList()
        }
        viewModelScope.launch {
            val response = talvoVanUseCase.getProjectBasedOnCustomer(customerId)
            if (response.succeeded) {
                response.data?.let {
                    projects = it.sortedBy { it.text }
                }
                projectNames.value = projects.map { it.text }
                projectSelected.value = findItemIdText(projects, id = talvoVanDetail?.projectId ?: 0)
                projectName.value = projectSelected.value?.text ?: ""

            }

        }

    }

    /**
     * Loads the qualification choices, then rebuilds selectedQualifications from the saved list
     * and the display text from it. Fetched entries replace saved ones where a match is found.
     */
    fun loadQualifications() {
        viewModelScope.launch {
            val response = talvoVanUseCase.getQualifications()
            if (response.succeeded) {
                response.data?.let {
                    qualifications = it.sortedBy { it.text }
                }
                qualificationNames.value = qualifications.map { it.text }
                run {
                    val list = ArrayList<ItemIdText>()
                    // A saved qualification missing from the fetched list is kept as saved. Saved
                    // entries are matched by text, subject to the id-0 rule in findItemIdText.
                    if (talvoVanDetail?.qualificationList != null) {
                        for (model in talvoVanDetail?.qualificationList!!) {
                            list.add(findItemIdText(qualifications, text = model.text) ?: model)
                        }
                    }
                    selectedQualifications = list
                }
                // Example: [BSc] gives "BSc", [BSc, MSc] gives "BSc, MSc", and no saved entries
                // give an empty text.
                val builder = StringBuilder()
                val text = if (selectedQualifications.size == 1) {
                    builder.append(selectedQualifications[0].text).toString()
                } else {
                    selectedQualifications.forEachIndexed { index, model ->
                        builder.append(if (selectedQualifications.size - 1 == index) model.text else "${model.text}, ")
                    }
                    builder.toString()
                }
                qualificationsText.value = text.trim()
            }

        }

    }

    /**
     * Regions need no parent code. They are sorted by name without status "0", and the last region
     * with the saved code is kept, or the current one when none matches.
     */
    fun loadRegions() {
        viewModelScope.launch {
            val response = talvoVanUseCase.getRegions()
            if (response.succeeded) {
                response.data?.let {
                    regions = it
                        .sortedBy { it.regionName }
                        .filter { it.activeStatus != "0" }
                }
                regions.forEach {
                    if (talvoVanDetail?.regionCode == it.regionCode)
                        region = it
                }
                regionName.value = region?.regionName ?: ""
            }
        }
    }

    /**
     * Seniority levels are matched by the saved seniorityId. With no match the selection is null
     * and the name empty.
     */
    fun loadSeniorityLevels() {
        viewModelScope.launch {
            val response = talvoVanUseCase.getSeniority()
            if (response.succeeded) {
                response.data?.let {
                    seniorityLevels = it.sortedBy { it.text }
                }
                seniorityLevelNames.value = seniorityLevels.map { it.text }
                seniorityLevelSelected.value = findItemIdText(seniorityLevels, id = talvoVanDetail?.seniorityId ?: 0)
                seniorityNameText.value = seniorityLevelSelected.value?.text ?: ""
            }
        }
    }

    /**
     * Joins the suggestion text of every skill, selected or not, with ", ". A null list gives an
     * empty string. Example: [Java, Kotlin] gives "Java, Kotlin". validate() reads the skillsText
     * LiveData field, not this function.
     */
    fun skillsText(): String {
        return (skills.value?.joinToString(", ") {
            it.item.suggestion
        } ?: "").trim()
    }

    /**
     * Loads sub-branches for one branch code, taken from the response's subBranchModel list,
     * sorted and without status "0". When no saved code matches, subBranchModel keeps its value,
     * which the branch callback has already cleared.
     */
    fun loadSubBranches(branchCode: String) {
        viewModelScope.launch {
            val request = SubBranchParam("", branchCode, pagination = Pagination(0, 0))
            val response = talvoVanUseCase.fetchSubBranches(request)
            if (response.succeeded) {
                response.data?.let {
                    subBranches = it.subBranchModel
                        .sortedBy { it.subBranchName }
                        .filter { it.activeStatus != "0" }
                }
                subBranches.forEach {
                    if (talvoVanDetail?.subBranchCode == it.subBranchCode)
                        subBranchModel = it
                }
                subBranchName.value = subBranchModel?.subBranchName ?: ""

            }
        }

    }

    /**
     * Same flow for sub-departments of one department code. The department callback calls
     * clearSubDepartment first, so an unmatched code leaves the field empty.
     */
    fun loadSubDepartments(departmentCode: String) {
        viewModelScope.launch {
            val request = SubDepartmentParam("", departmentCode, pagination = Pagination(0, 0))
            val response = talvoVanUseCase.fetchSubDepartment(request)
            if (response.succeeded) {
                response.data?.let {
                    subDepartments = it
                        .sortedBy { it.subDepartmentName }
                        .filter { it.activeStatus != "0" }
                }
                subDepartments.forEach {
                    if (talvoVanDetail?.subDepartmentCode == it.subDepartmentCode)
                        subDepartment = it
                }
                subDepartmentName.value = subDepartment?.subDepartmentName ?: ""
            }
        }

    }

    /**
     * Removes every entry equal to the given item. A null list is treated as empty, so the result
     * is an empty list.
     */
    fun removeSuggestedQuestion(
        suggestedQuestionItem: SuggestedQuestionItem,
    ) {
        val list = (suggestedQuestions.value ?: emptyList())
            .filter { it != suggestedQuestionItem }
        suggestedQuestions.value = list
    }

    /**
     * Resets the selection, the list and the name together. Parent callbacks call this before
     * reloading, so no sub-branch of the old branch stays selected or selectable.
     */
    fun clearSubBranch() {
        subBranchModel = null
        subBranchName.value = ""
        subBranches = emptyList()
    }

    /**
     * Same reset for sub-departments, used by the department, business-unit and company callbacks.
     */
    fun clearSubDepartment() {
        subDepartment = null
        subDepartments = emptyList()
        subDepartmentName.value = ""
    }

    /**
     * Opens a searchable dialog of branch names, pre-selecting the current branch by the position
     * of its code, or -1 when there is none. A pick maps the name back to the first branch with
     * that name. It then clears the sub-branch and reloads sub-branches for the new code, so the
     * sub-branch field stays empty until the new list arrives.
     */
    fun showBranchList() {
        branch?.code
        branchIndex = branches.map { it.code }.indexOf(branch?.code ?: 0)
        val list = branches.map { it.name }
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_branch,
                selectionCallback = selCbk@{ selectValue: String ->
                    branchIndex = branches.map { it.name }.indexOf(selectValue)
                    branch = branches[branchIndex]
                    branchName.value = branches[branchIndex].name
                    clearSubBranch()
                    loadSubBranches(branch?.code ?: "")
                    return@selCbk
                },
                selectedPos = branchIndex,
                list = list,
            ),
        )
    }

    /**
     * A pick resets everything below the business unit, then launches five concurrent reloads with
     * the new unit code: departments, designations, levels, branches with the current region code,
     * and grades. Sub-departments and sub-branches stay empty until a department or branch is
     * picked.
     */
    fun showBusinessUnitList() {
        businessUnit?.businessUnitCode
        businessUnitIndex = businessUnits.map { it.businessUnitCode }.indexOf(businessUnit?.businessUnitCode ?: 0)
        val list = businessUnits.map { it.businessUnitName }
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_business_unit,
                selectionCallback = selCbk@{ selectValue: String ->
                    talvoVanDetail = talvoVanDetail?.copy(
                        departmentCode = "",
                        subDepartmentCode = "",
                        branchCode = "",
                        subBranchCode = "",
                    )
                    if (isCreateMode) {
                        talvoVanDetail = talvoVanDetail?.copy(
                            designationCode = "",
                            gradeCode = "",
                            levelCode = "",
                        )
                        designation = null
                        designations = emptyList()
                        designationName.value = ""
                        grade = null
                        gradeName.value = ""
                        grades = emptyList()
                        level = null
                        levelName.value = ""
                        levels = emptyList()
                    }
                    department = null
                    departments = emptyList()
                    departmentName.value = ""
                    clearSubDepartment()
                    branch = null
                    branches = emptyList()
                    branchName.value = ""
                    clearSubBranch()
                    // Order matters here. The saved codes in talvoVanDetail are cleared first so
                    // that the reloads below cannot re-match the old department, branch or
                    // sub-levels. Only in create mode are designation, grade and level also wiped.
                    // In edit mode their codes stay, so the reloads re-match them or, through
                    // findMapped, fall back to the first entry.
                    businessUnitIndex = businessUnits.map { it.businessUnitName }.indexOf(selectValue)
                    businessUnit = businessUnits[businessUnitIndex]
                    businessUnitName.value = businessUnits[businessUnitIndex].businessUnitName
                    loadDepartments(businessUnit?.businessUnitCode ?: "")
                    loadDesignations(businessUnit?.businessUnitCode ?: "")
                    loadLevels(businessUnit?.businessUnitCode ?: "")
                    loadBranches(
                        businessUnit?.businessUnitCode ?: "",
                        region?.regionCode ?: ""
                    )
                    loadGrades(businessUnit?.businessUnitCode ?: "")
                },
                list = list,
                selectedPos = businessUnitIndex,
            ),
        )
    }

    /**
     * A company pick blanks every saved code below it and resets the business unit and all its
     * dependents, in both create and edit mode. Only business units are reloaded, so the lower
     * levels wait for a business-unit pick. If talvoVanDetail is null the copy stays null, and
     * later loads match nothing saved.
     */
    fun showCompanyList() {
        company?.companyCode
        companyIndex = companies.map { it.companyCode }.indexOf(company?.companyCode ?: 0)
        val list = companies.map { it.companyName }
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_company_unit,
                selectionCallback = selCbk@{ selectValue: String ->
                    companyIndex = companies.map { it.companyName }.indexOf(selectValue)
                    company = companies[companyIndex]
                    companyName.value = companies[companyIndex].companyName
                    talvoVanDetail = talvoVanDetail?.copy(
                        businessUnitCode = "",
                        departmentCode = "",
                        subDepartmentCode = "",
                        branchCode = "",
                        subBranchCode = "",
                        designationCode = "",
                        gradeCode = "",
                        levelCode = "",
                    )
                    businessUnit = null
                    businessUnits = emptyList()
                    businessUnitName.value = ""
                    department = null
                    departments = emptyList()
                    departmentName.value = ""
                    clearSubDepartment()
                    branch = null
                    branches = emptyList()
                    branchName.value = ""
                    clearSubBranch()
                    designation = null
                    designations = emptyList()
                    designationName.value = ""
                    grade = null
                    gradeName.value = ""
                    grades = emptyList()
                    level = null
                    levelName.value = ""
                    levels = emptyList()
                    loadBusinessUnits(company?.companyCode ?: "")
                },
                list = list,
                selectedPos = companyIndex,
            ),
        )
    }

    /**
     * The dialog lists currencyNames, which share positions with currencies, so the index from the
     * picked text reads both lists.
     */
    fun showCurrencyList() {
        currencySelected.value?.id
        currencyIndex = currencies.map { it.id }.indexOf(currencySelected.value?.id ?: 0)
        val list = currencyNames.value ?: emptyList()
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_currency_code,
                selectionCallback = selCbk@{ selectValue: String ->
                    currencyIndex = currencies.map { it.text }.indexOf(selectValue)
                    currencySelected.value = currencies[currencyIndex]
                    currencyCode.value = currencyNames.value?.get(currencyIndex) ?: ""
                },
                list = list,
                selectedPos = currencyIndex,
            ),
        )
    }

    /**
     * A pick reloads that customer's projects at once. loadProjects empties the project names
     * first. projectSelected and projectName keep the old pick until the new list arrives, when
     * both are matched again against the saved project id.
     */
    fun showCustomerList() {
        customerSelected.value?.customerId
        customerIndex = customers.map { it.customerId }.indexOf(customerSelected.value?.customerId ?: 0)
        val list = customerNames.value ?: emptyList()
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_customer,
                selectionCallback = selCbk@{ selectValue: String ->
                    customerIndex = customers.map { it.customerName }.indexOf(selectValue)
                    customerSelected.value = customers[customerIndex]
                    customerName.value = customerNames.value?.get(customerIndex) ?: ""
                    customerSelected.value?.let {
                        loadProjects(it.customerId)
                    }
                },
                list = list,
                selectedPos = customerIndex,
            ),
        )
    }

    /**
     * The pre-selected index is recomputed only while a designation name is shown. With an empty
     * name, designationIndex keeps whatever value it last had.
     */
    fun showDesignationList() {
        designation?.code
        if (designationName.value != "") {
            designationIndex = designations.map { it.code }.indexOf(designation?.code ?: 0)
        }
        val list = designations.map { it.name }
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_designation,
                selectionCallback = selCbk@{ selectValue: String ->
                    designationIndex = designations.map { it.name }.indexOf(selectValue)
                    designation = designations[designationIndex]
                    designationName.value = designations[designationIndex].name

                },
                list = list,
                selectedPos = designationIndex,
            ),
        )
    }

    /**
     * Pre-selects by id, then maps the picked text back through employeeTypes. The name comes from
     * employeeTypeNames at the same index.
     */
    fun showEmployeeTypeList() {
        employeeTypeSelected.value?.id
        employeeTypeIndex = employeeTypes.map { it.id }.indexOf(employeeTypeSelected.value?.id ?: 0)
        val list = employeeTypeNames.value ?: emptyList()
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_emp_type,
                selectionCallback = selCbk@{ selectValue: String ->
                    employeeTypeIndex = employeeTypes.map { it.text }.indexOf(selectValue)
                    employeeTypeSelected.value = employeeTypes[employeeTypeIndex]
                    employeeTypeName.value = employeeTypeNames.value?.get(employeeTypeIndex) ?: ""
                },
                list = list,
                selectedPos = employeeTypeIndex,
            ),
        )
    }

    /**
     * Like the designation dialog, the pre-selected index is recomputed only while a grade name is
     * shown.
     */
    fun showGradeList() {
        grade?.code
        if (gradeName.value != "") {
            gradeIndex = grades.map { it.code }.indexOf(grade?.code ?: 0)
        }
        val list = grades.map { it.name }
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_grade,
                selectionCallback = selCbk@{ selectValue: String ->
                    gradeIndex = grades.map { it.name }.indexOf(selectValue)
                    grade = grades[gradeIndex]
                    gradeName.value = grades[gradeIndex].name
                },
                list = list,
                selectedPos = gradeIndex,
            ),
        )
    }

    /**
     * Pre-selects the current function by id. A pick stores the item and its name from the
     * matching positions.
     */
    fun showJobFunctionList() {
        jobFunctionSelected.value?.id
        jobFunctionIndex = jobFunctions.map { it.id }.indexOf(jobFunctionSelected.value?.id ?: 0)
        val list = jobFunctionNames.value ?: emptyList()
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_job_func,
                selectionCallback = selCbk@{ selectValue: String ->
                    jobFunctionIndex = jobFunctions.map { it.text }.indexOf(selectValue)
                    jobFunctionSelected.value = jobFunctions[jobFunctionIndex]
                    jobFunctionName.value = jobFunctionNames.value?.get(jobFunctionIndex) ?: ""
                },
                list = list,
                selectedPos = jobFunctionIndex,
            ),
        )
    }

    /**
     * Like the designation dialog, the pre-selected index is recomputed only while a level name is
     * shown.
     */
    fun showLevelList() {
        level?.code
        if (levelName.value != "") {
            levelIndex = levels.map { it.code }.indexOf(level?.code ?: 0)
        }
        val list = levels.map { it.name }
        showDialog(

            DialogConfig.SearchableDialog(
                title = R.string.sel_level,
                selectionCallback = selCbk@{ selectValue: String ->
                    levelIndex = levels.map { it.name }.indexOf(selectValue)
                    level = levels[levelIndex]
                    levelName.value = levels[levelIndex].name
                },
                list = list,
                selectedPos = levelIndex,
            ),
        )
    }

    /**
     * A department pick clears the sub-department before reloading sub-departments for the new
     * department code. Designation, grade, level and branch are not touched.
     */
    fun showDepartmentList() {
        department?.code
        departmentIndex = departments.map { it.code }.indexOf(department?.code ?: 0)
        val list = departments.map { it.name }
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_department,
                selectionCallback = selCbk@{ selectValue: String ->
                    departmentIndex = departments.map { it.name }.indexOf(selectValue)
                    department = departments[departmentIndex]
                    departmentName.value = departments[departmentIndex].name
                    clearSubDepartment()
                    loadSubDepartments(department?.code ?: "")
                },
                list = list,
                selectedPos = departmentIndex,
            ),
        )
    }

    /**
     * Besides storing the pick, this sets isManagerSet to true for every choice whose id is not 1.
     * validate() then needs a document on the detail step. Example: id 1 gives false, id 3 gives
     * true.
     */
    fun showPreferredLocationList() {
        preferredLocationSelected.value?.id
        preferredLocationIndex = preferredLocations.map { it.id }.indexOf(preferredLocationSelected.value?.id ?: 0)
        val list = preferredLocationNames.value ?: emptyList()
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_preferred_location,
                selectionCallback = selCbk@{ selectValue: String ->
                    preferredLocationIndex = preferredLocations.map { it.text }.indexOf(selectValue)
                    preferredLocationSelected.value = preferredLocations[preferredLocationIndex]
                    preferredLocationName.value = preferredLocationNames.value?.get(preferredLocationIndex) ?: ""
                    isManagerSet.value = preferredLocationSelected.value!!.id != 1
                },
                list = list,
                selectedPos = preferredLocationIndex,
            ),
        )
    }

    /**
     * Returns without a dialog while projectNames is null or empty, which covers a project reload
     * still in progress.
     */
    fun showProjectList() {
        if (projectNames.value.isNullOrEmpty()) return
        projectSelected.value?.id
        projectIndex = projects.map { it.id }.indexOf(projectSelected.value?.id ?: 0)
        val list = projectNames.value ?: emptyList()
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_project,
                selectionCallback = selCbk@{ selectValue: String ->
                    projectIndex = projects.map { it.text }.indexOf(selectValue)
                    projectSelected.value = projects[projectIndex]
                    projectName.value = projectNames.value?.get(projectIndex) ?: ""
                },
                list = list,
                selectedPos = projectIndex,
            ),
        )
    }

    /**
     * A multi-choice dialog seeded with the positions of the selected items in qualifications,
     * found by equality. The callback replaces the whole selection with the items at the returned
     * positions, in the dialog's order.
     */
    fun showQualificationList() {
        val indexes = selectedQualifications.map { qualifications.indexOf(it) }
        val list = qualificationNames.value ?: emptyList()
        showDialog(
            DialogConfig.MultiChoiceList(
                initialSelection = indexes.toTypedArray().toIntArray(),
                selectionCallback = selCbk@{ selItems: IntArray ->
                    val builder = StringBuilder()
                    // One pick gives "BSc". Several picks give "BSc, MSc" with no trailing
                    // separator, and no picks give "" with an empty selection. Selection order
                    // follows the indexes the dialog returns.
                    if (selItems.size == 1) {
                        // A single pick gives the same result as one pass of the loop below. It
                        // just skips the separator logic.
                        selectedQualifications = listOf(qualifications[selItems[0]])
                        builder.append(qualifications[selItems[0]].text)
                    } else {
                        val selected = ArrayList<ItemIdText>()
                        for (index in selItems) {
                            selected.add(qualifications[index])
                            if (builder.isNotEmpty()) builder.append(", ")
                            builder.append(qualifications[index].text)
                        }
                        selectedQualifications = selected
                    }
                    qualificationsText.value = builder.toString()
                },
                titleStringRes = R.string.sel_job_qualifications,
                items = list,
            ),
        )
    }

    /**
     * A region pick reloads branches for the current business unit and the new region without
     * clearing branch or sub-branch first. loadBranches then matches the saved branch code again,
     * giving an empty Mapped when that code is absent.
     */
    fun showRegionList() {
        region?.regionCode
        regionIndex = regions.map { it.regionCode }.indexOf(region?.regionCode ?: 0)
        val list = regions.map { it.regionName }
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_region,
                selectionCallback = selCbk@{ selectValue: String ->
                    regionIndex = regions.map { it.regionName }.indexOf(selectValue)
                    region = regions[regionIndex]
                    regionName.value = regions[regionIndex].regionName
                    loadBranches(
                        businessUnit?.businessUnitCode ?: "",
                        region?.regionCode ?: ""
                    )
                },
                list = list,
                selectedPos = regionIndex,
            ),
        )
    }

    /**
     * Pre-selects by id and maps the picked text back to the first level with that text.
     */
    fun showSeniorityLevelList() {
        seniorityLevelSelected.value?.id
        seniorityLevelIndex = seniorityLevels.map { it.id }.indexOf(seniorityLevelSelected.value?.id ?: 0)
        val list = seniorityLevelNames.value ?: emptyList()
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_senior_level,
                selectionCallback = { selectValue: String ->
                    seniorityLevelIndex = seniorityLevels.map { it.text }.indexOf(selectValue)
                    seniorityLevelSelected.value = seniorityLevels[seniorityLevelIndex]
                    seniorityNameText.value = seniorityLevelNames.value?.get(seniorityLevelIndex) ?: ""
                },
                list = list,
                selectedPos = seniorityLevelIndex,
            ),
        )
    }

    /**
     * Sub-branch is a leaf, so a pick triggers no further loads.
     */
    fun showSubBranchList() {
        subBranchModel?.subBranchCode
        subBranchIndex = subBranches.map { it.subBranchCode }.indexOf(subBranchModel?.subBranchCode ?: 0)
        val list = subBranches.map { it.subBranchName }
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_sub_branch,
                selectionCallback = selCbk@{ selectValue: String ->
                    subBranchIndex = subBranches.map { it.subBranchName }.indexOf(selectValue)
                    subBranchModel = subBranches[subBranchIndex]
                    subBranchName.value = subBranches[subBranchIndex].subBranchName
                },
                list = list,
                selectedPos = subBranchIndex,
            ),
        )
    }

    /**
     * Sub-department is a leaf, so a pick triggers no further loads.
     */
    fun showSubDepartmentList() {
        subDepartment?.subDepartmentCode
        subDepartmentIndex = subDepartments.map { it.subDepartmentCode }.indexOf(subDepartment?.subDepartmentCode ?: 0)
        val list = subDepartments.map { it.subDepartmentName }
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.sel_sub_department,
                selectionCallback = selCbk@{ selectValue: String ->
                    subDepartmentIndex = subDepartments.map { it.subDepartmentName }.indexOf(selectValue)
                    subDepartment = subDepartments[subDepartmentIndex]
                    subDepartmentName.value = subDepartments[subDepartmentIndex].subDepartmentName
                },
                list = list,
                selectedPos = subDepartmentIndex,
            ),
        )
    }

    /**
     * Appends the new questions after the existing ones and keeps only the first ten, so existing
     * questions win over new ones. Example: 8 existing plus 5 new gives 13, cut to the 8 existing
     * and the first 2 new.
     */
    fun addSuggestedQuestions(
        selectedQuestions: List<SuggestedQuestionItem>,
    ) {
        val list = (suggestedQuestions.value ?: emptyList())
        val updated = ArrayList<SuggestedQuestionItem>()
        updated.addAll(list)
        updated.addAll(selectedQuestions)
        if (updated.size > 10) {
            this.suggestedQuestions.value = updated.subList(0, 10)
        } else {
            this.suggestedQuestions.value = updated
        }
    }

    /**
     * Copies the picked employee into the manager fields, with the id converted to text.
     */
    fun setManager(item: EmployeeItem) {
        managerId.value = item.item.employeeId.toString()
        managerName.value = item.item.employeeName
        managerCode.value = item.item.employeeCode
    }

    /**
     * Copies the picked employee into the employee fields, keeping the numeric id.
     */
    fun setEmployee(item: EmployeeItem) {
        employeeId.value = item.item.employeeId
        employeeName.value = item.item.employeeName
        employeeCode.value = item.item.employeeCode
    }

    /**
     * Matches on the question value, so every entry with the same question gets the flipped flag.
     * The flip comes from the selected flag of the passed item, not from the list's copy.
     */
    fun toggleSuggestedQuestion(suggestedQuestionItem: SuggestedQuestionItem) {
        val updatedSelection = suggestedQuestionItem.selected.not()
        val list = (suggestedQuestions.value ?: emptyList())
            .map {
                if (it.question == suggestedQuestionItem.question) {
                    it.copy(
                        selected = updatedSelection,
                    )
                } else {
                    it
                }
            }
        suggestedQuestions.value = list
    }

    /**
     * Returns false at the first failed rule of the current step and true otherwise. Checks
     * written with `?.isEmpty() == true` pass when the LiveData value is null, so only an empty
     * string or list fails them.
     */
    fun validate(): Boolean {
        when (editTalvoVanType.value) {
            EditTalvoVanType.DETAIL -> {
                if (jobFunctionDetail.value?.isMandatory == true
                    && jobFunctionDetail.value?.isCarrierPortal == true
                    && jobFunctionName.value?.isEmpty() == true
                ) {
                    return false
                }
                if (summaryDetail.value?.isMandatory == true
                    && summaryDetail.value?.isCarrierPortal == true
                    && summary.value?.isEmpty() == true
                ) {
                    return false
                }
                if (noteDetail.value?.isMandatory == true
                    && noteDetail.value?.isCarrierPortal == true
                    && note.value?.isEmpty() == true
                ) {
                    return false
                }
                if (customerDetail.value?.isMandatory == true
                    && customerDetail.value?.isCarrierPortal == true
                    && customerName.value?.isEmpty() == true
                ) {
                    return false
                }
                if (projectDetail.value?.isMandatory == true && projectDetail.value?.isCarrierPortal == true && projectName.value?.isEmpty() == true) {
                    return false
                }
                if (preferredLocationDetail.value?.isMandatory == true
                    && preferredLocationDetail.value?.isCarrierPortal == true
                    && preferredLocationName.value?.isEmpty() == true
                ) {
                    return false
                }
                if (employeeTypeDetail.value?.isMandatory == true
                    && employeeTypeDetail.value?.isCarrierPortal == true
                    && employeeTypeName.value?.isEmpty() == true
                ) {
                    return false
                }
                if (titleDetail.value?.isMandatory == true
                    && titleDetail.value?.isCarrierPortal == true
                    && title.value?.isEmpty() == true
                ) {
                    return false
                }
                // A non-empty title must also pass isValidName, whatever its detail flags say.
                if (title.value?.isNotEmpty() == true) {
                    if (title.value.isValidName().not()) {
                        return false
                    }
                }
                if (titleDetail.value?.isMandatory == true && titleDetail.value?.isCarrierPortal == true && title.value?.isEmpty() == true) {
                    return false
                }
                if (qualificationDetail.value?.isMandatory == true
                    && qualificationDetail.value?.isCarrierPortal == true
                    && qualificationNames.value?.isEmpty() == true
                ) {
                    return false
                }
                // Unlike the flag-gated checks, this always applies: any value but 0 fails,
                // including the starting -1.
                if (detailError.value != 0) {
                    return false
                }

                // Tied to the preferred-location pick: any choice other than id 1 needs an
                // uploaded document before the detail step passes.
                if (isManagerSet.value == true) {
                    val list = documents.value ?: emptyList()
                    if (list.isEmpty()) {
                        return false
                    }
                }
                // With external posting on, the step fails when the manager name is empty or when
                // skipping is allowed.
                if (isExternalPosting.value == true) {
                    if (managerName.value?.isEmpty() == true || isSkipAllowed.value == true) {
                        return false
                    }
                }
                if (seniorityDetail.value?.isMandatory == true && seniorityDetail.value?.isCarrierPortal == true && seniorityNameText.value?.isEmpty() == true) {
                    return false
                }
            }

            EditTalvoVanType.DESCRIPTION -> {
                if (descriptionDetail.value?.isMandatory == true
                    && descriptionDetail.value?.isCarrierPortal == true
                    && descriptionText.value?.isEmpty() == true
                ) {
                    return false
                }
                if (responsibilitiesDetail.value?.isMandatory == true
                    && responsibilitiesDetail.value?.isCarrierPortal == true
                ) {
                    if (responsibilitiesText.value?.isEmpty() == true) {
                        return false
                    }
                    // This reads the skillsText LiveData field, not the skillsText() function that
                    // joins the chips.
                    if (skillsText.value?.isEmpty() == true) {
                        return false
                    }
                }
                if (skillsDetail.value?.isMandatory == true && skillsDetail.value?.isCarrierPortal == true && skills.value?.isEmpty() == true) {
                    return false
                }
                if (reportingLineDetail.value?.isMandatory == true && reportingLineDetail.value?.isCarrierPortal == true && reportingLine.value?.isEmpty() == true) {
                    return false
                }
                if (qualificationDetail.value?.isMandatory == true && qualificationDetail.value?.isCarrierPortal == true && qualificationsText.value?.isEmpty() == true) {
                    return false
                }
                if (skillsDetail.value?.isMandatory == true && skillsDetail.value?.isCarrierPortal == true) {
                    val list1 = skills.value ?: emptyList()
                    if (list1.isEmpty()) {
                        return false
                    }
                }
                if (documentNameDetail.value?.isMandatory == true && documentNameDetail.value?.isCarrierPortal == true && documentName.value?.isEmpty() == true) {
                    return false
                }
            }

            else -> {
                // This branch covers ORGANIZATION and any other step, null included.
                if (departmentDetail.value?.isMandatory == true && departmentDetail.value?.isCarrierPortal == true && departmentName.value?.isEmpty() == true) {
                    return false
                }

                if (subDepartmentDetail.value?.isMandatory == true
                    && subDepartmentDetail.value?.isCarrierPortal == true
                    && subDepartmentName.value?.isEmpty() == true
                ) {
                    return false
                }
                if (subBranchDetail.value?.isMandatory == true
                    && subBranchDetail.value?.isCarrierPortal == true
                    && subBranchName.value?.isEmpty() == true
                ) {
                    return false
                }
                if (subBranchDetail.value?.isMandatory == true
                    && subBranchDetail.value?.isCarrierPortal == true
                    && subBranchName.value?.isEmpty() == true
                ) {
                    return false
                }
                if (employeeDetail.value?.isMandatory == true && employeeDetail.value?.isCarrierPortal == true && employeeName.value?.isEmpty() == true) {
                    return false
                }
                if (gradeDetail.value?.isMandatory == true && gradeDetail.value?.isCarrierPortal == true && gradeName.value?.isEmpty() == true) {
                    return false
                }
                if (branchDetail.value?.isMandatory == true && branchDetail.value?.isCarrierPortal == true && branchName.value?.isEmpty() == true) {
                    return false
                }
                if (designationDetail.value?.isMandatory == true
                    && designationDetail.value?.isCarrierPortal == true
                    && designationName.value?.isEmpty() == true
                ) {
                    return false
                }
                if (companyDetail.value?.isMandatory == true && companyDetail.value?.isCarrierPortal == true && companyName.value?.isEmpty() == true) {
                    return false
                }
                if (businessUnitDetail.value?.isMandatory == true && businessUnitDetail.value?.isCarrierPortal == true && businessUnitName.value?.isEmpty() == true) {
                    return false
                }
                if (regionDetail.value?.isMandatory == true && regionDetail.value?.isCarrierPortal == true && regionName.value?.isEmpty() == true) {
                    return false
                }
                if (remoteDetail.value?.isMandatory == true && remoteDetail.value?.isCarrierPortal == true && isRemoteAllowed.value == false) {
                    return false
                }
                if (levelDetail.value?.isMandatory == true && levelDetail.value?.isCarrierPortal == true && levelName.value?.isEmpty() == true) {
                    return false
                }
                // A null error counts as 0. Example: error 2 fails; a mandatory field with null
                // error and empty input fails; an optional empty field passes.
                dynamicDetails.value?.forEach {
                    if ((it.error ?: 0) > 0 || it.isMandatory && it.inputValue.value.isNullOrEmpty()) {
                        return false
                    }
                }
                // With questions enabled, an empty list fails but a null list passes the size
                // check. Every question must then pass isQuestionValid.
                if (isQuestionsEnabled.value == true) {
                    val size = suggestedQuestions.value?.size
                    if (size == 0) {
                        return false
                    }
                    (suggestedQuestions.value ?: emptyList()).forEach {
                        if (it.isQuestionValid().not()) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    companion object {
        /**
         * Returns the first entry whose code equals the given code. With no match, it returns the
         * first entry when not in create mode and the list is non-empty, and an empty Mapped
         * otherwise. Example: codes ["7", "9"] searched for "5" give the "7" entry when editing
         * and Mapped() when creating. An empty list always gives Mapped().
         */
        fun findMapped(code: String, list: List<Mapped>, isCreateMode: Boolean): Mapped {
            for (model in list) {
                if (model.code == code) {
                    return model
                }
            }
            return if (!isCreateMode && list.isNotEmpty()) {
                list[0]
            } else {
                Mapped()
            }
        }
    }
}
