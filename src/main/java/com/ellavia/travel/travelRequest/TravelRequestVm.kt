/*
 * Backs the travel-request form. It loads the current user, currencies, passport details, field
 * settings and projects into LiveData, keeps the list of travel and accommodation entries, and
 * checks dates, the visa and required fields. fetchCurrentUser sets selectedEmployeeId, which the
 * passport and project lookups read, so if loadDefaults runs first it fetches projects for
 * employee 0. Each list change runs validateVisa, then validateDates, which ends in validateForm;
 * all three write isSubmitEnabled, so the last writer decides. submitData uploads the attachment
 * and calls submit, which expands the entries into rows and posts the request.
 */
package com.ellavia.travel.travelRequest

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.expense.IdText
import com.ellavia.domain.model.travel.TravelDynamicItem
import com.ellavia.domain.model.travel.TravelType
import com.ellavia.domain.model.widgets.RequestTravelItem
import com.ellavia.domain.model.widgets.TravelRequest
import com.ellavia.travel.travelRequest.TravelRequestData.Companion.copyWith
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.ext.isValidVisa
import com.ellavia.essentials.ext.parseDate
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

private const val DATE_FORMAT = "dd/MM/yyyy"

class TravelRequestVm(
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    private val expenseUseCase: IExpenseUseCase,
    private val profileUseCase: IProfileUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    menuUseCase: IMenuUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(
    moreUseCase,
    menuUseCase,
    dialogDelegate
) {
    /**
     * Fires once after a successful post, half a second after the form is reset.
     */
    val completionEvent = SingleLiveData<Unit>()
    val items = MutableLiveData<List<TravelRequestItem>>()
    val purpose = MutableLiveData("")
    val notes = MutableLiveData("")
    // the upload box binds the attachment's name, which the screen keeps in notes
    val selectedAttachment get() = notes
    val remarks = MutableLiveData("")
    /**
     * Trip bounds as dd/MM/yyyy text, which validateDates and the date picker parse back. fromDate
     * and toDate hold the picked instants that submit sends.
     */
    var fromDateText = MutableLiveData("")
    val toDateText = MutableLiveData("")
    val isAdvance = MutableLiveData(false)
    val currencyText = MutableLiveData("")
    val projectText = MutableLiveData("")
    /**
     * Refilled from getProjects whenever the settings make projects visible.
     */
    var projectOptions = ArrayList<IdText>()
    var currencyList = MutableLiveData<List<IdText>>()
    /**
     * Stays 0 until fetchCurrentUser reads the current user. Both the passport lookup and the
     * project lookup pass it.
     */
    var selectedEmployeeId = 0
    var selectedItem: TravelRequestItem? = null
    var fromDate: DateTime? = null
    var toDate: DateTime? = null
    /**
     * Covers the fixed fields only. isSubmitEnabled also depends on the dynamic fields, the visa
     * and the item dates.
     */
    val isFormValid = MutableLiveData(false)
    val isSubmitEnabled = MutableLiveData(false)
    val isProjectVisible = MutableLiveData(false)
    val isProjectRequired = MutableLiveData(false)
    val messageEvent = SingleLiveData<Any?>()
    /**
     * Scratch value reused for every item in validateDates, so it ends up holding the message of
     * the last item checked.
     */
    private var dateErrorRes: Int? = com.ellavia.android.R.string.empty
    var attachment: File? = null
    private val _passportNumber = MutableLiveData("")
    private val _passportDate = MutableLiveData("")
    /**
     * -1 means no request type is chosen, and validateForm passes only when the value is 0.
     */
    val requestTypeId = MutableLiveData(-1)
    val visaNumber = MutableLiveData("")
    /**
     * -1 after a reset, 0 (defaultInt) when validateVisa finds no error, otherwise a string
     * resource.
     */
    val visaErrorRes = MutableLiveData(-1)
    val currencyErrorRes = MutableLiveData(-1)
    private val _dynamicFields = MutableLiveData<List<TravelDynamicItem>>()
    val field1Label = MutableLiveData("")
    private val field2Label = MutableLiveData("")
    val field3Label = MutableLiveData("")
    val field4Label = MutableLiveData("")
    val field5Label = MutableLiveData("")
    val field1Visible = MutableLiveData(false)
    private val field2Value = MutableLiveData(false)
    val field3Visible = MutableLiveData(false)
    val field4Visible = MutableLiveData(false)
    val field5Visible = MutableLiveData(false)
    private val field1Mandatory = MutableLiveData(false)
    private val field2Mandatory = MutableLiveData(false)
    /**
     * Taken from field 4's mandatory flag in fetchCurrentUser.
     */
    private var visaMandatory = false
    // the form's binding reads these under its own names: field 2 is the remarks (its label the hint),
    // the passport's number and date, the dynamic fields
    val remarksHint get() = field2Label
    val field2Visible get() = field2Value
    val passportNumber get() = _passportNumber
    val passportDate get() = _passportDate
    val dynamicFields get() = _dynamicFields

    /**
     * Rebuilds the list for the given action. ADD appends, REMOVE drops the first entry equal to
     * data, and EDIT swaps in data for the entry with the same subtype and id. A null data leaves
     * the list as it is.
     */
    fun updateItemList(
        newItem: List<TravelRequestItem> = emptyList(),
        data: TravelRequestItem? = null,
        type: ActionTypeTravel
    ) {
        items.asMutable().value = when (type) {
            ActionTypeTravel.ADD -> {
                (items.value ?: emptyList()) + newItem
            }
            ActionTypeTravel.REMOVE -> {
                if (data != null) (items.value ?: emptyList()) - data else items.value ?: emptyList()
            }
            ActionTypeTravel.EDIT -> {
                val currentItems = items.value ?: emptyList()
                if (data != null) {
                    currentItems.map {
                        if ((it is TravelRequestItem.AccommodationType && data is TravelRequestItem.AccommodationType && it.data.id == data.data.id)
                            || (it is TravelRequestItem.TravelTata && data is TravelRequestItem.TravelTata && it.data.id == data.data.id)) {
                            data
                        } else {
                            it
                        }
                    }
                } else {
                    currentItems
                }
            }
        }.toMutableList()
        // validateVisa runs first and enables submission from the visa and the item count alone.
        // validateDates then rewrites the items with their date errors and ends in validateForm,
        // whose result stands unless a date is out of range.
        validateVisa()
        validateDates()
    }

    private var currencyId: Int = 0
    private var projectId = 0
    /**
     * Clears the form only once currencies have loaded. The settings and project fetch below runs
     * on every call, even when the reset was skipped.
     */
    fun loadDefaults() {
        if (!currencyList.value.isNullOrEmpty()) {
            fromDateText.value = ""
            toDateText.value = ""
            isAdvance.value = false
            visaNumber.value = ""
            projectText.value = ""
            remarks.value = ""
            purpose.value = ""
            visaErrorRes.value = -1
            currencyErrorRes.value = -1
            requestTypeId.value = -1
            items.asMutable().value = emptyList()
            // Picks "INR" when it is listed, otherwise the first currency. For example, [USD, INR]
            // gives index 1, and [USD, EUR] gives null and so entry 0.
            val index =
                ((currencyList.value?.map { it.text })?.indexOf("INR"))?.takeIf { it >= 0 }
            currencyId = currencyList.value?.get(index ?: defaultInt)?.id ?: defaultInt
            currencyText.value = currencyList.value?.get(index ?: defaultInt)?.text ?: ""
        }
        viewModelScope.launch {
            val settingsResult = expenseUseCase.getGeneralSettings()
            if (settingsResult.succeeded) {
                isProjectRequired.value = settingsResult.data?.isProjectRequiredOnTravelPlan
                isProjectVisible.value = settingsResult.data?.isProjectVisibleOnTravelPlan
                if (settingsResult.data?.isProjectVisibleOnTravelPlan == true) {
                    // Projects are fetched only after the settings report them visible. A failure
                    // posts its message and leaves the previous options in place.
                    viewModelScope.launch {
                        val projectResult = requestUseCase.getProjects(selectedEmployeeId, false, true)
                        if (projectResult.succeeded) {
                            projectResult.data?.let { projects ->
                                projectOptions.clear()
                                projects.forEach {
                                    projectOptions.add(IdText(it.projectId, it.projectName))
                                }
                            }
                        } else {
                            postMessage(projectResult.errorMsg)
                        }
                    }
                }
            }
        }
    }

    /**
     * With no other date set, the range runs from yesterday to three months ahead. A set to-date
     * becomes the from-date's last possible choice, and the day before a set from-date becomes the
     * to-date's first.
     */
    fun showDatePicker(actionTpe: TravelActionType) {
        var minDate: DateTime? = DateTime().plusMonths(3)
        var maxDate: DateTime? = DateTime().minusDays(1)
        if (actionTpe == TravelActionType.FROM_DATE) {
            if (!toDateText.value.isNullOrEmpty()) {
                minDate = parseDate(toDateText.value ?: "", "dd/MM/yyyy")

            }
        }
        if (actionTpe == TravelActionType.TO_DATE) {

            if (!fromDateText.value.isNullOrEmpty()) {
                maxDate = parseDate(fromDateText.value ?: "", "dd/MM/yyyy")?.minusDays(1)

            }
        }
        // minDate holds the latest day that can be picked and maxDate the earliest (the to-date's bound is the
        // from-date, the from-date's the to-date), so they go in as the picker's end and start
        showDialog(
            DialogConfig.DatePicker(
                false, maxDate,
                minDate,

                selectionCallback = { selection: Long ->
                    val selectedFormattedDate = formatDate(DateTime(selection), "dd/MM/yyyy") ?: ""
                    when (actionTpe) {
                        // A pick stores both the dd/MM/yyyy text and the instant, which submit
                        // sends. validateDates then rechecks every item against the new bound.
                        TravelActionType.FROM_DATE -> {
                            fromDateText.value = selectedFormattedDate
                            maxDate = DateTime(selection)
                            fromDate = maxDate

                        }
                        TravelActionType.TO_DATE -> {
                            toDateText.value = selectedFormattedDate
                            maxDate = DateTime(selection)
                            toDate = maxDate


                        }
                        else -> {

                        }
                    }
                    validateDates()
                    dismissDialog()

                },
                negativeCallback = {
                    dismissDialog()
                }
            )
        )
    }


    /**
     * Marks the current choice by the last entry with that text, or -1 if it is absent. A pick
     * sets the project when type is PROJECT, otherwise the currency, and takes the id from the
     * first entry with the picked text. It then revalidates.
     */
    fun showListOptions(
        @StringRes title: Int,
        type: TravelActionType?,
        list: List<IdText>,
        selectedString: String?
    ) {
        val options = ArrayList(list.map { it.text })

        val items: List<String?> = ArrayList(list.map { it.text })
        val currentPosition = items.lastIndexOf(selectedString)
        showDialog(
            DialogConfig.SearchableDialog(
                title = title,
                selectedPos = currentPosition,
                list = options,
                selectionCallback = { selection ->
                    val position = list.map { it.text }.indexOf(selection)
                    when (type) {
                        TravelActionType.PROJECT -> {
                            projectText.value = selection
                            projectId = list[position].id
                        }
                        else -> {
                            currencyText.value = selection
                            currencyId = list[position].id
                        }
                    }
                    validateForm()

                }

            )
        )
    }

    /**
     * The request type must be 0. The project is checked only when it is both visible and
     * required, and currency and remarks only when fields 1 and 2 are mandatory.
     */
    fun validateForm(): Boolean {
        val isRequestTypeValid = if (requestTypeId.value == 0) true else false

        val isProjectValid =
            if (isProjectVisible.value == true && isProjectRequired.value == true) {
                !projectText.value.isNullOrEmpty()
            } else {
                true
            }

        val isPlanStartDate = !fromDateText.value.isNullOrEmpty()
        val isPlanEndDate = !toDateText.value.isNullOrEmpty()
        val isAmountValid = if (field1Mandatory.value == true) {
            !currencyText.value.isNullOrEmpty()
        } else {
            true
        }
        val isRemark = if (field2Mandatory.value == true) {
            !remarks.value.isNullOrEmpty()
        } else {
            true
        }

        // A dynamic field passes when getErrorValidation returns 0 (defaultInt), and an empty list
        // passes.
        val isField6183Valid = (_dynamicFields.asMutable().value ?: emptyList()).all {
            getErrorValidation(it) == defaultInt   // validation passed
        }

        val isFormValid = listOf(
            isRequestTypeValid, isProjectValid, isPlanStartDate,

            isPlanEndDate, isAmountValid, isRemark
        ).all { it }

        this.isFormValid.value = isFormValid
        this.isSubmitEnabled.value = isFormValid && isField6183Valid
        // Only a passing form goes on to validateVisa, which can turn submission back off for a
        // bad visa or an empty list. The returned value includes that result.
        if (this.isSubmitEnabled.value == true) {
            validateVisa()
        }
        return this.isSubmitEnabled.value ?: false
    }

    /**
     * Rebuilds every item with its own date error. For accommodation, the check-in must not fall
     * before the trip start and the check-out must not fall after the trip end. For travel, the
     * departure must lie within the trip. Any error disables submission and skips validateForm.
     */
    private fun validateDates() {
        var isDateValid = true
        val updatedItems = ArrayList<TravelRequestItem>()
        if ((items.value ?: emptyList()).isNotEmpty()) {
            items.value?.forEach {
                if (it is TravelRequestItem.AccommodationType) {
                    val item = it as TravelRequestItem.AccommodationType
                    val checkInDate = parseDate(item.data.travelAccommodationDate, "dd/MM/yyyy")
                    val checkOutDate = parseDate(item.data.checkOutDate, "dd/MM/yyyy")
                    val tripEndDate = parseDate(toDateText.value, "dd/MM/yyyy")
                    val tripStartDate = parseDate(fromDateText.value, "dd/MM/yyyy")
                    val isInvalidDate: Boolean
                    when {
                        // The first failing rule wins, so an item with both a bad check-in and a
                        // bad check-out shows only the check-in error. A null trip date makes
                        // Joda's isBefore and isAfter compare against the current time.
                        checkInDate != null && checkInDate.isBefore(tripStartDate) -> {
                            isInvalidDate = true
                            dateErrorRes = com.ellavia.domain.R.string.chekin_date_greater
                        }

                        checkOutDate != null && checkOutDate.isAfter(tripEndDate) -> {
                            isInvalidDate = true
                            dateErrorRes = com.ellavia.domain.R.string.chekout_date_less
                        }

                        else -> {
                            isInvalidDate = false
                            dateErrorRes = com.ellavia.android.R.string.empty
                        }
                    }
                    if (isInvalidDate) {
                        isDateValid = false
                    }

                    val updatedItem = TravelRequestItem.AccommodationType(
                        it.data.copyWith(
                            error = isInvalidDate, errorRes = dateErrorRes
                        )
                    )
                    updatedItems.add(updatedItem)
                }
                if (it is TravelRequestItem.TravelTata) {
                    val item = it as TravelRequestItem.TravelTata
                    val departureDate = parseDate(item.data.travelAccommodationDate, "dd/MM/yyyy")

                    val tripStartDate = parseDate(fromDateText.value, "dd/MM/yyyy")
                    val tripEndDate = parseDate(toDateText.value, "dd/MM/yyyy")
                    val invalidDates: Boolean
                    when {
                        departureDate != null && departureDate.isBefore(tripStartDate) -> {
                            invalidDates = true
                            dateErrorRes = com.ellavia.domain.R.string.departure_date_greater
                        }

                        departureDate != null && departureDate.isAfter(tripEndDate) -> {
                            invalidDates = true
                            dateErrorRes = com.ellavia.domain.R.string.departure_date_less
                        }

                        else -> {
                            invalidDates = false
                            dateErrorRes = com.ellavia.android.R.string.empty
                        }
                    }
                    if (invalidDates) {
                        isDateValid = false
                    }

                    val updatedItem = TravelRequestItem.TravelTata(
                        it.data.copyWith(
                            error = invalidDates, errorRes = dateErrorRes
                        )
                    )
                    updatedItems.add(updatedItem)
                }
            }
            // Assigning the rebuilt list notifies observers on every call, even when no error
            // changed.
            items.asMutable().value = updatedItems
            if (!isDateValid) {
                isFormValid.value = false
                isSubmitEnabled.value = false
                return
            }

        }

        validateForm()
    }

    /**
     * A visa is required only when field 4 is mandatory, and a non-empty one must pass
     * isValidVisa. Submission is then enabled from the visa result and a non-empty item list
     * alone.
     */
    private fun validateVisa() {
        val visa = visaNumber.value ?: ""

        val isVisaRequired = visaMandatory && visa.isEmpty()
        val isVisaValid = visa.isEmpty() || visa.isValidVisa()
        val visaError = when {
            isVisaRequired -> com.ellavia.domain.R.string.field_should_not_blank
            isVisaValid -> defaultInt
            else -> com.ellavia.domain.R.string.valid_visa
        }

        visaErrorRes.value = visaError

        val isSubmitable = visaError == defaultInt
                && !(items.value ?: emptyList()).isNullOrEmpty()

        isSubmitEnabled.value = isSubmitable
    }

    /**
     * Loads the user first, because its employee id feeds the passport lookup. It then starts
     * three separate loads (currencies, passport and field settings) whose order of completion is
     * not fixed. A failed user lookup posts its message and starts nothing else.
     */
    fun fetchCurrentUser() {
        viewModelScope.launch {
            val userResult = taskUseCase.getCurrentUser()
            if (userResult.succeeded) {
                selectedEmployeeId = userResult.data?.employeeId ?: defaultInt
                viewModelScope.launch {
                    val currencyResult = requestUseCase.getTravelCurrency()
                    if (currencyResult.succeeded) {
                        currencyResult.data?.let {
                            this@TravelRequestVm.currencyList.asMutable().value = it

                            // The default is set only while no currency is chosen, so a reload
                            // keeps the user's pick. With no "INR", getOrNull(-1) leaves id 0 and
                            // empty text.
                            if (currencyId == defaultInt) {
                                currencyId = it.map { currencyName -> currencyName.text }
                                    .indexOf("INR").let { position ->
                                        it.getOrNull(position)?.id ?: defaultInt
                                    }
                                currencyText.value =
                                    it.map { currencyName -> currencyName.text }
                                        .indexOf("INR")
                                        .let { position -> it.getOrNull(position)?.text ?: "" }
                            }

                        }
                    } else {
                        postMessage(currencyResult.errorMsg)
                    }
                }
                viewModelScope.launch {
                    val passportResult = profileUseCase.getPassportInfo(selectedEmployeeId)
                    if (passportResult.succeeded) {
                        _passportDate.value = passportResult.data?.passportDate ?: ""
                        _passportNumber.value = passportResult.data?.passportNumber ?: ""
                    }
                }
                viewModelScope.launch {
                    val dynamicFormsList = mutableListOf<TravelDynamicItem>()
                    // The success flag is not checked here, and a null result skips the whole
                    // setup.
                    requestUseCase.getTravelFieldSetting().data?.let { fields ->
                        fields.forEach {
                            it.setField(TravelType.MAIN)
                            // A visible field whose id is in its own travelList joins the dynamic
                            // list. A visible one in travelForm with id 1 to 5 sets the matching
                            // fixed field. Hidden fields keep the defaults of not visible and not
                            // mandatory.
                            if (it.travelList.contains(it.fieldId) && it.isVisible)
                                dynamicFormsList.add(it)

                            if (it.travelForm.contains(it.fieldId) && it.isVisible) {
                                when (it.fieldId) {
                                    1 -> {
                                        field1Visible.value = it.isVisible

                                        field1Mandatory.value = it.isMandatory

                                        field1Label.value = it.displayName
                                    }

                                    2 -> {
                                        // Field 2's flag follows its own visibility setting.
                                        field2Value.value = it.isVisible

                                        field2Mandatory.value = it.isMandatory

                                        field2Label.value = it.displayName
                                    }

                                    3 -> {
                                        field3Visible.value = it.isVisible

                                        field3Label.value = it.displayName
                                    }

                                    4 -> {
                                        field4Label.value = it.displayName

                                        field4Visible.value = it.isVisible

                                        visaMandatory = it.isMandatory
                                    }

                                    5 -> {
                                        field5Label.value = it.displayName

                                        field5Visible.value = it.isVisible
                                    }
                                }
                            }
                        }
                        _dynamicFields.asMutable().value = dynamicFormsList
                    }
                }
            } else {
                postMessage(userResult.errorMsg)
            }
        }
    }

    /**
     * Uploads the attachment through one of two endpoints, chosen by the feature flag, then hands
     * the returned names to submit. A failure posts its message, and a failure or an empty result
     * dismisses the progress here.
     */
    fun submitData(travelAttachment: File) {
        viewModelScope.launch {
            showProgress()
            val uploadResult = if (featureUseCase.isSupportedFileUploadChangesNew) {
                fileUploadUseCase.fileUpload(
                    63,
                    travelAttachment
                )
            } else {
                requestUseCase.uploadTravelRequestDocument(travelAttachment, 6)


            }
            if (uploadResult.succeeded) {
                uploadResult.data?.let { response ->
                    submit(response.fileName, response.fileDbName)
                }
            } else {
                postMessage(uploadResult.errorMsg)
            }
            // The nested launch is not awaited, so when it starts, submit dismisses the
            // progress once the request is posted.
            if (!uploadResult.succeeded || uploadResult.data == null) dismissDialog()
        }
    }


    /**
     * Posts the request with the attached document's names (empty when there is none).
     */
    fun submit(docName: String, docDbId: String) {
        // Builds one row per travel item and one row per day of each accommodation stay, checks
        // the dynamic fields, then posts. Each accommodation gets the next referenceId counting
        // from 1, written onto its item data in the list.
        viewModelScope.launch {
            var indexRefId = defaultInt
            val list = arrayListOf<TravelRequestItemData>()
            (items.value ?: emptyList()).forEach {
                val data = TravelRequestItemData()
                if (it is TravelRequestItem.AccommodationType) {
                    indexRefId++
                    val accommodationData = it.data
                    accommodationData.referenceId = indexRefId
                    val dateList = arrayListOf<DateTime>()
                    var currentDate: DateTime? =
                        parseDate(accommodationData.travelAccommodationDate, "dd/MM/yyyy")
                    val checkoutDate =
                        parseDate(accommodationData.checkOutDate, "dd/MM/yyyy")
                    // Days run from check-in through check-out inclusive. A check-in on the 1st
                    // with check-out on the 3rd gives three rows: the first and last carry times
                    // and the middle one is at midnight. A same-day stay gives one timed row, and
                    // an unreadable check-in gives none.
                    while (currentDate != null && !currentDate.isAfter(checkoutDate
                        )
                    ) {
                        dateList.add(currentDate)
                        currentDate = currentDate.plusDays(1)
                    }
                    dateList.forEach {
                        delay(200)
                        val data = TravelRequestItemData()
                        val index = dateList.indexOf(it)
                        if (index == 0 || index == dateList.size - 1) {
                            data.populateFrom(accommodationData, true, it)
                        } else {
                            data.populateFrom(accommodationData, false, it)

                        }
                        list.add(data)
                    }

                }
                if (it is TravelRequestItem.TravelTata) {
                    val tataData = it.data
                    // A travel item passes no date, so populateFrom parses the item's own date.
                    data.populateFrom(tataData, true, null)
                    list.add(data)
                }
            }

            // Values of the dynamic fields 6..15, in field id order
            val dynamicValues = Array(10) { "" }

            // The first mandatory dynamic field left empty stops the submit with a message before
            // anything is posted. Ids 6 to 15 fill slots 0 to 9, and other ids are dropped.
            _dynamicFields.asMutable().value?.forEach { field ->
                val value = field.inputValue.value ?: ""
                if (value.isEmpty() && field.isMandatory) {
                    dismissDialog()
                    postErrorMessage("Mandatory field can't be blank!", "3")
                    return@launch
                }
                if (field.fieldId in 6..15) {
                    dynamicValues[field.fieldId - 6] = value
                }
            }

            // Arguments are positional, so their order must follow RequestTravelItem's
            // constructor.
            val travelDtoList = list.map { data ->
                RequestTravelItem(
                    data.categoryType,
                    data.categoryId,
                    data.travelAccommodationPreference,
                    data.remarks,
                    data.nearbyLocation,
                    data.noOfGuest,
                    data.accommodationType,
                    data.expenseCategoryName,
                    data.isExceptionalCategory,
                    data.travelType,
                    data.travelMode,
                    data.ticketBookedBy,
                    data.ticketBookedByUiKey?.toString(),
                    data.travelAccommodationDate,
                    data.travelAccommodationTime,
                    data.fromCityCode.toString(),
                    data.toCityCode.toString(),
                    null,
                    null,
                    null,
                    null,
                    data.nearbyLocation,
                    data.nearbyLocation,
                    data.newFieldOne ?: "",
                    data.newFieldTwo ?: "",
                    data.newFieldThree ?: "",
                    data.newFieldFour ?: "",
                    data.newFieldFive ?: "",
                    data.newFieldSix ?: "",
                    data.newFieldSeven ?: "",
                    data.newFieldEight ?: "",
                    data.newFieldNine ?: "",
                    data.newFieldTen ?: "",
                    "", "",
                    data.rowId,
                    false, data.referenceId
                )
            }
            val travelRequest = TravelRequest(
                purposeOfTravel = purpose.value ?: "",
                fromDate = fromDate.toString(),
                toDate = toDate.toString(),
                projectId = projectId,
                employeeId = selectedEmployeeId,
                documentFileName = docName,
                uploadedFileName = docDbId,
                estimatedCost = remarks.value ?: "",
                isInternationalRequest = isAdvance.value ?: false,
                currencyCode = currencyText.value ?: "",
                visaNumber = visaNumber.value ?: "",

                newFieldOne = dynamicValues[0],
                newFieldTwo = dynamicValues[1],
                newFieldThree = dynamicValues[2],
                newFieldFour = dynamicValues[3],
                newFieldFive = dynamicValues[4],
                newFieldSix = dynamicValues[5],
                newFieldSeven = dynamicValues[6],
                newFieldEight = dynamicValues[7],
                newFieldNine = dynamicValues[8],
                newFieldTen = dynamicValues[9],

                requestList = travelDtoList
            )
            // When the call succeeds, the server's message is shown with its validation type
            // whether or not the request was accepted. Only acceptance resets the form and then
            // signals completion.
            val postResult = requestUseCase.postRequestTravel(travelRequest)
            if (postResult.succeeded) {
                dismissDialog()
                postResult.data?.let {
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        loadDefaults()
                        delay(500)
                        completionEvent.asMutable().value = Unit
                    }
                }
            } else {
                dismissDialog()
                postMessage(postResult.errorMsg)
            }
        }
    }

    companion object {
        /**
         * Serves as the default id, the fallback list index and the "no error" result in the
         * validations.
         */
        private const val defaultInt = 0

    }
}
