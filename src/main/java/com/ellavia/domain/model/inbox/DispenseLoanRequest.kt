/*
 * Loan dispense request that Gson serializes under the annotated keys and that can travel between
 * Android components as a Parcelable.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Amount, installments
 * and rate are strings, so callers format them. The approved amount, installments, rate, loan id
 * and employee id have no defaults and must be given.
 */
@Parcelize
data class DispenseLoanRequest(
    @SerializedName("actionStatus")
    val actionStatus: Int = 0,
    @SerializedName("remarks")
    val remarks: String = "",
    @SerializedName("approveLoanAmount")
    val approveLoanAmount: String,
    @SerializedName("equatedMonthlyInstallments")
    val equatedMonthlyInstallments: String,
    @SerializedName("interestRate")
    val interestRate: String,
    @SerializedName("loanId")
    val loanId: Int,
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("equatedMonthlyInstallmentsStartDate")
    val equatedMonthlyInstallmentsStartDate: String = "",
    @SerializedName("interestType")
    val interestType: String = ""
): Parcelable
