/*
 * Links a goal creation request id to its period details text.
 */
package com.ellavia.domain.model.more

data class PeriodDetails(
    val goalCreationRequestId: Int,
    val periodDetails: String
)
