/*
 * Searches cities as the query text changes and exposes the results as list items with a selected
 * flag. searchQuery is a source of the searchTrigger mediator, and a mediator only forwards source
 * changes while it has an active observer. Each change cancels the pending search. Short queries
 * clear the list, and other queries are sent to the use case after a 300 ms delay. citySelected
 * rebuilds the current list, and only matching items get selected set to true.
 */
package com.ellavia.investment.propose.selection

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
import com.ellavia.investment.propose.model.CityInvestmentItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CitySelectionVm @Inject constructor(
    private val investmentUseCase: IGetInvestmentUseCase
) : BaseVm() {
    private var searchJob: Job? = null
    var selectedCity: City? = null
    private var cities: List<City> = ArrayList()
    private val singleEvent = SingleLiveData<Unit>()
    val searchTrigger = MediatorLiveData<Unit>()
    val searchQuery = MutableLiveData<String>()
    val cityItems = MutableLiveData<List<CityInvestmentItem>?>()

    val isLoading = MutableLiveData(false)

    init {
        // This fires only while searchTrigger is observed, which is why the dialog attaches an
        // empty observer.
        searchTrigger.addSource(searchQuery) {
            onQueryChanged()
        }
    }

    fun onQueryChanged() {
        searchTrigger.postValue(Unit)
        // Cancelling the pending job means only the last query typed within 300 ms is searched;
        // typing "Pa" then "Par" quickly sends only "Par".
        searchJob?.cancel()
        val query = searchQuery.value.orEmpty()

        // A single character such as "P", or whitespace only, empties the list without a search.
        if (query.isBlank() || query.length < 2) {
            cityItems.asMutable().postValue(emptyList())
            return
        } else if (selectedCity?.cityName == query) {
            return
        }

        searchJob = viewModelScope.launch {
            delay(300)
            val result = investmentUseCase.searchCities(SearchCityRequest(query))
            // On failure the previous list is left in place.
            if (result.succeeded) {
                cities = result.data ?: emptyList()
                cityItems.asMutable().postValue(cities.map {
                    CityInvestmentItem(
                        it.activeStatus,
                        it.cityCode,
                        it.cityName,
                        it.countryCode,
                        it.stateCode,
                        false
                    )
                } + CityInvestmentItem(
                    "", "Other",
                    "Other",
                    "",
                    "",
                    false
                ))
            }
        }
    }

    fun citySelected(item: CityInvestmentItem) {
        viewModelScope.launch {
            // Items are matched by cityCode, so the "Other" entry is selected only by its own
            // code; if the list is null, null is posted.
            cityItems.asMutable().postValue(cityItems.value?.map {
                it.copy(selected = item.cityCode == it.cityCode)
            })
        }
    }
}
