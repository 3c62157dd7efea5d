/*
 * Lets the breakup list's DiffUtil compare rows by whole-object equality for both identity and
 * content checks.
 */
package com.ellavia.more.breakupDetails

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.more.BreakupDetails

class BreakupDiffCallback : DiffUtil.ItemCallback<BreakupDetails>() {
    /**
     * Identity also uses equality, so an edited row counts as removed and re-inserted, not as
     * changed.
     */
    override fun areItemsTheSame(
        oldItem: BreakupDetails,
        newItem: BreakupDetails
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: BreakupDetails,
        newItem: BreakupDetails
    ): Boolean = oldItem == newItem
}
