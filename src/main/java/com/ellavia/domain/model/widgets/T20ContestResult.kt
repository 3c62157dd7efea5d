/*
 * Carries one contest result and derives display strings from it, treating a missing rank, overall
 * rank or win count as zero.
 */
package com.ellavia.domain.model.widgets

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class T20ContestResult(
    val totalWin: Int?,
    val rank: Int?,
    val overallRank: Int?,
    val teamTwoName: String?,
    val lastUpdated: DateTime,
    val shareImage: String?,
    val isUpdated: Boolean?,
) {
    /**
     * A null rank becomes 0, which is shown as 0th.
     */
    val overallRankValue = ordinalOf(overallRank ?: 0)
    val rankValue = ordinalOf(rank ?: 0)
    val totalWinValue = (totalWin ?: 0).toString()
    val lastUpdatedValue: String = DateTimeUtil.formatDate(lastUpdated,"dd/MM/yyyy")
}
