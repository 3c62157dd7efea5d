/*
 * Holds the state of a form for editing a travel or accommodation request. setTravelItem loads a
 * saved TravelRequestData into LiveData fields, the pickers and the category dialog change those
 * fields, and each change calls validateForm to recompute isFormValid; buildRequestData packs the
 * fields back into a TravelRequestData. Setting travelDate starts the remote loads: the two
 * category lists, then the card field settings that become dynamicItems. Several fields hold
 * values other than their names suggest (departureDate holds the from-city name, departureTime the
 * guest count), and load and build use the same mapping.
 */
package com.ellavia.travel.travelRequest

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.expense.Category
import com.ellavia.domain.model.inbox.TravelCategoriesRequest
import com.ellavia.domain.model.travel.TravelDynamicItem
import com.ellavia.domain.model.travel.TravelType
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.parseDate
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Only requestUseCase is kept; the other dependencies go to RequestBaseVm, whose showDialog,
 * dismissDialog, postMessage and getErrorValidation are called below.
 */
class TravelEditRequestVm @Inject constructor(
    private val requestUseCase: IRequestUseCase,
    moreUseCase: IMoreUseCase,
    menuUseCase: IMenuUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {
    /**
     * The pickers branch on their own actionType parameter, not on this field.
     */
    var actionType: TravelActionType = TravelActionType.FROM_DATE
    /**
     * Filled from the loaded item; buildRequestData sends it back as the id when isEdit is true
     * and otherwise draws a random id.
     */
    var existingId = 0
    var selectedCategory: Category? = null
    /**
     * Set from item.travelMode2 on load or from the category picked in the dialog, and sent back
     * as travelMode2.
     */
    var policyCategoryId = DEFAULT_ZERO
    val pendingEvent = SingleLiveData<Unit>()

    val purpose = MutableLiveData("")
    val isRoundTrip = MutableLiveData(true)
    val notes = MutableLiveData("")
    val selectedCategoryName = MutableLiveData("")
    val fromCityName = MutableLiveData("")
    val categoryLabel = MutableLiveData("preferred")
    /**
     * Error fields use -1 for a field not yet touched, 0 for no error and a string resource id for
     * a message; validateForm resets a blank field to 0 only once it has left -1, so an untouched
     * empty field shows nothing.
     */
    val fromCityError = MutableLiveData(-1)
    var fromCityId = ""
    var toCityId = ""
    val toCityName = MutableLiveData("")
    val departureDate = MutableLiveData("")
    val arrivalDate = MutableLiveData("")
    val toCityError = MutableLiveData(-1)
    val departureTime = MutableLiveData("")
    val departureTimeError = MutableLiveData(-1)
    val checkInTime = MutableLiveData("")
    val checkOutTime = MutableLiveData("")
    val checkInDate = MutableLiveData("")
    val checkOutDate = MutableLiveData("")
    val travellerName = MutableLiveData("")
    val isCardPayment = MutableLiveData(false)
    val nameError = MutableLiveData(-1)
    val departures = MutableLiveData<List<DepartureData>>()
    var fromDate: String = ""
    var toDate: String = ""
    /**
     * Empty until travelDate is set; getTravelCategories(2) fills fromCategories and type 3 fills
     * toCategories.
     */
    var fromCategories: List<Category> = arrayListOf()
    var toCategories: List<Category> = arrayListOf()

    val isFormValid = MutableLiveData(false)
    val itemLoaded = SingleLiveData<Unit>()
    /**
     * True when the selected category's ticketBookedBy is "EC"; then isCardPayment picks "C" or
     * "E" in buildRequestData.
     */
    private val isEcTicket = MutableLiveData(false)

    val dynamicItems = MutableLiveData<List<TravelDynamicItem>>()
    /**
     * Only 1 and 0 are assigned here; validateForm and showDatePicker also branch on 2 and 3.
     */
    var tripType: Int = 0

    /**
     * Visible copies of the card field settings, rebuilt by getTravelCardField; changeDynamicList
     * copies one of the two lists into dynamicItems.
     */
    private val accommodationFields = arrayListOf<TravelDynamicItem>()
    private val travelFields = arrayListOf<TravelDynamicItem>()
    val dynamicListUpdated = SingleLiveData<Unit>()

    /**
     * Departure being edited through the date and time pickers.
     */
    var selectedDeparture: DepartureData? = null

    /**
     * A non-null date reloads both category lists and the dynamic fields for that date, while null
     * only stores the value. Each load runs in its own coroutine, so their results can arrive in
     * any order.
     */
    var travelDate: DateTime? = null
        set(value) = run {
            field = value
            if (value != null) {
                getTravelCategories(2)
                getTravelCategories(3)
                getTravelCardField()
                setTravelClear()
            }
        }

    /**
     * Set this before travelDate: the setter's category requests read it as they start.
     */
    var requestTypeId = 0

    // the edit screen's members: the employee and request date it hands over, its dynamic fields,
    // its loading end and the category's error
    var employeeId = 0
    var requestDate: DateTime? = null
    val dynamicFields get() = dynamicItems
    val loadingFinished = SingleLiveData<Unit>()
    val categoryError = MutableLiveData(-1)

    // the form's binding reads the fields under its own names; each is the value that
    // buildRequestData sends under that name (setTravelItem fills them crosswise)
    val startDate get() = checkInDate
    val startTime get() = checkInTime
    val endDate get() = checkOutDate
    val endTime get() = checkOutTime
    /**
     * The from-city name lives in departureDate, so the form's fromCity shows it.
     */
    val fromCity get() = departureDate
    val toCity get() = arrivalDate
    val preferredValue get() = fromCityName
    val preferredError get() = fromCityError
    val specialRequest get() = travellerName
    val specialRequestError get() = nameError
    val nearByLocation get() = toCityName
    val nearByLocationError get() = toCityError
    /**
     * The guest count lives in departureTime, and its error in departureTimeError.
     */
    val numberOfGuests get() = departureTime
    val numberOfGuestsError get() = departureTimeError
    val categoryName get() = selectedCategoryName
    val travelType get() = notes
    val travellerType get() = purpose
    /**
     * isRoundTrip also picks which dynamic fields are shown and which validateForm branch runs.
     */
    val isTicketBooking get() = isRoundTrip
    val isBookedByCompany get() = isCardPayment
    val isCheckBoxVisible get() = isEcTicket
    val cityRequestItems get() = departures

    /**
     * The body runs in a coroutine on viewModelScope; no step suspends, so it fills every field in
     * one pass and ends by recomputing isFormValid.
     */
    fun setTravelItem(item: TravelRequestData) {
        viewModelScope.launch {
            // Each dynamic item is copied, so the form works on new instances rather than the ones
            // inside item.
            val travelDynamicItemList = item.dynamicItemList.map {
                it.copy(
                    displayValue = it.displayValue
                )
            }
            dynamicItems.asMutable().value = travelDynamicItemList
            selectedCategory = item.category
            // A travel item gives tripType 1 and any other gives 0.
            tripType = if (item.isTravel) 1 else 0

            // itemLoaded fires before the fields below are filled.
            itemLoaded.asMutable().value = Unit
            checkInDate.value = item.travelAccommodationDate
            checkInTime.value = item.travelAccommodationTime
            checkOutTime.value = item.checkOutTime
            checkOutDate.value = item.checkOutDate
            departureDate.value = item.fromCityName
            fromCityId = item.fromCityCode.toString()
            toCityId = item.toCityCode.toString()
            arrivalDate.value = item.toCityName

            fromCityName.value = item.travelPreference
            travellerName.value = item.remarks
            toCityName.value = item.nearbyLocation

            notes.value = item.travelType
            policyCategoryId = item.travelMode2
            selectedCategoryName.value = item.travelModeName
            departureTime.value = item.noOfGuest
            existingId = item.id
            isRoundTrip.value = item.categoryChange

            // A null selectedCategory gives false here.
            isEcTicket.asMutable().value = (selectedCategory?.ticketBookedBy == "EC")

            // Only an EC category reads the saved ticketBookedBy: "C" turns card payment on and
            // any other value turns it off; for other categories isCardPayment keeps its value.
            if (isEcTicket.value == true) {
                isCardPayment.value = item.ticketBookedBy == "C"
            }

            validateForm()
        }
    }

    /**
     * Shows the category names with s preselected; picking a name stores that category, its
     * policyCategoryId and its EC flag, then revalidates.
     */
    fun showListOptions(
        s: String?,
        list: List<Category>
    ) {
        val listStr = list.map { it.expenseCategoryName }
        // The last index of s is preselected, or -1 when s is null or absent, while the callback
        // below looks names up by first index, so with duplicate names the first matching category
        // is the one stored.
        val indexSelected = list.map { it.expenseCategoryName }.lastIndexOf(s)
        showDialog(
            DialogConfig.SearchableDialog(
                DomainR.string.select_mode_of_travel,
                list = list.map { it.expenseCategoryName },
                selectedPos = indexSelected,
                selectionCallback = {
                    val index = listStr.indexOf(it)
                    selectedCategoryName.value = it
                    policyCategoryId = list[index].policyCategoryId
                    categoryLabel.value = it
                    selectedCategory = list[index]
                    isEcTicket.value = (list[index].ticketBookedBy == "EC")
                    validateForm()
                }
            )
        )
    }

    /**
     * Each branch builds a new list and assigns it, so observers always receive a fresh list
     * instance.
     */
    fun updateDepartures(departureData: DepartureData, actionType: ActionTypeTravel) {
        val item = departureData
        when (actionType) {
            // Appends even when an equal departure is already present.
            ActionTypeTravel.ADD -> {
                val list =
                    ArrayList<DepartureData>(departures.asMutable().value.orEmpty())
                list.add(item)
                departures.asMutable().value = list
            }
            // Drops only the first element equal to departureData; if none matches, the list is
            // reassigned unchanged.
            ActionTypeTravel.REMOVE -> {
                val list = ArrayList(departures.asMutable().value.orEmpty())
                list.remove(item)
                departures.asMutable().value = list

            }
            // Every entry with the same id is replaced by a copy of departureData's values that
            // keeps that id and gets a new randomID, so list diffing sees it as changed; a null
            // list gives an empty one.
            ActionTypeTravel.EDIT -> {
                val list = ArrayList<DepartureData>()
                departures.value?.forEach {
                    list.add(
                        if (it.id == item.id) {
                            DepartureData(
                                fromCityCode = item.fromCityCode,
                                toCityCode = item.toCityCode,
                                fromCityName = item.fromCityName,
                                toCityName = item.toCityName,
                                departureDate = item.departureDate,
                                departureTime = item.departureTime,
                                id = it.id,
                                randomID = toRandom()
                            )
                        } else it
                    )
                }
                departures.asMutable().value = list
            }
        }
    }

    /**
     * Chooses the allowed date range, then opens the picker and routes the picked date by
     * actionType.
     */
    fun showDatePicker(
        inDate: String = "", checkOutDate: String = "", actionType: TravelActionType
    ) {
        var minDate: DateTime? = null
        var maxDate: DateTime? = null

        // A null isRoundTrip counts as a round trip here. Round trips outside tripType 2 are held
        // to fromDate..toDate; otherwise inDate and checkOutDate replace those bounds when they
        // are non-empty.
        if (isRoundTrip.value != false && tripType != 2) {
            minDate = parseDate(fromDate, "dd/MM/yyyy")
            maxDate = parseDate(toDate, "dd/MM/yyyy")
        } else {
            maxDate = parseDate(if (checkOutDate.isEmpty()) toDate else checkOutDate, "dd/MM/yyyy")
            minDate = parseDate(if (inDate.isEmpty()) fromDate else inDate, "dd/MM/yyyy")
        }
        // Each bound is widened by one day, so a range from day D to day E opens the picker from
        // D-1 to E+1.
        showDialog(
            DialogConfig.DatePicker(
                minDate = minDate?.minusDays(1),
                maxDate = maxDate?.plusDays(1),
                selectionCallback = {
                    val date = formatDate(DateTime(it), "dd/MM/yyyy") ?: ""

                    when (actionType) {
                        TravelActionType.CHECK_OUT_DATE -> {
                            this@TravelEditRequestVm.checkOutDate.value = date
                        }
                        TravelActionType.CHECK_IN_DATE -> {
                            checkInDate.value = date
                        }
                        // The date is written into selectedDeparture in place, then the EDIT
                        // rebuild republishes the list; with no selectedDeparture nothing is
                        // stored, though the form is still revalidated.
                        TravelActionType.DEPARTURE_DATE -> {
                            selectedDeparture?.departureDate = date
                            selectedDeparture?.let {
                                updateDepartures(it, ActionTypeTravel.EDIT)
                            }
                        }
                        else -> {}
                    }
                    validateForm()
                    dismissDialog()
                }, negativeCallback = { dismissDialog() })
        )
    }

    /**
     * timeText is split on ':' into hour and minute integers, for example "09:30" opens at 9 and
     * 30; an empty text opens at 0:00.
     */
    fun showTimePicker(
        timeText: String, actionType: TravelActionType
    ) {
        var hours = 0
        var min = 0
        if (timeText.isNotEmpty()) {
            val list = timeText.split(":")
            hours = list[0].toInt()
            min = list[1].toInt()
        }
        showDialog(
            DialogConfig.TimePicker(
                hour = hours,
                min = min,
                titleStringRes = DomainR.string.select_time,
                selectionCallback = {
                    when (actionType) {
                        TravelActionType.CHECK_OUT_TIME -> {
                            checkOutTime.value = it
                        }
                        TravelActionType.CHECK_IN_TIME -> {
                            checkInTime.value = it
                        }
                        // As for departure dates, the time is written into selectedDeparture and
                        // the list is rebuilt through EDIT.
                        TravelActionType.DEPARTURE_TIME -> {
                            selectedDeparture?.departureTime = it
                            selectedDeparture?.let {
                                updateDepartures(it, ActionTypeTravel.EDIT)
                            }
                        }
                        else -> {}
                    }
                    validateForm()
                    dismissDialog()
                }, negativeCallback = { dismissDialog() })
        )
    }

    /**
     * Name-like fields fail only when they are non-empty and not isValidName. A blank required
     * field returns at once with isFormValid false, leaving the error fields after it as they
     * were. The dynamic items are checked only when every other check has passed.
     */
    fun validateForm() {
        var isValid = true
        // Remarks are optional: a non-empty value is checked, and an empty one only clears an
        // error shown earlier.
        if ((travellerName.value ?: "").isNotEmpty()) {
            nameError.value = 0
            if (!(travellerName.value.orEmpty()).isValidName()) {
                nameError.value = R.string.special_invalid_field
                isValid = false
            }
        } else {
            if (nameError.value != -1) {
                nameError.value = 0
            }
        }

        // The non-round-trip form checks nearby location, guest count, from-city and the check-in
        // date and time.
        if (isRoundTrip.value == false) {
            if ((toCityName.value ?: "").isNotEmpty()) {
                toCityError.value = 0
                if (!(toCityName.value.orEmpty()).isValidName()) {
                    toCityError.value = R.string.special_invalid_field
                    isValid = false
                }
            } else {
                if (toCityError.value != -1) {
                    toCityError.value = 0
                }
            }

            // A blank guest count is an error only after the field has been touched; while its
            // error is still -1 it neither shows a message nor fails the form.
            if (departureTime.value.isNullOrEmpty()) {
                if (departureTimeError.value != -1) {
                    departureTimeError.value = DomainR.string.field_should_not_blank
                    isValid = false
                }
            } else {
                departureTimeError.value = 0
            }

            if (departureDate.value.isNullOrEmpty()) {
                isFormValid.value = false
                return
            }

            if (checkInTime.value.isNullOrEmpty()) {
                isFormValid.value = false
                return
            }

            if (checkInDate.value.isNullOrEmpty()) {
                isFormValid.value = false
                return
            }
        } else {

            // The round-trip form checks the preference text the same way as the remarks.
            if ((fromCityName.value ?: "").isNotEmpty()) {
                fromCityError.value = 0
                if (!(fromCityName.value.orEmpty()).isValidName()) {
                    fromCityError.value = R.string.special_invalid_field
                    isValid = false
                }
            } else {
                if (fromCityError.value != -1) {
                    fromCityError.value = 0
                }
            }

            // Trip type 3 needs the date, time and both city names on every departure; an empty
            // departures list passes.
            if (tripType == 3) {
                departures.value.orEmpty().forEach {
                    if (it.departureDate.isEmpty() || it.departureTime.isEmpty() || it.fromCityName.isEmpty() || it.toCityName.isEmpty()) {
                        isFormValid.value = false
                        return
                    }
                }

            } else {
                if (arrivalDate.value.isNullOrEmpty()) {
                    isFormValid.value = false
                    return
                }

                if (departureDate.value.isNullOrEmpty()) {
                    isFormValid.value = false
                    return
                }

                if (checkInTime.value.isNullOrEmpty()) {
                    isFormValid.value = false
                    return
                }

                if (checkInDate.value.isNullOrEmpty()) {
                    isFormValid.value = false
                    return
                }
            }
        }

        // Every form needs a category.
        if (selectedCategoryName.value.isNullOrEmpty()) {
            isFormValid.value = false
            return
        }

        // Check-out date and time are required for the non-round-trip form and for trip type 2.
        if (isRoundTrip.value == false || tripType == 2) {

            if (checkOutTime.value.isNullOrEmpty()) {
                isFormValid.value = false
                return
            }

            if (checkOutDate.value.isNullOrEmpty()) {
                isFormValid.value = false
                return
            }
        }
        // Any dynamic item for which getErrorValidation returns nonzero fails the form; an empty
        // list passes.
        if (isValid) isValid =
            dynamicItems.asMutable().value.orEmpty().none { getErrorValidation(it) != 0 }
        isFormValid.value = isValid
    }

    /**
     * travelDate is sent in its toString form together with requestTypeId.
     */
    fun getTravelCategories(categoryType: Int) {
        viewModelScope.launch {
            val categoryRequest =
                TravelCategoriesRequest(categoryType, requestTypeId, travelDate.toString())
            val result = requestUseCase.getTravelCategories(categoryRequest)
            if (result.succeeded) {
                (result.data as MutableList<Category>?)?.let {
                    // Type 2 fills fromCategories and any other type fills toCategories; on
                    // failure the message is posted and both lists keep their earlier values.
                    if (categoryType == 2) {
                        fromCategories = it
                    } else {
                        toCategories = it
                    }
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    /**
     * Uses only items whose travelCardList contains their own expenseMasterFieldId. Each such item
     * gives two copies, one set up by setField for accommodation and one for travel, and each copy
     * is kept only if it is visible after that.
     */
    fun getTravelCardField() {
        viewModelScope.launch {
            val result = requestUseCase.getTravelCardFieldSetting()
            (result.data as List<TravelDynamicItem>?)?.let { list ->
                accommodationFields.clear()
                // The lists are cleared only when the result carries data, while changeDynamicList
                // below runs either way.
                travelFields.clear()
                list.forEach { item ->
                    if (item.travelCardList.contains(item.expenseMasterFieldId)) {
                        item.copy().apply {
                            setField(TravelType.ACCOMMODATION)
                        }.run {
                            if (isVisible) accommodationFields.add(this)
                        }
                        item.copy().apply {
                            setField(TravelType.TRAVEL)
                        }.run {
                            if (isVisible) travelFields.add(this)
                        }
                    }
                }
            }

            changeDynamicList()
        }
    }

    /**
     * Replaces dynamicItems with copies of the travel fields when isRoundTrip is true and of the
     * accommodation fields otherwise. Each copy has an empty displayValue, error -1 and a new
     * randomId, so values loaded earlier by setTravelItem are replaced.
     */
    private fun changeDynamicList() {
        viewModelScope.launch {
            val count = if (isRoundTrip.value == true) travelFields else accommodationFields
            dynamicItems.asMutable().value =
                arrayListOf<TravelDynamicItem>().apply {
                    count.forEach { item ->
                        item.setDisValue()
                        this.add(item.copy(displayValue = "", error = -1, randomId = toRandom()))
                    }
                }.toList()

            // dynamicListUpdated fires 100 ms after the new list is set.
            delay(100)
            dynamicListUpdated.asMutable().value = Unit
        }
    }

    fun setTravelClear() {
        viewModelScope.launch {
            delay(500)
        }
    }

    /**
     * Reads each field under the same request property setTravelItem fills it from, so saving and
     * loading agree; isTravel sets both isTravel and categoryChange.
     */
    fun buildRequestData(
        isEdit: Boolean = false,
        departureData: DepartureData? = null,
        isTravel: Boolean,
    ): TravelRequestData {
        var checkInDate: String = this.checkInDate.value ?: ""
        var checkInTime: String = this.checkInTime.value ?: ""
        var departureDate: String = this.departureDate.value ?: ""
        // The city ids are stored as strings and turned back into integers here.
        var fromCityId: Int = this.fromCityId.toSafeInt()
        var arrivalDate: String = this.arrivalDate.value ?: ""
        var toCityId: Int = this.toCityId.toSafeInt()

        // A given departure replaces the date, time, city names and codes with its own values.
        if (departureData != null) {
            checkInDate = departureData.departureDate
            checkInTime = departureData.departureTime

            departureDate = departureData.fromCityName
            fromCityId = departureData.fromCityCode

            toCityId = departureData.toCityCode
            arrivalDate = departureData.toCityName
        }
        // An edit keeps the loaded id; a new entry gets a random one.
        val requestId = if (isEdit) existingId else toRandom()

        // An EC category sends "C" when card payment is on and "E" otherwise; any other category
        // sends its own ticketBookedBy, and no category sends an empty string.
        val type = if (isEcTicket.value == true) {
            if (isCardPayment.value == true) "C" else "E"
        } else {
            selectedCategory?.ticketBookedBy ?: ""
        }

        return TravelRequestData(
            dynamicItemList = dynamicItems.asMutable().value ?: listOf(),
            categoryType = selectedCategory?.expenseCategoryType.toString(),
            travelMode = selectedCategory?.policyCategoryId ?: 0,
            travelPreference = fromCityName.value.orEmpty(),
            remarks = travellerName.value.orEmpty(),
            nearbyLocation = toCityName.value.orEmpty(),
            noOfGuest = departureTime.value.orEmpty(),
            travelAccommodationPreference = selectedCategoryName.value.orEmpty(),
            travelAccommodation = selectedCategoryName.value.orEmpty(),
            isExceptionalCategory = selectedCategory?.isExceptionalCategory ?: false,
            travelType = notes.value.orEmpty(),
            travelMode2 = policyCategoryId,
            ticketBookedBy = type,
            status = 0,
            // a leg or a stay, as the caller builds it (the trip type numbers the trip's kind, not this)
            isTravel = isTravel,
            travelAccommodationDate = checkInDate,
            travelAccommodationTime = checkInTime,
            toCityCode = toCityId,
            fromCityCode = fromCityId,
            fromCityName = departureDate,
            toCityName = arrivalDate,
            noOfDays = 0,
            isSelected = false,
            id = requestId,
            travelModeName = selectedCategoryName.value.orEmpty(),
            checkOutTime = checkOutTime.value.orEmpty(),
            checkOutDate = checkOutDate.value.orEmpty(),
            categoryChange = isTravel,
            category = selectedCategory
        )
    }

    // a date the request list refused (code 1 or 2) checks the form again
    fun updateCheckValidation(context: Context, type: Int) = validateForm()

    companion object {

        // The policyCategoryId used before any category is loaded or picked.
        const val DEFAULT_ZERO = 0
        const val DATE_TYPE = 1
        const val OUT_DATE_TYPE = 2
    }
}
