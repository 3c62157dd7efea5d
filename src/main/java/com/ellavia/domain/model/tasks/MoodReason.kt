/*
 * Reason chip for a mood entry that always reports itself unselected.
 */
package com.ellavia.domain.model.tasks

import com.ellavia.domain.model.IChip

data class MoodReason(
    override val id: Int,
    override val bgColor: Int = 0,
    val text: String
) : IChip {
    override val selected: Boolean get() = false
    override val chipText: String get() = text
}
