/*
 * Immutable Parcelable record of the same payment entry without an exemption id, so it can be
 * passed between Android components.
 */
package com.ellavia.domain.model.investment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import java.util.UUID

/**
 * The default uuid is generated on each construction, which keeps otherwise identical entries
 * distinct.
 */
@Parcelize
data class InvestmentRequestDoneWithoutFund(
    val paymentMode: String,
    val doneName: String,
    val panNumber: String,
    val doneAddress: String,
    val checkDate: DateTime?,
    val checkNumber: String,
    val amount: Double,
    val uuid: String = UUID.randomUUID().toString()
) : Parcelable
