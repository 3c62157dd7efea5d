/*
 * Holds the left and right label strings for one divider row.
 */
package com.ellavia.more.galvotro

data class SeekbarDividerItem(
    val leftValue: String,
    val rightValue: String
)
