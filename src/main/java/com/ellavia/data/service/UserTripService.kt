/*
 * Turns domain trip requests into payloads for two location APIs and returns their responses as
 * RequestResult values through the extractResult and extractListResult helpers. Listing and
 * single-trip lookup both go through fetchTrips on the first API. Waypoint upload, waypoint
 * reading and error-log upload go through the second API. Every method except syncLocationErrors
 * moves its work onto the injected IO dispatcher. No mutable state is kept between calls, so the
 * methods can be called in any order.
 */
package com.ellavia.data.service

import android.content.Context
import android.os.Build

import com.ellavia.data.api.EllaViaTripLocationAPI
import com.ellavia.data.api.EllaViaTripLocationMSAPI
import com.ellavia.data.model.location.AddWayPointPayLoad
import com.ellavia.data.model.location.EllaViaTripPagination
import com.ellavia.data.model.location.HrPagination
import com.ellavia.data.model.location.LocationErrorItem
import com.ellavia.data.model.location.StartTripPayload
import com.ellavia.data.model.location.TripLocationLite
import com.ellavia.data.model.location.Waypoint
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.location.EllaViaTripDetail
import com.ellavia.domain.model.location.LocationErrorItemEntry
import com.ellavia.domain.model.location.TripDetail
import com.ellavia.domain.model.location.TripLocation
import com.ellavia.domain.model.location.TripPagination
import com.ellavia.domain.model.location.TripPayLoad
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.usecase.location.IUserTripService
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.getAppVersionName
import com.ellavia.essentials.ext.getDeviceId
import com.ellavia.essentials.ext.getDeviceName

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserTripService(
    private val ioDispatcher: CoroutineDispatcher,
    private val ellaViaLocationAPI: EllaViaTripLocationAPI,
    private val ellaViaTripLocationMSAPI: EllaViaTripLocationMSAPI,
    private val context: Context
) : IUserTripService {
    override suspend fun getAllTrips(tripPagination: TripPagination): RequestResult<List<EllaViaTripDetail>> {
        return withContext(ioDispatcher) {
            // Each date bound is formatted as a yyyy-MM-dd string, and a null bound stays null in
            // the payload, so either side of the range can be left open on its own.
            val fromDate = when(val date = tripPagination.fromDate){
                null -> null
                else -> DateTimeUtil.formatDate(date, "yyyy-MM-dd")
            }
            val toDate = when(val date = tripPagination.toDate){
                null -> null
                else -> DateTimeUtil.formatDate(date, "yyyy-MM-dd")
            }
            // Page number and size are copied unchanged from the domain pagination, and the trip
            // source is sent as its value rather than the enum itself.
            val hrPayLoad = EllaViaTripPagination(
                tripId = tripPagination.tripId,
                pagination = HrPagination(pageNumber = tripPagination.pagination.pageNumber, pageSize = tripPagination.pagination.pageSize),
                tripSource = tripPagination.tripSource.value,
                fromDate = fromDate,
                toDate = toDate
            )
            val apiResult = ellaViaLocationAPI.fetchTrips(hrPayLoad)
            apiResult.extractListResult()
        }
    }

    override suspend fun startTrip(load: TripPayLoad): RequestResult<ValidationResponse> {
        return withContext(ioDispatcher) {
            // Missing inputs fall back to defaults rather than failing: a null purpose becomes an
            // empty title, and a null start location gives an empty address at latitude 0.0,
            // longitude 0.0. The second, positional location argument is always an empty string.
            val tripPayLoad = StartTripPayload(
                title = load.purpose.orEmpty(),
                tripSource = load.tripSource.value,
                startLocation = TripLocationLite(
                    address = load.startLocation?.address.orEmpty(),
                    "",
                    latitude = load.startLocation?.lat ?: 0.0,
                    longitude = load.startLocation?.lng ?: 0.0
                ),
                deviceName = getDeviceName(),
                deviceVersion = Build.VERSION.RELEASE,
                deviceId = getDeviceId(context),
                appVersion = context.getAppVersionName()
            )
            // The device name, OS release, device id and app version in the payload are read at
            // the moment the trip starts.
            val apiResult = ellaViaLocationAPI.startTrip(tripPayLoad)
            apiResult.extractResult()
        }
    }

    override suspend fun addWayPoints(
        tripId: String,
        isTripEnded: Boolean,
        locations: List<TripLocation>,
        isSynced: Boolean?
    ): RequestResult<ValidationResponse> {
        return withContext(ioDispatcher) {
            // The mapping keeps the input order and copies address, coordinates and timestamp
            // field for field, so an empty list sends no waypoints.
            val wayPoints = locations.map {
                Waypoint(
                    address = it.address,
                    latitude = it.lat,
                    longitude = it.lng,
                    timestamp = it.timestamp
                )
            }
            // The isSynced argument is passed unchanged into the payload's invalid field,
            // including when it is null.
            val apiResult =
                ellaViaTripLocationMSAPI.addWayPoints(
                    AddWayPointPayLoad(
                        endTrip = isTripEnded,
                        tripId = tripId,
                        waypoints = wayPoints,
                        invalid = isSynced
                    )
                )
            apiResult.extractResult()
        }
    }

    override suspend fun getWayPoints(
        tripId: String
    ): RequestResult<List<TripLocation>> {
        return withContext(ioDispatcher) {
            val apiResult =
                ellaViaTripLocationMSAPI.getWayPoints(tripId)
            apiResult.extractResult()
        }
    }

    override suspend fun getTripById(
        tripId: String,
        tripSource: TripSource
    ): RequestResult<TripDetail> {
        // This reuses the listing endpoint as a lookup by asking for page 1 with page size 1 for
        // the given trip id and source.
        return withContext(ioDispatcher){
            // A single-entry page filtered by the trip id
            val tripPayLoad = EllaViaTripPagination(
                tripId = tripId,
                pagination = HrPagination(pageNumber = 1, pageSize = 1),
                tripSource = tripSource.value
            )
            val apiResults = ellaViaLocationAPI.fetchTrips(tripPayLoad).extractListResult()
            // A successful call that returns no trips takes the error branch, just as a failed
            // call does.
            if(apiResults.succeeded && !apiResults.data.isNullOrEmpty()){
                // Only the first entry is used, and its tripSource is replaced with the caller's
                // argument before mapping, so the result reports the source that was requested.
                val data = apiResults.data.orEmpty().first()
                RequestResult.Success(TripDetail.map(data.copy(tripSource = tripSource)))
            } else {
                return@withContext RequestResult.Error(Exception(apiResults.error))
            }
        }
    }

    /**
     * This method keeps the caller's dispatcher instead of switching to ioDispatcher.
     */
    override suspend fun syncLocationErrors(logList: List<LocationErrorItemEntry>): RequestResult<ValidationResponse> {
        // Any exception thrown while mapping the entries or uploading them is returned as
        // RequestResult.Error instead of being thrown to the caller.
        return try {
            // Each entry's timestamp is converted with DateTimeUtil.getTripTimeStamp, while trip
            // id, error and description are copied as they are.
            val items = logList.map {
                LocationErrorItem(
                    tripId = it.tripId,
                    error = it.error,
                    errorDesc = it.errorDesc,
                    timeStamp = DateTimeUtil.getTripTimeStamp(it.timeStamp)
                )
            }
            val body = ellaViaTripLocationMSAPI.uploadErrorLog(items)
            body.extractResult()
        } catch (e: Exception) {
            RequestResult.Error(e)
        }
    }
}
