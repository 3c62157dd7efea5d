/*
 * Shared limits and identifiers for the investment proposal screens.
 */
package com.ellavia.investment.propose

internal const val HRA_INVESTMENT_MAX_AMOUNT = 100000

internal const val EXEMPTION_80G_ID = 20
