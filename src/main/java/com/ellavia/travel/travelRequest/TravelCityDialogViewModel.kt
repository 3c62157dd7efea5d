/*
 * Holds the city search behind the dialog. Text posted to searchQuery waits 300 ms, is sent to the
 * investment use case's searchCities, and the result is mapped into unselected TravelCityModel
 * rows in cityItems. Because MediatorLiveData only listens to its sources while it is observed,
 * the search runs only while searchTrigger has an active observer. citySelected rebuilds the
 * current rows so that only the matching city code is flagged.
 */
package com.ellavia.travel.travelRequest

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.SearchCityRequest
import com.ellavia.domain.usecase.investment.IGetInvestmentUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TravelCityDialogViewModel @Inject constructor(
    private val investmentUseCase: IGetInvestmentUseCase,
) : BaseVm() {

    /**
     * Keeps the pending search so that a newer or empty query can cancel it, and only the latest
     * text reaches the use case.
     */
    private var searchJob: Job? = null

    var selectedCity: City? = null
    private var cities: List<City> = ArrayList()

    private val singleEvent = SingleLiveData<Unit>()

    /**
     * searchTrigger never emits a value; it exists only so that searchQuery's source callback
     * runs.
     */
    val searchTrigger = MediatorLiveData<Unit>()
    val searchQuery = MutableLiveData<String>()
    val cityItems = MutableLiveData<List<TravelCityModel>>()
    val isLoading = MutableLiveData(false)

    init {
        // Set up debounced search
        searchTrigger.addSource(searchQuery) { query ->
            searchJob?.cancel()
            // An empty query clears the list at once without calling the use case; for example,
            // deleting the last letter of "R" empties the list instead of searching "".
            if (query.isEmpty()) {
                // Clear all dialog state when query is empty
                selectedCity = null
                cities = emptyList()
                cityItems.asMutable().value = emptyList()
            } else {
                searchCity(query)
            }
        }
    }

    /**
     * Rebuilds every row, setting selected only where cityCode equals the tapped item's code. If
     * two rows share a code, both are flagged; if there is no list yet, cityItems stays null.
     */
    fun citySelected(item: TravelCityModel) {
        viewModelScope.launch {
            // Update all cities so only the chosen one is selected
            cityItems.asMutable().value = cityItems.value?.map { city ->
                TravelCityModel(
                    activeStatus = city.activeStatus,
                    cityCode = city.cityCode,
                    cityName = city.cityName,
                    countryCode = city.countryCode,
                    stateCode = city.stateCode,
                    stateName = city.stateName,
                    selected = item.cityCode == city.cityCode
                )
            }
        }
    }

    private fun searchCity(query: String) {
        searchJob = viewModelScope.launch {
            // Debounce example: typing "P", "Pa", "Par" 100 ms apart cancels the first two jobs
            // during this delay, so only "Par" is requested.
            delay(300)
            val searchCityRequest = SearchCityRequest(citySearchString = query)
            val response = investmentUseCase.searchCities(searchCityRequest)
            // On failure nothing changes, so the previous results stay on screen.
            if (response.succeeded) {
                // A successful response with null data gives an empty list.
                cities = response.data ?: emptyList()
                // Fresh results always start unselected, which drops any earlier tap.
                cityItems.asMutable().value = cities.map { city ->
                    TravelCityModel(
                        activeStatus = city.activeStatus,
                        cityCode = city.cityCode,
                        cityName = city.cityName,
                        countryCode = city.countryCode,
                        stateCode = city.stateCode,
                        stateName = city.stateName,
                        selected = false
                    )
                }
            }
        }
    }

}
