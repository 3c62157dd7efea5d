/*
 * Drives the screen for adding or editing one entry of a travel request, either a journey or a
 * stay. Its views are wired to a screen-scoped TravelEditRequestVm, and it reads and writes the
 * activity-scoped TravelRequestVm that holds the request's list of entries. On inflation it copies
 * the request's dates and employee into the edit model, then loads either the entry being edited
 * or the card's fields, and hooks every picker, city button and radio to the edit model. City
 * picks come back through the shared model's messageEvent and land in the trip fields or in one
 * departure row, depending on actionType and selectedDeparture, so both must be set before the
 * city dialog opens. Saving checks same-day times, turns the form into entries by trip type,
 * pushes them to the shared model and clears the form.
 */
package com.ellavia.travel.travelRequest

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.travel.TravelDynamicItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.travel.BuildConfig
import com.ellavia.travel.databinding.TravelRequestEditFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Holds two view models: its own edit model, which lives as long as this fragment, and the
 * activity's request model, which outlives it and carries the entry list and city picks between
 * this screen and others.
 */
@AndroidEntryPoint
class TravelRequestEditFragment :
    Hilt_TravelRequestEditFragment<TravelRequestEditFragmentBinding, TravelEditRequestVm>() {

    private val travelEditViewModel: TravelEditRequestVm by viewModels()
    private val travelRequestViewModel: TravelRequestVm by activityViewModels()

    /**
     * Created in onViewInflated and kept nullable, so the list observers reach it through safe
     * calls; it is null before the view is inflated.
     */
    private var dynamicFieldAdapter: TravelDynamicFiledAdapter? = null

    /**
     * Shared by every row of the multi-city list. Each action first records its row as
     * selectedDeparture, so a later date, time or city pick applies to that row. Any exception is
     * printed and swallowed, which leaves the screen as it was.
     */
    private val cityItemClickListener = OnItemClickListener<TravelCityItemAction> {
        try {
            val data = it.item
            viewModel.selectedDeparture = data
            when (it) {
                is TravelCityItemAction.DepartureDateAction -> {
                    viewModel.showDatePicker(
                        actionType = TravelActionType.DEPARTURE_DATE
                    )
                }
                is TravelCityItemAction.RemoveAction -> {
                    viewModel.updateDepartures(
                        departureData = it.item,
                        actionType = ActionTypeTravel.REMOVE
                    )
                }
                is TravelCityItemAction.DepartureTimeAction -> {
                    viewModel.showTimePicker(
                        data.departureTime, actionType =
                        TravelActionType.DEPARTURE_TIME
                    )
                }
                is TravelCityItemAction.FromCityAction -> {
                    navigateToCityDialog(TravelActionType.FROM_CITY_ACTION)
                }
                is TravelCityItemAction.ToCityAction -> {
                    navigateToCityDialog(TravelActionType.TO_CITY_ACTION)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets actionType before navigating, because the messageEvent observer reads it when the
     * picked city comes back. Calling navigate first would let the pick be applied with a stale
     * action type.
     */
    fun navigateToCityDialog(actionType: TravelActionType) {
        viewModel.actionType = actionType
        navController.navigate(com.ellavia.android.R.id.action_to_cityDialogFragment)
    }

    /**
     * Only a CheckValidate action from a dynamic field triggers validateForm. Any other action is
     * ignored.
     */
    private val dynamicItemClickListener = OnItemClickListener<TravelDynamicItemAction> {
        try {
            if (it is TravelDynamicItemAction.CheckValidate) {
                viewModel.validateForm()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gives code outside the fragment access to the activity-scoped request model, which is
     * otherwise private.
     */
    fun getTravelRequestVm(): TravelRequestVm {
        return travelRequestViewModel
    }

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.travel_request_edit_fragment

    /**
     * Public alias of the edit model, used by the companion's save helpers and by createViewModel.
     */
    val viewModel: TravelEditRequestVm
        get() = travelEditViewModel

    /**
     * Returns the same instance as viewModel, so the base class and this fragment share one edit
     * model.
     */
    public override fun createViewModel() = viewModel

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewInflated() {
        binding.vm = viewModel
        observeDialogs(viewModel)
        // A new adapter is made for each view and tied to viewLifecycleOwner, so it does not
        // outlive the view.
        dynamicFieldAdapter = TravelDynamicFiledAdapter(viewLifecycleOwner, dynamicItemClickListener)
        binding.rvDynamicFields.adapter = dynamicFieldAdapter

        // dynamicListUpdated serves only as a signal: the list itself is read from dynamicItems at
        // the moment the signal arrives.
        viewModel.dynamicListUpdated.observe(viewLifecycleOwner) {
            dynamicFieldAdapter?.submitList(viewModel.dynamicItems.value) {}
        }


        // Runs only when the request already has a from date. It copies the request's from and to
        // date texts, employee and from date into the edit model, and missing texts become empty
        // strings.
        travelRequestViewModel.fromDate?.let {
            viewModel.fromDate = travelRequestViewModel.fromDateText.value.orEmpty()
            viewModel.toDate = travelRequestViewModel.toDateText.value.orEmpty()
            viewModel.employeeId = travelRequestViewModel.selectedEmployeeId
            viewModel.requestDate = it
            // categories are only loaded once
            if (viewModel.toCategories.isEmpty()) {
                // Loads both category lists, argument 2 first and then 1. The emptiness check
                // looks only at toCategories.
                viewModel.getTravelCategories(2)
                viewModel.getTravelCategories(1)
            }
        }

        // A selected entry means edit mode: its data is loaded into the form and "add another" is
        // hidden, because a save then sends a single EDIT. With no selection the form is new, so
        // the card's fields are fetched instead.
        if (travelRequestViewModel.selectedItem != null) {
            if (travelRequestViewModel.selectedItem is TravelRequestItem.AccommodationType) {
                viewModel.setTravelItem((travelRequestViewModel.selectedItem as TravelRequestItem.AccommodationType).data)
            } else if (travelRequestViewModel.selectedItem is TravelRequestItem.TravelTata) {
                viewModel.setTravelItem((travelRequestViewModel.selectedItem as TravelRequestItem.TravelTata).data)
            }
            binding.btnAddAnother.hide()
        } else {
            binding.btnAddAnother.show()
            viewModel.getTravelCardField()
        }

        // The city list adapter passes each row's actions to cityItemClickListener.
        binding.rvCities.adapter = TravelCityAdapter(cityItemClickListener)

        // Both category buttons open the options with the current category name as the selection.
        // The from and to buttons differ only in the list offered.
        binding.fromCategory.button.setSafeOnClickListener {
            viewModel.showListOptions(
                viewModel.selectedCategoryName.value.orEmpty(),
                viewModel.fromCategories
            )
        }
        binding.remarks.textInput.isHelperTextEnabled = true
        binding.remarks.textInput.helperText = getString(R.string.e_g_seat_prefrence_veg_nonveg_train_flight)
        binding.toCategory.button.setSafeOnClickListener {
            viewModel.showListOptions(
                viewModel.selectedCategoryName.value.orEmpty(),
                viewModel.toCategories
            )
        }
        // Each date picker is given the other date of its pair, so check-in gets the check-out
        // date and check-out gets the check-in date. The picked value is then routed by
        // actionType.
        binding.checkInDate.button.setSafeOnClickListener {
            viewModel.showDatePicker(
                checkOutDate = viewModel.checkOutDate.value.orEmpty(),
                actionType =
                TravelActionType.CHECK_IN_DATE
            )
        }
        binding.checkInTime.button.setSafeOnClickListener {
            viewModel.showTimePicker(
                viewModel.checkInTime.value.orEmpty(),
                actionType = TravelActionType.CHECK_IN_TIME
            )
        }
        binding.checkOutDate.button.setSafeOnClickListener {
            viewModel.showDatePicker(
                viewModel.checkInDate.value.orEmpty(),
                actionType
                = TravelActionType.CHECK_OUT_DATE
            )
        }
        binding.checkOutTime.button.setSafeOnClickListener {
            viewModel.showTimePicker(
                viewModel.checkOutTime.value.orEmpty(),
                actionType =
                TravelActionType.CHECK_OUT_TIME
            )
        }
        // The departure and arrival buttons pass the check-in and check-out values and action
        // types, so their picks are routed the same way as those fields.
        binding.departureDate.button.setSafeOnClickListener {
            viewModel.showDatePicker(
                checkOutDate = viewModel.checkOutDate.value.orEmpty(), actionType =
                TravelActionType.CHECK_IN_DATE
            )
        }
        binding.departureTime.button.setSafeOnClickListener {
            viewModel.showTimePicker(
                viewModel.checkInTime.value.orEmpty(),
                actionType = TravelActionType.CHECK_IN_TIME
            )
        }
        binding.arrivalDate.button.setSafeOnClickListener {
            viewModel.showDatePicker(
                viewModel.checkInDate.value.orEmpty(),
                actionType = TravelActionType.CHECK_OUT_DATE
            )
        }
        binding.arrivalTime.button.setSafeOnClickListener {
            viewModel.showTimePicker(
                viewModel.checkOutTime.value.orEmpty(),
                actionType =
                TravelActionType.CHECK_OUT_TIME
            )
        }
        // Clearing selectedDeparture sends the pick to the trip's own city fields rather than to a
        // row. The accommodation city uses the from city action.
        binding.fromCity.button.setSafeOnClickListener {
            viewModel.selectedDeparture = null
            navigateToCityDialog(TravelActionType.FROM_CITY_ACTION)
        }
        binding.accommodationCity.button.setSafeOnClickListener {
            viewModel.selectedDeparture = null
            navigateToCityDialog(TravelActionType.FROM_CITY_ACTION)
        }
        binding.toCity.button.setSafeOnClickListener {
            viewModel.selectedDeparture = null
            navigateToCityDialog(TravelActionType.TO_CITY_ACTION)
        }

        // Adds a multi-city row that starts at the last row's destination. With DEFAULT_INDEX 0
        // the condition is size > 0 and the index is size - 1, so rows A→B and B→C give a new row
        // starting at C. With no rows, the new row starts from code 0 with an empty name. Its id
        // comes from toRandom.
        binding.btnAddAnotherCity.setSafeOnClickListener {
            var fromCityId = 0
            var fromCityName = ""
            if ((viewModel.departures.value?.size
                    ?: 0) > DEFAULT_INDEX
            ) {
                viewModel.departures.value?.let {
                    fromCityId = it[it.size - DEFAULT_INDEX - 1]?.toCityCode ?: 0
                    fromCityName = it[it.size - DEFAULT_INDEX - 1]?.toCityName.orEmpty()
                }
            }
            viewModel.updateDepartures(
                DepartureData(
                    fromCityCode = fromCityId,
                    fromCityName = fromCityName,
                    id = toRandom()
                ), actionType = ActionTypeTravel.ADD
            )
        }
        // saveTravelRequest lives in the companion and takes the fragment explicitly. Passing
        // false keeps the screen open after a successful save; passing true closes it.
        binding.btnAddAnother.setSafeOnClickListener { saveTravelRequest(this, false) }
        binding.submitRequest.setSafeOnClickListener { saveTravelRequest(this, true) }

        travelRequestViewModel.messageEvent.observe(viewLifecycleOwner) { event ->
            // the event also carries the city dialog's pick (TravelEditObserver's case 3, under the
            // action types this screen sets): the from or to city of the picked row, else of the trip
            if (event is TravelCityModel) {
                // For example, with FROM_CITY_ACTION and no row selected, the picked name goes to
                // departureDate and its code to fromCityId. With a row selected, that row's from
                // code and name are set and the row is re-sent as an EDIT.
                val isFrom = viewModel.actionType == TravelActionType.FROM_CITY_ACTION
                val row = viewModel.selectedDeparture
                if (row == null && isFrom) {
                    viewModel.departureDate.value = event.displayName
                    viewModel.fromCityId = event.cityCode
                } else if (row == null) {
                    viewModel.arrivalDate.value = event.displayName
                    viewModel.toCityId = event.cityCode
                } else {
                    // toSafeInt converts the picked city code into the row's integer field.
                    if (isFrom) row.fromCityCode = event.cityCode.toSafeInt() else row.toCityCode = event.cityCode.toSafeInt()
                    if (isFrom) row.fromCityName = event.displayName else row.toCityName = event.displayName
                    viewModel.updateDepartures(row, ActionTypeTravel.EDIT)
                }
                // A city pick is not a message, so nothing more is shown for it.
                return@observe
            }
            // a message comes with its code
            @Suppress("UNCHECKED_CAST") val it = event as? Pair<Any, String> ?: return@observe
            // String messages are shown, together with their code, only in debug builds. Resource
            // ids are shown in every build.
            if (it.first is String) {
                if (BuildConfig.DEBUG) binding.llTravel.showInfo(it.first as String, it.second)
            } else {
                binding.llTravel.showInfo(it.first as Int)
            }
            // Codes 1 and 2 also mark a date field: whether departureDate is empty decides between
            // DATE_TYPE and OUT_DATE_TYPE. Any other code, or one that is not a number, only shows
            // the message.
            if (it.second.toIntOrNull() != null && (it.second.toIntOrNull() == 1 || it.second.toIntOrNull() == 2)) {
                if (viewModel.departureDate.value.isNullOrEmpty()) {
                    viewModel.updateCheckValidation(requireContext(), TravelEditRequestVm.DATE_TYPE)
                } else {
                    viewModel.updateCheckValidation(
                        requireContext(), TravelEditRequestVm.OUT_DATE_TYPE
                    )
                }
            }
        }

        // travel or a stay from its radio (TravelEditObserver's case 5): travel also when none is chosen
        viewModel.travelType.observe(viewLifecycleOwner) {
            // isRoundTrip here means the entry is travel rather than a stay, and the save helpers
            // read it with that meaning.
            viewModel.isRoundTrip.value = it.isNullOrEmpty() || it == getString(com.ellavia.android.R.string.travel)
        }
        // the trip's kind from its radio (TravelEditObserver's case 4): one way (also when none is
        // chosen) 1, round trip 2, multi-city 3; the return date and time show for a round trip
        viewModel.travellerType.observe(viewLifecycleOwner) {
            // Any label other than one way or round trip, including multi-city, maps to 3.
            viewModel.tripType = when (it.orEmpty().ifEmpty { getString(R.string.one_way) }) {
                getString(R.string.one_way) -> 1
                getString(R.string.round_trip) -> 2
                else -> 3
            }
            binding.arrivalDate.isVisible = viewModel.tripType == 2
            binding.arrivalTime.isVisible = viewModel.tripType == 2
        }

        // Replaces the whole field list when it changes. The observers below each patch a single
        // item by its type.
        viewModel.dynamicFields.observe(viewLifecycleOwner) {
            dynamicFieldAdapter?.submitList(it) {}
        }

        viewModel.notes.observe(viewLifecycleOwner) {
            // This and the following observers each copy one form value into the displayValue of
            // the dynamic item of the given type, using a copy of that item.
            dynamicFieldAdapter?.updateItemInList(TravelDynamicItem.TYPE_REMARK) { notes ->
                notes.copy(displayValue = it.orEmpty())
            }
        }
        // When the entry is travel, trip type 3 puts an error on the check-in date and trip type 2
        // puts one on the check-out date. Other types, and stays, set no error, and no branch here
        // clears one.
        viewModel.isRoundTrip.observe(viewLifecycleOwner) {
            if (it == true) {
                if (viewModel.tripType == TRIP_TYPE_RETURN_DATE) {
                    binding.checkInDate.textInput.error =
                        getString(R.string.arrival_date_should_be_same_as_departure_date)
                } else if (viewModel.tripType == TRIP_TYPE_RETURN) {
                    binding.checkOutDate.textInput.error =
                        getString(R.string.departure_date_should_be_same_as_arrival_date)
                }
            }
        }
        viewModel.fromCityName.observe(viewLifecycleOwner) {
            dynamicFieldAdapter?.updateItemInList(TravelDynamicItem.ITEM_FROM_CITY) { city ->
                city.copy(displayValue = it.orEmpty())
            }
        }
        viewModel.departureTime.observe(viewLifecycleOwner) {
            dynamicFieldAdapter?.updateItemInList(TravelDynamicItem.ITEM_DEPARTURE_TIME) { time ->
                time.copy(displayValue = it.orEmpty())
            }
        }
        viewModel.travellerName.observe(viewLifecycleOwner) {
            dynamicFieldAdapter?.updateItemInList(TravelDynamicItem.ITEM_TRAVELLER) { traveller ->
                traveller.copy(displayValue = it.orEmpty())
            }
        }
        viewModel.toCityName.observe(viewLifecycleOwner) {
            dynamicFieldAdapter?.updateItemInList(TravelDynamicItem.ITEM_TO_CITY) { toCity ->
                toCity.copy(displayValue = it.orEmpty())
            }
        }
        // Once the edited entry has loaded, the shared selection is cleared. updateTravelList
        // chooses between ADD and EDIT from that same field.
        viewModel.itemLoaded.observe(viewLifecycleOwner) {
            travelRequestViewModel.selectedItem = null
        }

        // Closes the loading dialog when loading ends.
        viewModel.loadingFinished.observe(viewLifecycleOwner) {
            viewModel.dismissDialog()
        }

        // Fires only after a submit save: it closes the dialog and then the screen.
        viewModel.pendingEvent.observe(viewLifecycleOwner) {
            viewModel.dismissDialog()
            dismiss()
        }
    }

    companion object {
        /**
         * Used as index 0, and with +1 as index 1, of a split time, as well as an offset from a
         * list's end.
         */
        const val DEFAULT_INDEX = 0
        /**
         * Trip type values compared in the isRoundTrip observer.
         */
        const val TRIP_TYPE_RETURN = 2
        const val TRIP_TYPE_RETURN_DATE = 3
        /**
         * Declared in the companion, so callers pass the fragment in; it can still reach the
         * fragment's private members because it sits inside the same class. The steps run in
         * order: snapshot the fields, check the times, then build the entries, clear the form and
         * optionally close the screen.
         */
        fun saveTravelRequest(
            fragment: TravelRequestEditFragment,
            isPending: Boolean
        ) {
            var isTimeValid = true
            val dynamic = arrayListOf<TravelDynamicItem>()
            // Each item's typed inputValue is copied into displayValue, and the list is reassigned so it
            // holds what was entered at save time.
            fragment.viewModel.dynamicItems.value?.forEach {
                dynamic.add(it.copy(displayValue = it.inputValue.value.orEmpty()))
            }
            // The snapshot is assigned before the time check, so it stays in place even when the
            // check fails.
            fragment.viewModel.dynamicItems.asMutable().value = dynamic
            // The time check runs for a stay or a round trip, and only when both dates are equal,
            // which includes both being null.
            if (fragment.viewModel.isRoundTrip.value == false || fragment.viewModel.tripType == 2) {
                if (fragment.viewModel.checkOutDate.value == fragment.viewModel.checkInDate.value) {
                    val checkInTime = fragment.viewModel.checkInTime.value.orEmpty()
                    val checkOutTime = fragment.viewModel.checkOutTime.value.orEmpty()

                    // on the same day the check-in time has to come before the check-out time
                    isTimeValid = if (checkInTime.isNotEmpty() && checkOutTime.isNotEmpty()) {
                        // Converts HH:mm to minutes: "09:30" gives 9*60+30 = 570 and "14:05" gives
                        // 845, so 570 < 845 passes. Equal times fail.
                        val inTime =
                            (checkInTime.split(":")[DEFAULT_INDEX].toSafeInt() * 60) + checkInTime
                                .split(
                                    ":"
                                )[DEFAULT_INDEX + 1].toSafeInt()
                        val outTime =
                            (checkOutTime.split(":")[DEFAULT_INDEX].toSafeInt() * 60) + checkOutTime
                                .split(":")[DEFAULT_INDEX + 1].toSafeInt()

                        inTime < outTime
                    } else {
                        true
                    }

                    if (!isTimeValid) {
                        // Posts the error with code "3" to the edit model, in addition to the
                        // inline message shown below.
                        fragment.viewModel.postValidationError(R.string.valid_time, "3")
                    }
                }
            }

            if (!isTimeValid) {
                fragment.binding.llTravel.showInfo(R.string.valid_time)
            } else {
                // Entries are pushed before the form is cleared, because they are built from the
                // form's values.
                updateTravelList(fragment)
                fragment.viewModel.setTravelClear()
                fragment.removeSaveRequest()
                if (isPending) {
                    // Only submit sets pendingEvent, whose observer closes this screen; "add
                    // another" clears the form and keeps the screen open.
                    fragment.viewModel.pendingEvent.asMutable().value = Unit
                }
            }
        }

        /**
         * With no selected entry it sends a list as ADD. A stay yields one AccommodationType.
         * Travel yields one item for one way, one item per departure row for multi-city, and two
         * items for a round trip; any other trip type sends an empty list. With a selected entry,
         * a single item of the same kind is sent as EDIT.
         */
        private fun updateTravelList(fragment: TravelRequestEditFragment) {
            if (fragment.travelRequestViewModel.selectedItem == null) {
                fragment.travelRequestViewModel.updateItemList(
                    if (fragment.viewModel.isRoundTrip.value == true) {
                        when (fragment.viewModel.tripType) {
                            1 -> {
                                arrayListOf<TravelRequestItem>(
                                    TravelRequestItem.TravelTata(
                                        fragment.viewModel.buildRequestData(
                                            isTravel = true
                                        )
                                    )
                                )
                            }
                            3 -> {
                                arrayListOf<TravelRequestItem>().apply {
                                    fragment.viewModel.departures.value?.forEach {
                                        add(
                                            TravelRequestItem.TravelTata(
                                                fragment.viewModel.buildRequestData(
                                                    departureData = it,
                                                    isTravel = true
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                            // Builds the two legs of a round trip from positional DepartureData
                            // arguments. For example, cities 10 and 20 give an outward item 10→20
                            // with the check-in date and time, and a return item 20→10 with the
                            // check-out date and time and the two dates swapped.
                            2 -> {
                                arrayListOf<TravelRequestItem>(
                                    TravelRequestItem.TravelTata(
                                        fragment.viewModel.buildRequestData(
                                            departureData = DepartureData(
                                                fragment.viewModel.fromCityId.toSafeInt(),
                                                fragment.viewModel.toCityId.toSafeInt(),
                                                fragment.viewModel.departureDate.value.orEmpty(),
                                                fragment.viewModel.arrivalDate.value.orEmpty(),
                                                fragment.viewModel.checkInDate.value.orEmpty(),
                                                fragment.viewModel.checkInTime.value.orEmpty()
                                            ),
                                            isTravel = true
                                        )
                                    ),
                                    TravelRequestItem.TravelTata(
                                        fragment.viewModel.buildRequestData(
                                            departureData = DepartureData(
                                                fragment.viewModel.toCityId.toSafeInt(),
                                                fragment.viewModel.fromCityId.toSafeInt(),
                                                fragment.viewModel.arrivalDate.value.orEmpty(),
                                                fragment.viewModel.departureDate.value.orEmpty(),
                                                fragment.viewModel.checkOutDate.value.orEmpty(),
                                                fragment.viewModel.checkOutTime.value.orEmpty()
                                            ),
                                            isTravel = true
                                        )
                                    )
                                )
                            }
                            else -> arrayListOf<TravelRequestItem>()
                        }
                    } else {
                        arrayListOf<TravelRequestItem>(
                            TravelRequestItem.AccommodationType(
                                fragment.viewModel.buildRequestData(
                                    isTravel = false
                                )
                            )
                        )
                    }, type = ActionTypeTravel.ADD
                )
            } else {
                fragment.travelRequestViewModel.updateItemList(
                    data = if (fragment.viewModel.isRoundTrip.value == false) {
                        TravelRequestItem.AccommodationType(
                            fragment.viewModel.buildRequestData(
                                isEdit = true,
                                isTravel = false
                            )
                        )
                    } else {
                        TravelRequestItem.TravelTata(
                            data = fragment.viewModel.buildRequestData(
                                isEdit = true,
                                isTravel = true
                            )
                        )
                    }, type = ActionTypeTravel.EDIT
                )
            }
        }
    }

    /**
     * Resets the form after a save: errors go to -1 and the city ids to "0" and "".
     * selectedDeparture, actionType and the dynamic items are left as they are.
     */
    private fun removeSaveRequest() = with(viewModel) {
        checkInDate.value = ""
        checkInTime.value = ""
        checkOutDate.value = ""
        checkOutTime.value = ""
        departureDate.value = ""
        fromCityId = "0"
        toCityId = ""
        arrivalDate.value = ""
        policyCategoryId = 0
        fromCityName.value = ""
        travellerName.value = ""
        toCityName.value = ""
        selectedCategoryName.value = ""
        policyCategoryId = 0
        departureTime.value = ""
        existingId = 0
        toCityError.value = -1
        nameError.value = -1
        fromCityError.value = -1
        categoryError.value = -1
    }
}
