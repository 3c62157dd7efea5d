/*
 * Loads an employee's salary structure and statutory settings through IMoreUseCase and exposes
 * them as LiveData fields and four table datasets for a screen. The usual path starts at
 * checkPasswordSettings, which reads general settings and then calls submitPassword; that call
 * resolves the employee id when needed and starts loadRevisionDates and loadSalaryStructure, while
 * refresh reruns only the structure load. Both loadSalaryStructure and the revision picker in
 * showFilterOption clear the four shared row lists before calling applyResult, which appends fresh
 * rows and posts the display values. The password, employee id, revision list and selected
 * revision persist between calls and are reused by later loads, and dialogs come from the
 * delegated DialogViewModelDelegate.
 */
package com.ellavia.more.ctc

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellavia.domain.R
import com.ellavia.domain.model.more.EmpStatutory
import com.ellavia.domain.model.more.PayGroupResponse
import com.ellavia.domain.model.more.RevisionDate
import com.ellavia.domain.model.more.SalaryStructure
import com.ellavia.domain.model.more.SalaryStructureFinalResult
import com.ellavia.domain.model.more.SalaryStructureRequest
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.getFormattedDecimal
import com.ellavia.domain.util.succeeded
import com.ellavia.domain.util.toAmountFormat
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.tableviewnew.TableData
import com.ellavia.essentials.widget.tableviewnew.TableRow

import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

/**
 * Dialog calls such as showDialog and dismissDialog are forwarded to dialogDelegate through Kotlin
 * class delegation, so the view model needs no dialog state of its own.
 */
