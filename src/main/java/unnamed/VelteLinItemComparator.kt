/*
 * Compares VelteLinItem entries for DiffUtil with equals in both checks, so any edit shows up as
 * remove plus insert.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.inbox.VelteLinItem

class VelteLinItemComparator : DiffUtil.ItemCallback<VelteLinItem>() {
    override fun areItemsTheSame(
        oldItem: VelteLinItem,
        newItem: VelteLinItem
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: VelteLinItem,
        newItem: VelteLinItem
    ) = oldItem == newItem
}
