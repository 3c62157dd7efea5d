/*
 * Retrofit endpoints that write and read a trip's waypoints and upload location error items. Each
 * one sends the same static gateway header and returns a Response for the caller to check.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.location.AddWayPointPayLoad
import com.ellavia.data.model.location.LocationErrorItem
import com.ellavia.data.model.location.WayPointsDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Stops Kotlin from emitting wildcard types, so Retrofit can resolve List<LocationErrorItem> as
 * the body type.
 */
@JvmSuppressWildcards
interface EllaViaTripLocationMSAPI {

    @PUT("api/trip/Waypoints")
    @Headers("x-ellavia-gateway-server-required:true")
    suspend fun addWayPoints(@Body payLoad: AddWayPointPayLoad): Response<ValidationResponseDto>

    @GET("api/trip/Waypoints/{TripId}")
    @Headers("x-ellavia-gateway-server-required:true")
    suspend fun getWayPoints(@Path("TripId") tripId: String): Response<WayPointsDto>

    @PUT("api/trip/ErrorLog")
    @Headers("x-ellavia-gateway-server-required:true")
    suspend fun uploadErrorLog(@Body payLoad: List<LocationErrorItem>): Response<ValidationResponseDto>

    companion object
}
