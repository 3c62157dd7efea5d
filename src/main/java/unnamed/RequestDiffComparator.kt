/*
 * Lets DiffUtil compare request entries; both checks use equals, so content always matches once
 * items match.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.Request

class RequestDiffComparator : DiffUtil.ItemCallback<Request>() {
    override fun areItemsTheSame(
        oldItem: Request,
        newItem: Request
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: Request,
        newItem: Request
    ) = oldItem == newItem
}
