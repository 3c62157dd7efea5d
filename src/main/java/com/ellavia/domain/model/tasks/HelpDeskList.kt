/*
 * Parcelable wrapper around a list of help desk tickets, which defaults to empty.
 */
package com.ellavia.domain.model.tasks

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HelpDeskList constructor(
    val helpDeskTickets: List<HelpDeskTicket> = listOf(),
): Parcelable
