/*
 * Plain holder of point counts: total, used, given and the allowed maximum.
 */
package com.ellavia.domain.model.tasks

data class PointsQuota(
    val totalPoint: Int,
    val usedPoints: Int,
    val givenPoints: Int,
    val maxAllowedPoints: Int,
)
