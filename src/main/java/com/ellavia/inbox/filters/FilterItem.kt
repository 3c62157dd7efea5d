/*
 * Wraps a domain Filter as a selectable chip, exposing the filter's id and text through IChip.
 */
package com.ellavia.inbox.filters

import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.IChip

data class FilterItem(
    val filter: Filter,
    override val selected: Boolean,
    override val bgColor: Int = 0
) : IChip {
    override val id: Int
        get() = filter.id
    override val chipText: String
        get() = filter.text
}
