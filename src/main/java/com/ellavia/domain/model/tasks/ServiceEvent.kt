/*
 * Carries identifiers and a name for one service event between Android components.
 */
package com.ellavia.domain.model.tasks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceEvent (
    val actionId: Int,
    val employeeId: Int,
    val eventId: Int,
    val requestId: Int,
    val serviceEventId: Int,
    val serviceEventName: String
) : Parcelable
