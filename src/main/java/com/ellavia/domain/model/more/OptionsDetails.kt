/*
 * Adapts an option with an id and text to the IChip interface, and it never reports itself as
 * selected.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.model.IChip

data class OptionsDetails(
    override val id: Int,
    override val bgColor: Int = 0,
    val text: String
) : IChip {
    override val chipText: String
        get() = this.text
    override val selected: Boolean
        get() = false
}
