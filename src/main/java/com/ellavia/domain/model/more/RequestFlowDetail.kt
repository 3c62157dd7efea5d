/*
 * Holds an inbox request's approver and initiator, each as id, code and three name parts.
 */
package com.ellavia.domain.model.more

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so instances can be placed in a Bundle.
 */
@Parcelize
data class RequestFlowDetail(
    val inboxRequestId: String,
    val approverId: Int,
    val approverCode: String,
    val approverFirstName: String,
    val approverMiddleName: String,
    val approverLastName: String,
    val initiatorId: Int,
    val initiatorCode: String,
    val initiatorFirstName: String,
    val initiatorMiddleName: String,
    val initiatorLastName: String

) : Parcelable
