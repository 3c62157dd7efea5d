/*
 * Declares Retrofit endpoints to list trips and start one; as suspend calls returning Response,
 * non-2xx replies come back as unsuccessful responses instead of exceptions.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.location.EllaViaTripDetailDto
import com.ellavia.data.model.location.EllaViaTripPagination
import com.ellavia.data.model.location.StartTripPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EllaViaTripLocationAPI {
    /**
     * Paging parameters travel in the JSON body, so this list fetch is a POST.
     */
    @POST("api/core/trip/trips")
    suspend fun fetchTrips(@Body payLoad: EllaViaTripPagination): Response<List<EllaViaTripDetailDto>>

    @POST("api/v2/core/trip/start")
    suspend fun startTrip(@Body payLoad: StartTripPayload): Response<ValidationResponseDto>

    companion object
}
