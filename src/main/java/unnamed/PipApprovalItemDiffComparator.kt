/*
 * Lets DiffUtil diff lists of initiative PIP entries, treating two entries as the same item only
 * when equals holds for them.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.performance.InitiativePIP

class PipApprovalItemDiffComparator : DiffUtil.ItemCallback<InitiativePIP>() {
    override fun areItemsTheSame(
        oldItem: InitiativePIP,
        newItem: InitiativePIP
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: InitiativePIP,
        newItem: InitiativePIP
    ) = oldItem == newItem
}
