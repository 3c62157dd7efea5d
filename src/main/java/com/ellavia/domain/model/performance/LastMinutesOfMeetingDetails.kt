/*
 * Groups fourteen read-only values into one immutable record, with dates and times kept as
 * unparsed strings and related records referenced by integer ids.
 */
package com.ellavia.domain.model.performance

/**
 * Being a data class, equality, hashing and copy() compare or carry over all fourteen constructor
 * properties.
 */
data class LastMinutesOfMeetingDetails(
    val requestDayId: Int,
    val requestAgenda: String,
    val requestEndTime: String,
    val oneOnOneRequestId: Int,
    val requestTime: String,
    val requestPlan: String,
    val requestEndDate: String,
    val requestDate: String,
    val actionId: Int,
    val requestProgress: String,
    val requestToEmployeeId: Int,
    val otherMinutesOfMeeting: String,
    val requestProblems: String,
    val actionName: String
)
