/*
 * Adapts a request type to the `IChip` contract: the chip text is `item` and the chip id is the
 * type's id.
 */
package com.ellavia.essentials.model

import androidx.annotation.ColorRes
import com.ellavia.domain.model.IChip

data class RequestItem(val item: String, val requestType: RequestType, override val selected:Boolean = false,@ColorRes override val bgColor: Int = 0
) : IChip {
    override val chipText: String
        get() = item

    override val id: Int
        get() = requestType.id
}
