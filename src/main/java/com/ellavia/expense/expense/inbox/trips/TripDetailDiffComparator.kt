/*
 * Treats two trips as the same item only when they are equal. A trip with any changed field is
 * therefore handled as a removal plus an insertion, not an in-place update.
 */
package com.ellavia.expense.expense.inbox.trips

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.location.EllaViaTripDetail

class TripDetailDiffComparator : DiffUtil.ItemCallback<EllaViaTripDetail>() {

    override fun areItemsTheSame(oldItem: EllaViaTripDetail, newItem: EllaViaTripDetail): Boolean =
        oldItem == newItem


    override fun areContentsTheSame(oldItem: EllaViaTripDetail, newItem: EllaViaTripDetail): Boolean =
        oldItem == newItem

}
