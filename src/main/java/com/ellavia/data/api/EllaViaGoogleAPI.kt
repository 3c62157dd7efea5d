package com.ellavia.data.api

import com.ellavia.data.model.expense.direction.DirectionDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EllaViaGoogleAPI {
    /**
     * An absolute URL overrides the base URL. The key travels as a query parameter.
     */
    @GET("https://maps.googleapis.com/maps/api/directions/json")
    suspend fun getDirections(
        @Query("mode") mode: String,
        @Query("key") mapKey: String,
        @Query("origin") origin: String,
        @Query("destination") destination: String,
    ): Response<DirectionDto>
    companion object
}
