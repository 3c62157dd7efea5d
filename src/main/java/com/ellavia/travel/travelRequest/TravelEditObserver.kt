/*
 * Reacts to emissions for the travel request edit screen, with the integer given at construction
 * choosing one of twelve handlers and the value cast to the type that handler needs. The handlers
 * keep views and view model fields in step. Trip type decides which date, time and container views
 * show. The travel/accommodation switch swaps sections and, on a new request, blanks the form. A
 * picked city goes either into form fields or into the selected departure entry. Cases 7 to 10
 * only revalidate the form, and the fallback turns the numeric tripType back into a purpose label.
 */
package com.ellavia.travel.travelRequest

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import kotlinx.coroutines.launch

/**
 * Observer for [TravelRequestEditFragment]; [caseIndex] selects which reaction runs.
 */
class TravelEditObserver(
    private val fragment: TravelRequestEditFragment, private val caseIndex: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {

            when (caseIndex) {
                0 -> {
                    // Any emission redraws every row of the dynamic field adapter; nothing happens
                    // when the adapter is null.
                    val it = value as Unit?
                    (fragment.dynamicFieldAdapter)?.notifyDataSetChanged()
                }

                1 -> {
                    // cbByCompany is shown for true and hidden for false; a null value fails the
                    // cast.
                    val it = value as Boolean
                    if (it) {
                        fragment.binding.cbByCompany.show()
                    } else {
                        fragment.binding.cbByCompany.hide()
                    }
                }

                2 -> {
                    // Any emission, null included, dismisses the fragment.
                    val it = value as Unit?
                    fragment.dismiss()
                }

                3 -> {
                    // The picked city fills the departure side in TRAVEL mode and the arrival side
                    // in ACCOMMODATION mode; any other action type returns without changes.
                    val selectedCity = value as TravelCityModel

                    fragment.createViewModel().run {
                        when (actionType) {
                            TravelActionType.TRAVEL -> {
                                val city = selectedDeparture
                                // Without a selected departure entry, the city's displayName goes
                                // into departureDate and its code into fromCityId, then the
                                // handler returns, so updateDepartures is skipped.
                                if (city == null) {
                                    departureDate.value = selectedCity.displayName
                                    fromCityId = selectedCity.cityCode
                                    return
                                } else {
                                    // With an entry, the code is converted by toSafeInt and the
                                    // name copied onto that entry, which is then passed on below.
                                    city.fromCityCode = selectedCity.cityCode.toSafeInt()
                                    city.fromCityName = selectedCity.displayName
                                }
                            }

                            TravelActionType.ACCOMMODATION -> {
                                val city = selectedDeparture
                                if (city == null) {
                                    // Mirrors the travel branch: arrivalDate and toCityId are
                                    // filled when there is no entry.
                                    arrivalDate.value = selectedCity.displayName
                                    toCityId = selectedCity.cityCode
                                    return
                                } else {
                                    city.toCityCode = selectedCity.cityCode.toSafeInt()
                                    city.toCityName = selectedCity.displayName
                                }
                            }

                            else -> return
                        }
                        // Reached only after an entry was changed, and hands it to
                        // updateDepartures with ActionTypeTravel.EDIT.
                        selectedDeparture?.let {
                            updateDepartures(it, ActionTypeTravel.EDIT)
                        }
                    }

                }

                4 -> {
                    var value = value as String
                    // An empty selection counts as one way, so it still yields tripType 1 and
                    // hides the return fields.
                    if (value.isEmpty()) {
                        value = fragment.getString(R.string.one_way)
                    }

                    // Labels are compared with the localized strings, so the text must match them
                    // exactly. One way gives tripType 1 and round trip gives 2; any other text
                    // gives 3.
                    when (value) {
                        fragment.getString(R.string.one_way) -> {
                            fragment.createViewModel().tripType = 1
                            fragment.binding.returnDateLayout.visibility = View.GONE
                            fragment.binding.returnTimeLayout.visibility = View.GONE
                        }

                        fragment.getString(R.string.round_trip) -> {
                            fragment.createViewModel().tripType = 2
                            fragment.binding.returnDateLayout.visibility = View.VISIBLE
                            fragment.binding.returnTimeLayout.visibility = View.VISIBLE
                        }

                        else -> {
                            // Any unmatched label hides the single-trip container and shows the
                            // multi-city one, returning early so the two lines after the when
                            // don't undo it.
                            fragment.createViewModel().tripType = 3
                            fragment.binding.singleTripContainer.visibility = View.GONE
                            fragment.binding.multiCityContainer.visibility = View.VISIBLE
                            return
                        }
                    }

                    // One way and round trip both fall through to here, showing the single-trip
                    // container and hiding the multi-city one.
                    fragment.binding.singleTripContainer.visibility = View.VISIBLE
                    fragment.binding.multiCityContainer.visibility = View.GONE

                }

                5 -> {
                    val value = value as String
                    // isRoundTrip is true only when the text equals the travel string from the
                    // android module's resources; empty text also gives true.
                    if (value.isNotEmpty()) {
                        fragment.createViewModel().isRoundTrip.value =
                            value == fragment.getString(com.ellavia.android.R.string.travel)
                    } else {
                        fragment.createViewModel().isRoundTrip.value = true
                    }
                }

                6 -> {
                    // isEdit depends only on whether the parent request view model has a non-null
                    // existingId.
                    val isEdit = fragment.getTravelRequestVm().existingId != null
                    value as Boolean
                    // True selects TRAVEL and shows the travel section and company checkbox. False
                    // selects ACCOMMODATION and shows only the accommodation section.
                    if (value) {
                        fragment.createViewModel().actionType = TravelActionType.TRAVEL
                        fragment.binding.accommodationSection.isVisible = false
                        fragment.binding.travelSection.isVisible = true
                        fragment.binding.cbByCompany.isVisible = true
                    } else {
                        fragment.createViewModel().actionType = TravelActionType.ACCOMMODATION
                        fragment.binding.travelSection.isVisible = false
                        fragment.binding.cbByCompany.isVisible = false
                        fragment.binding.accommodationSection.isVisible = true
                    }

                    // With an existingId the hint is hidden and the toggle set to false. Otherwise
                    // every date, time, city and category field is blanked and isByCompany reset,
                    // so switching type starts from empty inputs.
                    if (isEdit) {
                        fragment.binding.newRequestHint.isVisible = false
                        fragment.binding.toggleView.setToggleState(false)
                    } else {
                        fragment.createViewModel().apply {
                            checkInDate.value = ""
                            checkInTime.value = ""
                            checkOutDate.value = ""
                            checkOutTime.value = ""
                            departureDate.value = ""
                            arrivalDate.value = ""
                            selectedCategoryName.value = ""
                            isByCompany.value = false
                            toCityName.value = ""
                            fromCityName.value = ""
                            departureTime.value = ""
                            // changeDynamicList runs as a coroutine in viewModelScope and is
                            // cancelled if the view model is cleared.
                            viewModelScope.launch {
                                changeDynamicList()
                            }
                        }
                    }
                }

                7 -> {
                    // Cases 7 to 10 ignore the emitted text and rerun validateForm, so a change
                    // from any of these four sources revalidates the whole form.
                    value as String?
                    fragment.createViewModel().validateForm()
                }

                8 -> {
                    value as String?
                    fragment.createViewModel().validateForm()
                }

                9 -> {
                    value as String?
                    fragment.createViewModel().validateForm()
                }

                10 -> {
                    value as String?
                    fragment.createViewModel().validateForm()
                }

                else -> {
                    // Maps tripType 1, 2 and 3 to the one way, round trip and multi city labels in
                    // purpose; any other value leaves purpose as it is.
                    val it = value as Unit?
                    when (fragment.createViewModel().tripType) {
                        1 -> {
                            fragment.createViewModel().purpose.value =
                                fragment.getString(R.string.one_way)
                        }

                        2 -> {
                            fragment.createViewModel().purpose.value =
                                fragment.getString(R.string.round_trip)
                        }

                        3 -> {
                            fragment.createViewModel().purpose.value =
                                fragment.getString(R.string.multi_city)
                        }
                    }
                }
            }
    }
}
