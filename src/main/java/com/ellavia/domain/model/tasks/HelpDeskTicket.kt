/*
 * Parcelable help desk ticket record. Every field except closedByPhoto has a default, so
 * closedByPhoto is the only argument a caller must supply.
 */
package com.ellavia.domain.model.tasks

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HelpDeskTicket constructor(
    val ticketCode: String = "",
    val closedByFullName: String = "",
    val subcategoryName: String = "",
    val requestId: Int = 0,
    val employeeId: Int = 0,
    val closedByPhoto: String
): Parcelable
