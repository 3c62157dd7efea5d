/*
 * Gathers the data of one attendance submission, from location and remarks to optional documents,
 * selections, face and trip details.
 */
package com.ellavia.domain.model.attendance

import com.ellavia.domain.model.UserLocation
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.model.wfh.Master
import java.util.UUID

/**
 * Without an explicit uuid, each construction draws a new random one, while copy() keeps the
 * existing value.
 */
data class SubmitAttendanceRequest(
    val userLocation: UserLocation,
    val remarks: String,
    val firstDocument: String? = null,
    val secondDocument: String? = null,
    val isSpecificPeriod: Boolean = false,
    val specificPeriodDays: Int = 0,
    val uuid: String = UUID.randomUUID().toString(),
    val workplaceId: Int = 0,
    val selectedMaster: Master? = null,
    val selectedCity: City? = null,
    val faceId: String? = "",
    val imageResponse: ImageResponse? = null,
    val tripId: String? = null
)
