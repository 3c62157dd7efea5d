/*
 * Holds the state of a form for one HraEntryItem: text fields, error flags and the chosen rent
 * period, exposed as LiveData and StateFlow for the screen to bind. On creation it loads the
 * financial year and then calls validateForm every 500 ms, posting the result to isFormValid.
 * showDatePicker limits picks to that financial year and writes both the DateTime fields and the
 * dd/MM/yyyy text flows. validateForm reads both of these, so the two must stay in step.
 * uploadFile sends the chosen document and stores the returned file, whose name is one of the
 * fields validation checks.
 */
package com.ellavia.investment.propose

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.investment.HraEntryItem
import com.ellavia.domain.model.profile.UploadDocRequest
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.investment.IGetInvestmentUseCase
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.DateTimeUtil.isSameDate
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.isValidPanCard
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.calendar.CalenderType
import com.ellavia.investment.propose.model.DateSectionValue
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Months

/**
 * Members of DialogViewModelDelegate are implemented by forwarding to dialogDelegate, so dialog
 * calls made here go through that object.
 */
class AddHRAEntryViewModel(
    private val dialogDelegate: DialogViewModelDelegate,
    private val investmentUseCase: IGetInvestmentUseCase,
    private val profileUseCase: IProfileUseCase,
    private val taskUseCase: ITasksUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Stays 0 until getFinancialYear's coroutine finishes, so date bounds built before then use
     * years 0 and 1.
     */
    private var financialYearStart = 0
    /**
     * The error fields share one convention: -1 means the field has not been flagged yet, 0 means
     * cleared, and any other value is a string resource to show. validateForm reports a blank
     * field only once its error is no longer -1.
     */
    val panErrorRes = MutableLiveData(-1)
    val employeeNameError = MutableLiveData(-1)
    val holderNameError = MutableLiveData(-1)
    val amountError = MutableLiveData(-1)
    val secondaryNameError = MutableLiveData(-1)
    val secondaryPanError = MutableLiveData(-1)
    val documentError = MutableLiveData(-1)
    val fileName = MutableLiveData("")
    val amount = MutableLiveData("")
    val employeeName = MutableLiveData("")
    val secondaryName = MutableLiveData("")
    val panNumber = MutableLiveData("")
    val holderName = MutableLiveData("")
    val documentTitle = MutableLiveData("")
    val secondaryPanNumber = MutableLiveData("")
    val isEmployeeCodeRequired = MutableLiveData(false)
    val isSectionEnabled = MutableLiveData(false)
    val isFormValid = MutableLiveData(false)
    val isNameRequired = MutableLiveData(false)
    val fromDateInvalid = MutableLiveData(false)
    val documentMissing = MutableLiveData(false)
    /**
     * validateForm changes this between the duplicate-date message and the start-of-month message,
     * depending on which check failed.
     */
    val fromDateErrorRes = MutableLiveData(R.string.from_date_error)
    val toDateInvalid = MutableLiveData(false)
    val toDateErrorRes = MutableLiveData(R.string.date_error)
    /**
     * Set by the date picker. fromDate and toDate drive the duplicate check and the amount limit,
     * while the month-boundary checks parse fromDateText and toDateText.
     */
    var fromDate: DateTime? = null
    var toDate: DateTime? = null
    val nomineeRequiredFlag = MutableLiveData(false)
    var selectedEntry: HraEntryItem? = null
    var entries = emptyList<HraEntryItem>()
    val isSecondaryRequired = MutableLiveData(false)
    val isAmountLimitExceeded = MutableLiveData(false)
    val panAvailable = MutableLiveData(false)
    /**
     * Accepted in place of a real PAN only while panAvailable is true; otherwise validateForm
     * flags it as a PAN error.
     */
    private val panNotAvailable = "PANNOTAVBL"
    val defaultLandlordPan = panNotAvailable
    /**
     * When true, validateForm skips the overlap test against entries.
     */
    var skipDuplicateCheck = false
    fun isNomineeRequired(): Boolean {
        return nomineeRequiredFlag.value == true
    }
    val fromDateText = MutableStateFlow("")
    val toDateText = MutableStateFlow("")
    val dependentName = MutableLiveData("")
    val dependentNameError = MutableLiveData(-1)
    var uploadedImage: ImageResponse? = null
    var hasSecondarySection = false
    /**
     * Starts as a no-op until the owner assigns the action.
     */
    var submitAction: () -> Unit = {}
    val itemToUpdate get() = selectedEntry
    val isConfirmEnabled = MutableLiveData(false)
    val adapterPosShowLayout = MutableLiveData(0)
    fun isInputValid() = isFormValid.value == true

    init {
        SingleLiveData<Any>()
        // getFinancialYear starts its own coroutine, so polling begins without waiting for the
        // financial year to load.
        viewModelScope.launch {
            getFinancialYear()
            // Re-validate the form every half second while the view model is alive
            while (isActive) {
                delay(500)
                isFormValid.postValue(validateForm())
            }
        }
    }

    private fun getFinancialYear() {
        viewModelScope.launch {
            // The progress dialog is dismissed in both branches, and an error message is posted
            // only on failure.
            showProgress()
            val financialYear = investmentUseCase.getFinancialYear()
            if (financialYear.getSucceeded()) {
                dismissDialog()
                // Takes the start year of the entry flagged as the current financial year, or the
                // calendar year if none is flagged. If the request fails, the calendar year is used.
                financialYear.getData()?.let { years ->
                    financialYearStart =
                        years.firstOrNull { it.currentFinancialYear }?.startYear
                            ?: Calendar.getInstance()
                                .get(Calendar.YEAR)
                }
            } else {
                dismissDialog()
                financialYearStart = Calendar.getInstance().get(Calendar.YEAR)
                postMessage(financialYear.getErrorMsg())
            }
        }
    }

    /**
     * Multiplies the amount by the number of months in the period, counting both end months.
     * Example: 1 Apr to 31 Mar gives monthsBetween 11, so 12 months; an amount of 8500 gives
     * 102000, which is at least 100000, so the flag is posted true. A missing date gives 0 months,
     * and non-numeric text falls back to DEFAULT_VALUE, so both return false.
     */
    fun checkAmountLimit(): Boolean {
        val totalMonths = if (fromDate != null && toDate != null) {
            val month = Months.monthsBetween(fromDate, toDate)
            month.months + 1
        } else {
            0
        }
        if ((amount.value ?: "").isNotEmpty() && (amount.value?.toIntOrNull()
                ?: DEFAULT_VALUE) * totalMonths >= 100000
        ) {
            isAmountLimitExceeded.postValue(true)
            return true
        }
        isAmountLimitExceeded.postValue(false)
        return false
    }

    fun showDatePicker(calenderType: CalenderType) {
        // Both bounds come from financialYearStart (April of it to March of the next year), so they
        // depend on getFinancialYear having finished.
        val maxDate = DateTime(
            financialYearStart + 1,
            DateSectionValue.MARCH.value,
            DateSectionValue.MAX_DATE.value,
            DateSectionValue.CONSTANT_ZERO.value,
            DateSectionValue.CONSTANT_ZERO.value,
            DateSectionValue.CONSTANT_ZERO.value
        )
        val minDate = DateTime(
            financialYearStart,
            DateSectionValue.APRIL.value,
            DateSectionValue.MONTH_START_DATE.value,
            DateSectionValue.CONSTANT_ZERO.value,
            DateSectionValue.CONSTANT_ZERO.value,
            DateSectionValue.CONSTANT_ZERO.value
        )
        // On selection the picked value becomes a DateTime. The invalid flag for that side is
        // cleared, the date and its text are updated, and the amount limit is checked again before
        // the dialog closes.
        showDialog(DialogConfig.DatePicker(
            minDate = minDate,
            maxDate = maxDate,
            selectionCallback = {
                viewModelScope.launch {
                    val finalDate = DateTime(it)
                    if (calenderType == CalenderType.FROM_DATE) {
                        fromDateInvalid.asMutable().postValue(false)
                        fromDate = finalDate
                        updateFromDate()
                    } else {
                        toDateInvalid.asMutable().postValue(false)
                        toDate = finalDate
                        updateToDate()
                    }
                    checkAmountLimit()
                    dismissDialog()

                }
            },
            negativeCallback = {
                dismissDialog()
            }
        ))
    }

    /**
     * Falls back to the current time when fromDate is null. The dd/MM/yyyy pattern must match the
     * one validateForm parses, or LocalDate.parse will throw.
     */
    fun updateFromDate() {
        viewModelScope.launch {
            fromDateText.asMutable().emit(
                DateTimeUtil.formatDate(
                    fromDate ?: DateTime(), "dd/MM/yyyy"
                )
            )
        }
    }

    fun updateToDate() {
        viewModelScope.launch {
            toDateText.asMutable().emit(
                DateTimeUtil.formatDate(toDate ?: DateTime(), "dd/MM/yyyy")
            )
        }
    }

    /**
     * Checks run in a fixed order and the first failure returns false, so only one new error is
     * posted per call. postValue is used because the init loop calls this from a coroutine. Empty
     * date texts return false without posting any date error.
     */
    fun validateForm(): Boolean {
        if (!skipDuplicateCheck) {
            // Two ranges count as overlapping if either end of the new range lies inside an
            // existing entry's range, ends included, or either end of that entry lies inside the
            // new range. If one new date is missing, the other is used for both ends. Example: an
            // existing 1 Jul–31 Jul inside a new 1 Jun–31 Aug is caught by the second branch.
            // Entries with no hraRequest map to null, which the any test ignores.
            val isDuplicate = entries.map {
                val request = it.hraRequest
                request?.let { hra ->
                    val hraFrom = hra.fromDate
                    val hraTo = hra.toDate
                    val entryFrom = fromDate ?: toDate
                    val entryTo = toDate ?: fromDate
                    val meetsCondition = if ((entryFrom?.isAfter(hraFrom) == true || entryFrom?.isSameDate(
                            hraFrom
                        ) == true) && (entryFrom?.isBefore(hraTo) == true || entryFrom?.isSameDate(hraTo) == true) ||
                        (entryTo?.isAfter(hraFrom) == true || entryTo?.isSameDate(hraFrom) == true) && (entryTo?.isBefore(
                            hraTo
                        ) == true || entryTo?.isSameDate(hraTo) == true)
                    ) {

                        true
                    } else {
                        ((hraFrom?.isAfter(entryFrom) == true || hraFrom?.isSameDate(entryFrom) == true) && (hraFrom?.isBefore(
                            entryTo
                        ) == true || hraFrom?.isSameDate(entryTo as DateTime?) == true)) || ((hraTo?.isAfter(
                            entryFrom
                        ) == true || hraTo?.isSameDate(entryFrom) == true) && (hraTo?.isBefore(
                            entryTo
                        ) == true || hraTo?.isSameDate(entryTo as DateTime?) == true))
                    }
                    meetsCondition
                }
            }.any { it == true }

            // With only fromDate set the error goes on the from field; otherwise it goes on the to
            // field, using the duration message when both dates are set.
            if (isDuplicate) {
                if (toDate == null) {
                    fromDateInvalid.asMutable().postValue(true)
                    fromDateErrorRes.postValue(R.string.duplicate_date_error)
                } else {
                    toDateInvalid.asMutable().postValue(true)
                    toDateErrorRes.postValue(
                        if (fromDate != null) R.string.duplicate_duration_error else R.string.duplicate_date_error
                    )
                }
                return false
            }
        }

        // The from date must be the first of its month. The text is parsed, moved to day one and
        // reformatted, then compared. Example: "15/04/2024" becomes "01/04/2024", which differs,
        // so the from field is flagged.
        if (toDateText.value.isNotEmpty() && fromDateText.value.isNotEmpty()) {
            val fromDates = LocalDate.parse(
                fromDateText.value,
                DateTimeFormatter.ofPattern("dd/MM/yyyy")
            )
            val startFromDate = fromDates?.with(TemporalAdjusters.firstDayOfMonth())
            val formattedFromDate = startFromDate?.format(
                DateTimeFormatter.ofPattern("dd/MM/yyyy")
            )
            val isMonthStart = fromDateText.value == formattedFromDate
            fromDateInvalid.asMutable().postValue(!isMonthStart)
            fromDateErrorRes.postValue(R.string.from_date_error)
            if (isMonthStart.not()) return false
        } else {
            return false
        }
        // The to date must be the last day of its month. Example: "30/06/2024" matches, but
        // "15/06/2024" becomes "30/06/2024" and is flagged.
        if (toDateText.value.isNotEmpty() && fromDateText.value.isNotEmpty()) {
            val fromDates = LocalDate.parse(
                toDateText.value,
                DateTimeFormatter.ofPattern("dd/MM/yyyy")
            )
            val endToDate = fromDates?.with(TemporalAdjusters.lastDayOfMonth())
            val formattedToDate = endToDate?.format(
                DateTimeFormatter.ofPattern("dd/MM/yyyy")
            )
            val isMonthEnd = toDateText.value == formattedToDate
            toDateInvalid.asMutable().postValue(!isMonthEnd)
            toDateErrorRes.postValue(R.string.last_date_error)
            if (isMonthEnd.not()) return false
        }
        // The to date must be strictly after the from date. After the checks above this fails only
        // when the to month is earlier, such as from 01/05/2024 to 30/04/2024.
        val isValid = if (toDateText.value.isNotEmpty() && fromDateText.value.isNotEmpty()) {
            val toDates = DateTimeUtil.parseDate(toDateText.value, "dd/MM/yyyy")
            val fromDates = DateTimeUtil.parseDate(fromDateText.value, "dd/MM/yyyy")
            val condition = toDates?.isAfter(fromDates) == true

            toDateInvalid.asMutable().postValue(!condition)
            toDateErrorRes.postValue(R.string.date_error)

            condition
        } else {
            true
        }
        if (isValid.not()) {
            toDateInvalid.postValue(true)
            return false
        }
        // A filled amount clears its error. A blank amount is reported only if its error already
        // left -1; while it is still -1, the check returns false silently.
        if ((amount.value ?: "").isNotEmpty()) {
            amountError.postValue(0)
        } else if (amountError.value == null || amountError.value != -1) {
            amountError.postValue(com.ellavia.android.R.string.error_blank_field)
            return false
        } else {
            return false
        }
        // Same rule as the amount. The check below also returns false for a blank name whose error
        // is still -1.
        if ((dependentName.value ?: "").isNotEmpty()) {
            dependentNameError.postValue(0)
        } else if (dependentNameError.value == null || dependentNameError.value != -1) {
            dependentNameError.postValue(com.ellavia.android.R.string.error_blank_field)
            return false
        }
        if (dependentName.value?.isEmpty() == true) {
            return false
        }
        // The name format is checked only when an employee code is required and a name has been
        // typed.
        if (isEmployeeCodeRequired.value == true && employeeName.value?.isNotEmpty() == true && !employeeName.value.isValidName()) {
            employeeNameError.postValue(R.string.employee_code_validation_message)
            return false

        }

        // The PAN is compared in upper case. It fails if it is non-empty, not a valid PAN and not
        // the sentinel, or if it is the sentinel while panAvailable is false. An empty PAN passes
        // this check.
        if ((panNumber.value ?: "").uppercase()
                .isNotEmpty() && !isValidPanCard((panNumber.value ?: "").uppercase()) && (panNumber.value
                ?: "").uppercase() != panNotAvailable || (((panNumber.value ?: "").uppercase()
                .equals(panNotAvailable)) && panAvailable.value == false)
        ) {
            panErrorRes.asMutable().postValue(R.string.pan_error)
            return false
        }
        // The holder name is optional; only a typed value is checked for format.
        if (holderName.value?.isNotEmpty() == true && !holderName.value.isValidName()) {
            holderNameError.postValue(R.string.employee_code_validation_message)
            return false

        }

        // A required nominee must have a name.
        if ((secondaryName.value ?: "").isEmpty() && (isNomineeRequired())) {
            return false
        }
        // While secondaryNameError is still -1 the format check is skipped. The check below then
        // posts 0, so the format is enforced from the next 500 ms poll onward.
        if ((secondaryNameError.value == null || secondaryNameError.value != -1) && isNomineeRequired() && !secondaryName.value.isValidName()) {
            secondaryNameError.postValue(R.string.employee_code_validation_message)
            return false
        }
        if ((secondaryName.value ?: "").isNotEmpty() && (isNomineeRequired())) {
            secondaryNameError.postValue(0)
        } else if ((secondaryNameError.value == null || secondaryNameError.value != -1) && (isNomineeRequired())) {
            secondaryNameError.postValue(com.ellavia.android.R.string.error_blank_field)
            return false
        }

        // When an employee code is required, a document must have been uploaded; fileName is
        // filled by uploadFile.
        if (isEmployeeCodeRequired.value == true && fileName.value?.isEmpty() == true) {
            documentMissing.postValue(true)
            return false
        }

        // The secondary section requires a document title and a second PAN, using the same -1
        // convention for blank values. The title must pass the name format, and the second PAN
        // must be a valid PAN that differs from the primary one.
        if (hasSecondarySection) {
            val docTitle = documentTitle.value ?: ""
            val secondaryPan = (secondaryPanNumber.value ?: "").uppercase()
            if (docTitle.isNotEmpty()) {
                this.documentError.postValue(0)
            } else if (documentError.value == null || documentError.value != -1) {
                this.documentError.postValue(com.ellavia.android.R.string.error_blank_field)
                return false
            } else if (docTitle.isEmpty()) {
                return false
            }
            if (docTitle.isNotEmpty() && !docTitle.isValidName()) {
                this.documentError.postValue(R.string.employee_code_validation_message)
                return false

            }

            if (secondaryPan.isNotEmpty()) {
                secondaryPanError.postValue(0)
            } else if (secondaryPanError.value == null || secondaryPanError.value != -1) {
                secondaryPanError.postValue(com.ellavia.android.R.string.error_blank_field)
                return false
            } else if (secondaryPan.isEmpty()) {
                return false
            }
            if (secondaryPan.isNotEmpty() && !isValidPanCard(secondaryPan)) {
                secondaryPanError.asMutable()
                    .postValue(R.string.pan_error)
                return false
            }
            // Both PANs are compared in upper case, so case differences alone do not make them
            // distinct.
            if (secondaryPan == (panNumber.value ?: "").uppercase()) {
                secondaryPanError.asMutable()
                    .postValue(R.string.pan_number_can_not_be_same)
                return false
            }
        }

        return true
    }

    /**
     * The request carries the current user's employee code, or an empty string if none is
     * returned. The feature flag picks the profile upload or the file upload use case. On success
     * the returned file is kept in uploadedImage and its name is posted to fileName, which
     * validateForm checks; on failure the error is posted. The progress dialog is dismissed either
     * way.
     */
    fun uploadFile(media: Media) {
        viewModelScope.launch {
            showProgress()
            val request = UploadDocRequest(
                media.file,
                moduleName = "Payrole",
                processName = "InvestmentDocument",
                employeeCode = (taskUseCase.getCurrentUser()
                    .getData()?.employeeCode ?: "")
            )

            val response = if (!featureUseCase.isSupportedFileUploadChangesNew) {
                profileUseCase.uploadFileDoc(request)
            } else {
                fileUploadUseCase.fileUpload(
                    folderId = 3, file = media.file,
                    employeeCode = (taskUseCase.getCurrentUser()
                        .getData()?.employeeCode ?: "")
                )
            }
            if (response.getSucceeded()) {
                response.getData()?.let {
                    uploadedImage = it
                    fileName.postValue(it.fileName)
                }
            } else {
                postMessage(response.getErrorMsg())

            }
            dismissDialog()
        }
    }

    companion object {
        /**
         * Used when the amount text is not a number, so the product in checkAmountLimit is 0 and
         * the limit is never exceeded.
         */
        private const val DEFAULT_VALUE = 0
    }
}
