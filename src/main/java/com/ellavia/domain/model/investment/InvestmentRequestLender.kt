/*
 * Parcelable record of lender, owner and property details, with an optional possession date.
 */
package com.ellavia.domain.model.investment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * With no uuid field, data-class equality depends only on these five values.
 */
@Parcelize
data class InvestmentRequestLender(
    val lenderName: String,
    val ownerName: String,
    val lenderPan: String,
    val propertyAddress: String,
    val possessionDate: DateTime?
) : Parcelable
