/*
 * Job code shown as a chip, supplying its colour and label.
 */
package com.ellavia.domain.model.tasks

import com.ellavia.domain.model.IChip
import java.util.Locale

data class JobCode(
    override val id: Int = 0,
    override val selected: Boolean = false,
    val text: String,
    val color: Int = 0,
) : IChip {
    override val bgColor: Int
        get() = color

    /**
     * The root locale keeps the uppercasing the same on every device language, so "qa" shows as
     * "QA".
     */
    override val chipText: String
        get() = text.uppercase(Locale.ROOT)
}
