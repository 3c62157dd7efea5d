/*
 * Declares Places fetch and autocomplete calls that hand back Play services Task objects, which
 * the caller must await or attach listeners to.
 */
package com.ellavia.domain.usecase.place

import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

interface IPlaceUseCase{
    fun getPlaces(fetchPlaceRequest: FetchPlaceRequest): Task<FetchPlaceResponse>
    /**
     * Marked suspend yet still returns a Task, so callers need a coroutine and must also await the
     * Task.
     */
    suspend fun findAutoComplete(findAutocompletePredictionsRequest: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
}
