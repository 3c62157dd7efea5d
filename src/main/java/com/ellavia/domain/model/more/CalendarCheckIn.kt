/*
 * Parcelable attendance entry for one calendar date, with its code description, colour and punch
 * time as a string.
 */
package com.ellavia.domain.model.more

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class CalendarCheckIn(
    val attendanceDate: DateTime,
    val codeDescription: String,
    val color: String,
    val punchDateTime: String
) : Parcelable
