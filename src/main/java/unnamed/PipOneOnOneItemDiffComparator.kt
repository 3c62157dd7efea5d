/*
 * Compares one-on-one PIP entries for DiffUtil; identity and content both reduce to equals, so any
 * edit is diffed as remove plus insert.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.performance.OneOnOnePIP

class PipOneOnOneItemDiffComparator : DiffUtil.ItemCallback<OneOnOnePIP>() {
    override fun areItemsTheSame(
        oldItem: OneOnOnePIP,
        newItem: OneOnOnePIP
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: OneOnOnePIP,
        newItem: OneOnOnePIP
    ) = oldItem == newItem
}
