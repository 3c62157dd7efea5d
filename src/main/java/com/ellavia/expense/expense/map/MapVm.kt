/*
 * Backs a map screen where the user picks an origin and a destination, looks up Places
 * autocomplete suggestions, fetches place details and requests a route between the two. Typed text
 * goes through getPlacePredictions, which waits briefly and then writes predictions and their
 * display strings into the origin or destination LiveData. Place details go to PlaceFetchListener
 * along with this view model. showRoute reads originLocation and destinationLocation, publishes
 * the Direction on success and clears isRouting. While isRouting is true, typing cancels any
 * pending lookup and starts no new one.
 */
package com.ellavia.expense.expense.map

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.PlaceFetchListener
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.ellavia.domain.model.expense.direction.Direction
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.usecase.place.IPlaceUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.expense.expense.model.MapLocation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class MapVm(
    private val dialogDelegate: DialogViewModelDelegate,
    private val expenseUseCase: IExpenseUseCase,
    private val placeUseCase: IPlaceUseCase
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Keeps the pending lookup so the next call can cancel it; only a query left unchanged for 250
     * ms reaches the Places API.
     */
    var predictionJob: Job? = null
    val originPredictions = MutableLiveData<List<AutocompletePrediction>?>()
    val originSuggestions = MutableLiveData<List<String>?>()
    val originQuery = MutableLiveData("")
    val destinationPredictions = MutableLiveData<List<AutocompletePrediction>?>()
    val destinationSuggestions = MutableLiveData<List<String>?>()
    val destinationQuery = MutableLiveData("")
    val originLocation = MutableLiveData<MapLocation>()
    val destinationLocation = MutableLiveData<MapLocation>()
    val isLoading = MutableLiveData(false)
    val routeDirection = MutableLiveData<Direction>()
    /** Whether a route is shown; the map form's binding shows its header then. */
    val hasRoute = MutableLiveData(false)
    val isSearching = MutableLiveData(false)
    /**
     * Restricts every autocomplete request to this country.
     */
    private val countryCode = "IN"
    var isRouting = false
    /**
     * Forwards only originQuery changes to getPlacePredictions, and by LiveData rules only while
     * routeTrigger has an active observer; destination lookups must be started by calling
     * getPlacePredictions directly.
     */
    var routeTrigger = MediatorLiveData<Unit>()
    /**
     * One token per view model instance, shared by every autocomplete request it makes.
     */
    val sessionToken: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

    fun showRoute() {
        viewModelScope.launch {
            showProgress()
            val result = expenseUseCase.getMapRoute(
                originLocation.value?.lat.orEmpty(),
                originLocation.value?.long.orEmpty(),
                destinationLocation.value?.lat.orEmpty(),
                destinationLocation.value?.long.orEmpty()
            )
            // On failure, routeDirection and hasRoute keep their earlier values, but the dialog is
            // still dismissed and isRouting is still reset.
            if (result.succeeded) {
                routeDirection.value = result.data
                hasRoute.value = true
            }
            dismissDialog()
            isRouting = false
        }
    }


    init {
        routeTrigger.addSource(originQuery) { query ->
            getPlacePredictions(query, true)
        }
    }

    // Debounced autocomplete lookup; cancels any lookup still pending
    fun getPlacePredictions(query: String, isOrigin: Boolean) {
        // Cancels before any check, so a blank query or an active route also drops a lookup still
        // waiting.
        predictionJob?.cancel()
        if (!isRouting) {
            // A blank query clears both the origin and destination lists, whatever isOrigin is.
            if (query.isBlank()) {
                originPredictions.value = null
                destinationPredictions.value = null
                originSuggestions.value = null
                destinationSuggestions.value = null
                return
            }

            predictionJob = viewModelScope.launch {
                // If the job is cancelled during this wait, no request is sent.
                delay(250)
                val request = FindAutocompletePredictionsRequest.builder()
                    .setCountry(countryCode)
                    .setSessionToken(sessionToken)
                    .setQuery(query).build()
                // On failure the coroutine just returns, so the lists keep their previous
                // predictions.
                val response = try {
                    placeUseCase.findAutoComplete(request).await()
                } catch (e: Exception) {
                    return@launch
                }
                val predictions = response.autocompletePredictions

                // For example, origin text "Mum" that returns three predictions sets
                // originPredictions to those three and originSuggestions to their three full
                // texts, while the destination lists stay as they were.
                if (isOrigin) {
                    originPredictions.value = predictions
                    originSuggestions.value = predictions.map { it.getFullText(null).toString() }
                } else {
                    destinationPredictions.value = predictions
                    destinationSuggestions.value = predictions.map { it.getFullText(null).toString() }
                }
            }
        }
    }

    fun fetchPlaceDetails(placeId: String, isOrigin: Boolean) {
        // Only these fields come back on the fetched Place.
        val placeFields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS_COMPONENTS
        )
        val request = FetchPlaceRequest.builder(placeId, placeFields).build()

        // Only a success listener is attached, so a failed fetch updates nothing.
        placeUseCase.getPlaces(request).addOnSuccessListener(PlaceFetchListener(this, isOrigin))
    }
}