class SalaryStructureVm(
    private val moreUseCase: IMoreUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(),DialogViewModelDelegate by dialogDelegate {


    /**
     * Starts at 0; submitPassword fetches the id from the use case only when this holds -1, and
     * otherwise uses whatever value is set here.
     */
    var employeeId = 0

    private lateinit var employeeStatutory:EmpStatutory
    private var salaryStructure: SalaryStructure? = null
    private var payGroups: List<PayGroupResponse> = ArrayList()
    /**
     * Empty until submitPassword stores a value; refresh and checkPasswordSettings pass this
     * stored value back in, so the last password given is reused on every later load.
     */
    private var password = ""
    /**
     * Set to the first revision by loadRevisionDates and replaced when the user picks one in
     * showFilterOption; the filtered load reads it to build its date.
     */
    private var selectedRevision: RevisionDate? = null

    val payMode = MutableLiveData("")
    val payModeReimbursement = MutableLiveData("")
    val taxRegime = MutableLiveData("")
    val providentFundNumber = MutableLiveData("")
    val universalAccountNumber = MutableLiveData("")
    val providentFundGrossLimit = MutableLiveData("")
    val employerProvidentFundGrossLimit = MutableLiveData("")
    val pensionNumber = MutableLiveData("")
    val joinDate = MutableLiveData("")
    val leaveDate = MutableLiveData("")
    val gratuityInCtc = MutableLiveData("")
    val employeeStateInsuranceNumber = MutableLiveData("")
    val employeeStateInsuranceDispensaryName = MutableLiveData("")
    val employeeStateInsuranceEnabled = MutableLiveData(false)
    val revisionDate = MutableLiveData("")
    val effectiveDate = MutableLiveData("")
    val payGroupName = MutableLiveData("")
    val ctc = MutableLiveData("")
    val employeeNote = MutableLiveData("")
    val deductionAmount = MutableLiveData("")
    val netPayAmount = MutableLiveData("")
    val grossAmount = MutableLiveData("")
    val takeHomeAmount = MutableLiveData("")
    val laborWelfareFundEnabled = MutableLiveData(false)
    val professionalTaxEnabled = MutableLiveData(false)
    val bonusEnabled = MutableLiveData(false)
    val gratuityEnabled = MutableLiveData(false)
    val nationalPensionEnabled = MutableLiveData(false)
    val nationalPensionSchemeApplicable = MutableLiveData(false)
    val pensionApplicable = MutableLiveData(false)
    val providentFundApplicable = MutableLiveData(false)
    val nationalPensionPercentEnabled = MutableLiveData(false)
    val voluntaryPfPercentageUsed = MutableLiveData(false)
    val historicalCostToCompany = MutableLiveData(false)
    val allowance1Name = MutableLiveData("")
    val allowance2Name = MutableLiveData("")
    val allowance3Name = MutableLiveData("")
    val allowance1Amount = MutableLiveData("")
    val allowance2Amount = MutableLiveData("")
    val allowance3Amount = MutableLiveData("")
    val messageEvent = SingleLiveData<Any>()
    val navigationEvent = SingleLiveData<Any>()
    val pendingDetailsFetch = SingleLiveData<Boolean>()
    val passwordRequiredEvent = SingleLiveData<Boolean>()
    val voluntaryPfValue = MutableLiveData("")
    val voluntaryProvidentFundApplicable = MutableLiveData(false)
    val costToCompanyNotApplicable = MutableLiveData(false)
    val overwritePfEmployeeLevel = MutableLiveData(false)
    val showDetailsOnEmployee = MutableLiveData(false)
    val voluntaryPfEffectiveDate = MutableLiveData("")
    val nationalPensionSchemePercent = MutableLiveData("")
    val providentFundPercent = MutableLiveData("")
    val accountOnePfPercent = MutableLiveData("")
    val accountTenPfPercent = MutableLiveData("")
    val costDateLabel = MutableLiveData("")
    val flexiBenefitApplicable = MutableLiveData(false)
    val fbpAmount = MutableLiveData("")
    val statutoryExists = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val ctcEditable = MutableLiveData(false)

    /**
     * These lists are the same instances wrapped by the table LiveData below, so they must be
     * cleared before each applyResult or rows from earlier loads pile up.
     */
    private val earningsRows = ArrayList<TableRow>()
    private val deductionRows = ArrayList<TableRow>()
    private val employerContributionRows = ArrayList<TableRow>()
    private val otherEarningsRows = ArrayList<TableRow>()
    private val revisionDates = ArrayList<RevisionDate>()

    /**
     * Starts with the shared empty row list and no headers; applyResult later posts new TableData
     * objects that wrap the same row lists, now with headers.
     */
    val earningsTableData = MutableLiveData(TableData(earningsRows, arrayListOf<String>()))
    val deductionsTableData = MutableLiveData(TableData(deductionRows, arrayListOf<String>()))
    val employerTableData = MutableLiveData(TableData(employerContributionRows, arrayListOf<String>()))
    val otherTableData = MutableLiveData(TableData(otherEarningsRows, arrayListOf<String>()))



    /**
     * Fills the display fields and four table row lists from one SalaryStructureFinalResult,
     * appending to the row lists, so callers must clear them first.
     */
    private fun applyResult(result: SalaryStructureFinalResult) {
        result.empStatutory?.let {
            // The posted value is the negation of isStatutoryExists, so a result reporting true
            // posts false.
            statutoryExists.postValue(!it.isStatutoryExists)
        }
        // Requires empStatutory to be non-null. A null throws here, after statutoryExists may
        // already be posted, and both callers catch the exception and hide the loader.
        employeeStatutory = result.empStatutory!!

        this.salaryStructure = result.salaryStructure
        this.payGroups = result.paygroupResponse

        // Populate general info
        payMode.postValue(employeeStatutory.payMode)
        payModeReimbursement.postValue(employeeStatutory.payModeReimbursement)
        taxRegime.postValue(employeeStatutory.taxRegime)
        providentFundNumber.postValue(employeeStatutory.providentFundNumber)
        universalAccountNumber.postValue(employeeStatutory.universalAccountNumber)
        providentFundGrossLimit.postValue(employeeStatutory.providentFundGrossLimit)
        employerProvidentFundGrossLimit.postValue(employeeStatutory.employerProvidentFundGrossLimit)
        providentFundPercent.postValue(employeeStatutory.providentFundPercent)
        accountOnePfPercent.postValue(employeeStatutory.accountOneProvidentFundPercent)
        accountTenPfPercent.postValue(employeeStatutory.accountTenProvidentFundPercent)
        pensionNumber.postValue(employeeStatutory.pensionNumber)
        joinDate.postValue(employeeStatutory.getJoinDate())
        leaveDate.postValue(employeeStatutory.getLeaveDate())
        gratuityInCtc.postValue(employeeStatutory.getGratuityInCTC())
        employeeStateInsuranceEnabled.postValue(
            employeeStatutory.employeeStateInsuranceApplicable &&
                    employeeStatutory.employeeStateInsuranceStatus
        )
        employeeStateInsuranceNumber.postValue(employeeStatutory.employeeStateInsuranceNumber)
        employeeStateInsuranceDispensaryName.postValue(employeeStatutory.employeeStateInsuranceDispensaryName)
        laborWelfareFundEnabled.postValue(
            employeeStatutory.laborWelfareFundApplicable &&
                    employeeStatutory.laborWelfareFundStatus
        )
        professionalTaxEnabled.postValue(
            employeeStatutory.professionalTaxApplicable &&
                    employeeStatutory.professionalTaxStatus
        )
        bonusEnabled.postValue(employeeStatutory.bonusApplicable && employeeStatutory.bonusStatus)
        gratuityEnabled.postValue(employeeStatutory.gratuityApplicable)
        nationalPensionSchemeApplicable.postValue(employeeStatutory.nationalPensionSchemeApplicable)
        pensionApplicable.postValue(employeeStatutory.pensionApplicable)
        providentFundApplicable.postValue(employeeStatutory.providentFundApplicable)
        voluntaryProvidentFundApplicable.postValue(employeeStatutory.voluntaryProvidentFundApplicable)
        voluntaryPfEffectiveDate.postValue(employeeStatutory.getVoluntaryPfEffectiveDate())
        // Compared as text, so only the exact string "0" counts as unused: "0" shows the amount,
        // while "12" or even "0.0" shows the percentage.
        val pfPercentUsed = employeeStatutory.voluntaryProvidentFundPercentage != "0"
        voluntaryPfPercentageUsed.postValue(pfPercentUsed)
        voluntaryPfValue.postValue(
            if (pfPercentUsed) employeeStatutory.voluntaryProvidentFundPercentage
            else employeeStatutory.voluntaryProvidentFundAmount
        )
        // The same flag chooses the value shown, either the configured percentage when true or the
        // configured amount when false.
        nationalPensionPercentEnabled.postValue(employeeStatutory.nationalPensionPercentage)
        nationalPensionSchemePercent.postValue(
            if (employeeStatutory.nationalPensionPercentage)
                employeeStatutory.nationalPensionSchemedPercent
            else
                employeeStatutory.nationalPensionConfigurationAmount
        )

        // Earnings tab
        val earningsHeaders = arrayListOf("Component Name", "Nature of Component", "Monthly Remuneration", "Annual Remuneration")
        // Each table gets one empty leading row before any data rows; this happens even when
        // salaryStructure or its details are null.
        earningsRows.add(TableRow(arrayListOf()))
        otherEarningsRows.add(TableRow(arrayListOf()))
        salaryStructure?.salaryStructureOtherDetailsEntity?.let { details ->
            revisionDate.postValue(details.revisionDate)
            effectiveDate.postValue(details.effectiveDate)
            ctc.postValue(details.ctc)
            fbpAmount.postValue(details.fbpAmount)
            // Every pay group whose id matches posts its name and flexi flag, so with several
            // matches the last one wins, and with none the earlier values stay.
            payGroups.forEach { pg ->
                if (pg.id == details.payGroup) {
                    payGroupName.postValue(pg.name)
                    flexiBenefitApplicable.postValue(
                        pg.partOfFlexiblePlan && details.flexiBenefitApplicable
                    )
                }
            }
            grossAmount.postValue(details.grossAmountString)

            // Only pay-with-salary allowance components inside both CTC and gross count, and head
            // code "017" is left out, so totalEarning can be lower than the sum of the earnings
            // rows.
            var totalEarning = 0.0
            salaryStructure?.salaryComponentEntity?.forEach { comp ->
                if (comp.partOfCostToCompany && comp.partOfGross &&
                    comp.payType == "A" && comp.payWithSalary &&
                    comp.headCode != "017"
                ) {
                    totalEarning += comp.amount
                }
            }
            // Every component of pay type "D" is summed here, including variable pay codes, which
            // the deductions table below leaves out.
            var totalDeduction = 0.0
            salaryStructure?.salaryComponentEntity?.forEach { comp ->
                if (comp.payType == "D") {
                    totalDeduction += comp.amount
                }
            }

            // Example: earnings 50000, employee PF 1800, VPF 0, LWF 25, ESI 0 and deductions 200
            // give contributions 2025 and a take-home of 47975.
            val totalEmployeeContributions = details.employeeProvidentFund +
                    details.employeeVoluntaryProvidentFundAmount +
                    details.employeeLaborWelfareFund +
                    details.employeeEmployeeStateInsuranceAmount +
                    totalDeduction

            takeHomeAmount.postValue(
                toAmountFormat(totalEarning - totalEmployeeContributions)
            )


            salaryStructure?.salaryComponentEntity?.forEach { comp ->
                if (comp.partOfGross && comp.payType == "A" &&
                    comp.partOfCostToCompany && comp.amount > 0.0
                ) {
                    val row = TableRow(arrayListOf(
                        comp.payDescription + if (comp.isPartOfFlexiBenefit) " (FBP)" else "",
                        comp.natureOfComponent,
                        getFormattedDecimal(comp.amount),
                        getFormattedDecimal(comp.amount * 12)
                    ))
                    // Reads costToCompanyNotApplicable as it stands now, set from general
                    // settings; when it is true the Special Allowance row is left out of the
                    // table, though its amount still counts toward totalEarning.
                    if (comp.payDescription != "Special Allowance" ||
                        costToCompanyNotApplicable.value == false
                    ) {
                        earningsRows.add(row)
                    }
                }
            }

            // Allowances inside CTC but outside gross go to the other earnings table; annual
            // values are monthly times twelve, so 2500 becomes 30000.
            salaryStructure?.salaryComponentEntity?.forEach { comp ->
                if (!comp.partOfGross && comp.payType == "A" &&
                    comp.partOfCostToCompany && comp.amount > 0.0
                ) {
                    val row = TableRow(arrayListOf(
                        comp.payDescription,
                        comp.natureOfComponent,
                        getFormattedDecimal(comp.amount),
                        getFormattedDecimal(comp.amount * 12)
                    ))
                    otherEarningsRows.add(row)
                }
            }
        }

        // Both earnings tables are posted even when no details were present, showing only the
        // empty leading row; the other earnings table reuses the earnings headers.
        earningsTableData.postValue(TableData(earningsRows, earningsHeaders))
        otherTableData.postValue(TableData(otherEarningsRows, earningsHeaders))

        // Deductions tab
        val deductionHeaders = arrayListOf("Component Name", "Nature of Component", "Monthly Remuneration", "Annual Remuneration")
        deductionRows.add(TableRow(arrayListOf()))
        // Unlike the other tables, the deductions table is posted only when salaryStructure is
        // non-null, so otherwise the screen keeps its previous TableData.
        salaryStructure?.let { structure ->
            structure.salaryComponentEntity.forEach { comp ->
                if (comp.payType == "D" && !comp.variablePayCode && comp.amount > 0.0) {
                    val row = TableRow(arrayListOf(
                        comp.payDescription,
                        comp.natureOfComponent,
                        getFormattedDecimal(comp.amount),
                        getFormattedDecimal(comp.amount * 12)
                    ))
                    deductionRows.add(row)
                }
            }
            structure.salaryStructureOtherDetailsEntity?.let { details ->
                if (details.employeeProvidentFund > 0.0) {
                    deductionRows.add(TableRow(arrayListOf("Employee PF", "-",
                        getFormattedDecimal(details.employeeProvidentFund),
                        getFormattedDecimal(details.employeeProvidentFund * 12))))
                }
                if (details.employeeEmployeeStateInsuranceAmount > 0.0) {
                    deductionRows.add(TableRow(arrayListOf("Employee ESI", "-",
                        getFormattedDecimal(details.employeeEmployeeStateInsuranceAmount),
                        getFormattedDecimal(details.employeeEmployeeStateInsuranceAmount * 12))))
                }
                if (details.employeeVoluntaryProvidentFundAmount > 0.0) {
                    deductionRows.add(TableRow(arrayListOf("VPF", "-",
                        getFormattedDecimal(details.employeeVoluntaryProvidentFundAmount),
                        getFormattedDecimal(details.employeeVoluntaryProvidentFundAmount * 12))))
                }
                if (details.employeeLaborWelfareFund > 0.0) {
                    deductionRows.add(TableRow(arrayListOf("Employee LWF", "-",
                        getFormattedDecimal(details.employeeLaborWelfareFund),
                        getFormattedDecimal(details.employeeLaborWelfareFund * 12))))
                }
            }
            deductionsTableData.postValue(TableData(deductionRows, deductionHeaders))
        }

        // Employer contributions tab
        val contributionHeaders = arrayListOf("Component Name", "Monthly Contribution", "Annual Contribution")
        // Employer contributions use three columns with no nature column; each amount appears only
        // when above zero, monthly and times twelve.
        employerContributionRows.add(TableRow(arrayListOf()))
        salaryStructure?.salaryStructureOtherDetailsEntity?.let { details ->
            if (details.employerProvidentFund > 0.0) {
                employerContributionRows.add(TableRow(arrayListOf("PF",
                    getFormattedDecimal(details.employerProvidentFund),
                    getFormattedDecimal(details.employerProvidentFund * 12))))
            }
            if (details.employerEmployeeStateInsuranceAmount > 0.0) {
                employerContributionRows.add(TableRow(arrayListOf("ESI",
                    getFormattedDecimal(details.employerEmployeeStateInsuranceAmount),
                    getFormattedDecimal(details.employerEmployeeStateInsuranceAmount * 12))))
            }
            if (details.gratuity > 0.0) {
                employerContributionRows.add(TableRow(arrayListOf("Gratuity",
                    getFormattedDecimal(details.gratuity),
                    getFormattedDecimal(details.gratuity * 12))))
            }
            if (details.nationalPensionScheme > 0.0) {
                employerContributionRows.add(TableRow(arrayListOf("NPS",
                    getFormattedDecimal(details.nationalPensionScheme),
                    getFormattedDecimal(details.nationalPensionScheme * 12))))
            }
            if (details.employerLaborWelfareFund > 0.0) {
                employerContributionRows.add(TableRow(arrayListOf("LWF",
                    getFormattedDecimal(details.employerLaborWelfareFund),
                    getFormattedDecimal(details.employerLaborWelfareFund * 12))))
            }
        }
        employerTableData.postValue(TableData(employerContributionRows, contributionHeaders))

        // Allowance tags
        salaryStructure?.let { structure ->
            val allowances = structure.allowanceTags
            // Only the first tag is hidden when its amount text is exactly "0"; the second and
            // third are shown whenever they exist, and fields from an earlier load stay set when
            // the new list is shorter.
            if (allowances.isNotEmpty() && allowances[0].amountString != "0") {
                allowance1Name.postValue(allowances[0].displayName)
                allowance1Amount.postValue(allowances[0].amountString)
            }
            if (allowances.size > 1) {
                allowance2Name.postValue(allowances[1].displayName)
                allowance2Amount.postValue(allowances[1].amountString)
            }
            if (allowances.size > 2) {
                allowance3Name.postValue(allowances[2].displayName)
                allowance3Amount.postValue(allowances[2].amountString)
            }
        }
    }

    companion object {
        /**
         * Fallback selection for the revision picker when no revision has been selected yet.
         */
        const val DEFAULT_FILTER_INDEX = 0
    }

    /**
     * Posts false only when the loader currently shows, which avoids needless posts when it is
     * already hidden.
     */
    fun hideLoader() {
        if (loading.value == true) {
            loading.asMutable().postValue(false)
        }
    }

    /**
     * Stores the password and then picks what to load: only the structure during a pending
     * refresh, or both revision dates and structure otherwise.
     */
    fun submitPassword(pass: String) {
        password = pass
        // refresh sets this flag to true synchronously before calling here, so a refresh skips
        // reloading revision dates and employee id.
        if (pendingDetailsFetch.value == true) {
            loadSalaryStructure()
            return
        }
        // Any id other than -1, including the default 0, is used as it is without asking the use
        // case.
        if (employeeId != -1) {
            loadRevisionDates()
            loadSalaryStructure()
            return
        }
        // The id must be fetched before both loads start, because each reads employeeId when it
        // runs.
        viewModelScope.launch {
            employeeId = moreUseCase.getEmployeeId()
            loadRevisionDates()
            loadSalaryStructure()
        }
    }

    /**
     * Replaces revisionDates and selects the first one; on failure or null data the previous list,
     * selection and label are left as they were.
     */
    fun loadRevisionDates() {
        viewModelScope.launch {
            val result = moreUseCase.getCtcRevisionDates(employeeId)
            if (result.succeeded) {
                val dates = result.data
                if (dates != null) {
                    revisionDates.clear()
                    revisionDates.addAll(dates)
                    // An empty list clears revisionDates but leaves selectedRevision and
                    // costDateLabel unchanged.
                    if (dates.isNotEmpty()) {
                        val first = dates.first()
                        selectedRevision = first
                        // A null first entry or null date falls back to the current time, so the
                        // label shows the current month in "MMM, yyyy" form.
                        val costDate = first?.costToCompanyDate ?: DateTime()
                        costDateLabel.postValue(
                            DateTimeUtil.formatDateEngLocale(costDate, "MMM, yyyy")
                        )
                    }
                }
            }
        }
    }
    /**
     * The entry point: shows the loader, reads general settings, posts four display flags and then
     * continues into submitPassword with the stored password.
     */
    fun checkPasswordSettings() {
        viewModelScope.launch {
            loading.asMutable().postValue(true)

            val resource=moreUseCase.getGeneralSettings()
            if(resource.succeeded) {
                resource.data?.let {
                    showDetailsOnEmployee.postValue(it.showDetailsOnEmployee)
                    costToCompanyNotApplicable.postValue(it.isCostToCompanyNotApplicable)
                    overwritePfEmployeeLevel.postValue(it.overwritePFEmployeeLevel)
                    historicalCostToCompany.postValue(it.historicalCostToCompany)
                    // Reached only when the settings call succeeded with data; with success and
                    // null data neither loading nor the loader reset happens here.
                    submitPassword(password)
                }
            } else {
                postMessage(resource.errorMsg)
                hideLoader()
                pendingDetailsFetch.asMutable().postValue(false)
            }
        }
    }


    /**
     * Lists every known revision date in "MMM, yyyy" form and, on a pick, loads the structure for
     * that date in place of the current one.
     */
    fun showFilterOption() {
        viewModelScope.launch {
            val filterOptions = revisionDates.map {
                DateTimeUtil.formatDateEngLocale(it.costToCompanyDate, "MMM, yyyy")
            }
            // indexOf finds the current selection in the list; with no selection yet the picker
            // starts at DEFAULT_FILTER_INDEX.
            val defaultIndex = selectedRevision?.let { revisionDates.indexOf(it) } ?: DEFAULT_FILTER_INDEX
            showDialog(
                DialogConfig.BottomSheet(
                    titleStringRes = R.string.effective_date,
                    items = filterOptions,
                    selectedIndex = defaultIndex
                ) { index ->
                    val selected = revisionDates[index]
                    selectedRevision = selected
                    costDateLabel.postValue(
                        DateTimeUtil.formatDateEngLocale(selected.costToCompanyDate, "MMM, yyyy")
                    )
                    viewModelScope.launch {
                        try {
                            showProgress()
                            val rev = selectedRevision
                            // The picked date is sent as "yyyy-MM-dd"; a null revision or date
                            // sends an empty string.
                            val dateStr = rev?.costToCompanyDate?.let { formatDate(it, "yyyy-MM-dd") } ?: ""
                            val result = moreUseCase.getSalaryStructureFilterByDate(employeeId, dateStr)
                            if (result.succeeded) {
                                result.data?.let {
                                    earningsRows.clear()
                                    deductionRows.clear()
                                    employerContributionRows.clear()
                                    otherEarningsRows.clear()
                                    applyResult(it)
                                }
                            }
                            hideLoader()
                            pendingDetailsFetch.asMutable().postValue(false)
                        } catch (e: Exception) {
                            // failures are reported and the loader is hidden
                            postMessage(e.message)
                            hideLoader()
                            pendingDetailsFetch.asMutable().postValue(false)
                        } finally {
                            dismissDialog()
                        }
                    }
                }
            )
        }
    }

    /** The pull to refresh: the structure again, with the password given. */
    fun refresh() {
        // setValue rather than postValue, so submitPassword reads true at once on the next line; a
        // posted value would not yet be visible there.
        pendingDetailsFetch.asMutable().value = true
        submitPassword(password)
    }

    /**
     * Loads the structure for the first day of the current month with the stored password and
     * shows it, or asks for a password when the server requires one.
     */
    fun loadSalaryStructure() {
        // first day of the current month
        val now = LocalDateTime.now().withDayOfMonth(1).toLocalDate().toString()
        viewModelScope.launch {
            try {
                // The date is the ISO LocalDate string, for example day 17 of a month becomes day
                // 1 of that same month in yyyy-MM-dd form.
                val request = SalaryStructureRequest(employeeId, now, emptyList())
                val result = moreUseCase.getSalaryStructureDetails(employeeId, request, password)
                if (result.succeeded) {
                    result.data?.let { data ->
                        if (data.isPasswordRequired) {
                            // Returning from the launch here skips hideLoader and the pending-flag
                            // reset below, so both stay as they are while the password prompt is
                            // shown.
                            passwordRequiredEvent.asMutable().postValue(true)
                            return@launch
                        }
                        // The row lists are cleared first, so applyResult does not append to
                        // any rows still held from an earlier load.
                        earningsRows.clear()
                        deductionRows.clear()
                        employerContributionRows.clear()
                        otherEarningsRows.clear()
                        applyResult(data)
                    }
                }
                // A failed result posts no message here; the loader is hidden and the pending flag
                // cleared, as after success.
                hideLoader()
                pendingDetailsFetch.asMutable().postValue(false)
            } catch (e: Exception) {
                // failures are reported and the loader is hidden
                postMessage(e.message)
                hideLoader()
                pendingDetailsFetch.asMutable().postValue(false)
            }
        }
    }

}
