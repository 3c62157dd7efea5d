/*
 * Carries one employee's figures for a pay code: claim and bill amounts, balances, block period
 * and leave code actions.
 */
package com.ellavia.domain.model.request

import com.ellavia.domain.model.inbox.LeaveCodeAction

/**
 * Block period start and end dates are kept as plain strings, not DateTime values.
 */
data class PayCodeDetails(val employeeId:Int,val payCode: String, val availableForClaim: Double, val paid: Double,
                          val billAmount: Double, val billTillDate: Double, val availableCountInBlock: Int, val headCode: String,
                          val blockPeriodEndDate: String, val blockPeriodStartDate: String, val leaveCodes: List<LeaveCodeAction>,
                          val closingBalance: Double, val claimedTillDate:Double, val claimed:Double)
