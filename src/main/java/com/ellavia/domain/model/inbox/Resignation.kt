/*
 * Holds one resignation record as read-only values, keeping its dates as Joda DateTime objects.
 * Four methods turn selected dates into day/month/year text through DateTimeUtil, all using one
 * shared pattern.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

/**
 * This is private to the file, so every date string the class returns uses the same day-first
 * pattern, and changing it changes all four getters at once.
 */
private const val DATE_FORMAT = "dd/MM/yyyy"

data class Resignation(
    val allowBackdated: Boolean,
    val salutation: Int,
    val approvedProposedLastWorkingDate: DateTime,
    val confirmationNoticePeriod: Int,
    val isSeparationBasedOnDays: Boolean,
    val lastWorkingDate: DateTime,
    val probationNoticePeriod: Int,
    val proposedLastWorkingDate: DateTime,
    val reason: Int,
    val reasonName: String,
    val reportingManager: String,
    val requestApproval: List<RequestApproval>,
    val requestedRemarks: String,
    val separationBackdatedDays: Int,
    val separationRequestDate: DateTime,
    val isWaveOffNoticePeriod: Boolean,
    val requestedVirtualPath: String,
    val requestedUploadedFileName: String,
    val requestedUploadedFilePath: String,
    val employeeInfo: EmployeeInfo
) {
    fun getApprovedProposedLastWorkingDateString(): String {
        return DateTimeUtil.formatDate(approvedProposedLastWorkingDate, DATE_FORMAT)
    }

    fun getLastDate(): String {
        return DateTimeUtil.formatDate(lastWorkingDate, DATE_FORMAT)
    }

    fun getProposedLastDate(): String {
        return DateTimeUtil.formatDate(proposedLastWorkingDate, DATE_FORMAT)
    }

    /**
     * Formats the separation request date rather than a last working date as the resigned-on text.
     */
    fun getResignedOn(): String {
        return DateTimeUtil.formatDate(separationRequestDate, DATE_FORMAT)
    }
}
