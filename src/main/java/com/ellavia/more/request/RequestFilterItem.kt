/*
 * Wraps a Filter as a chip that takes its id and text from the filter; colour defaults to 0 and
 * selection to false.
 */
package com.ellavia.more.request

import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.IChip

data class RequestFilterItem(
    val filter: Filter,
    override val bgColor: Int = 0,
    override val selected: Boolean = false
) : IChip {
    override val id: Int
        get() = filter.id
    override val chipText: String
        get() = filter.text

}
