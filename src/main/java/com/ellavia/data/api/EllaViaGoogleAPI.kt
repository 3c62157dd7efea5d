package com.ellavia.data.api

import com.ellavia.data.model.expense.direction.DirectionDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EllaViaGoogleAPI {
    /**
     * Relative to the base URL (Google's maps server or the "google.maps" setting). The key travels as a query parameter.
     */
    @GET("maps/api/directions/json")
    suspend fun getDirections(
        @Query("mode") mode: String,
        @Query("key") mapKey: String,
        @Query("origin") origin: String,
        @Query("destination") destination: String,
    ): Response<DirectionDto>
    companion object
}
