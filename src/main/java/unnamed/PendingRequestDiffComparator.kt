/*
 * Compares PendingRequest entries for DiffUtil by equals in both callbacks. An edited request is
 * diffed as a removal plus an insertion, not a change.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.request.PendingRequest

class PendingRequestDiffComparator : DiffUtil.ItemCallback<PendingRequest>() {
    override fun areItemsTheSame(oldItem: PendingRequest, newItem: PendingRequest): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PendingRequest, newItem: PendingRequest): Boolean {
        return oldItem == newItem
    }
}
