/*
 * Immutable Parcelable record of one payment entry, holding an exemption id, payment details, an
 * optional check date and an amount.
 */
package com.ellavia.domain.model.investment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import java.util.UUID

/**
 * A caller that passes no uuid gets a fresh random one, so two entries with identical fields still
 * compare unequal, while copy() keeps the uuid.
 */
@Parcelize
data class InvestmentRequestDoneWithFund(
    val exemptionId: Int,
    val paymentMode: String,
    val doneName: String,
    val panNumber: String,
    val doneAddress: String,
    val checkDate: DateTime?,
    val checkNumber: String,
    val amount: Double,
    val uuid: String = UUID.randomUUID().toString()
) : Parcelable
