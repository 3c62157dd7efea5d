/*
 * Supplies DiffUtil checks for TalvoVanDynamicDetail by equals in both callbacks. With no key
 * field, each detail is matched only to an equal one, and edits are reinserted.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail

class TalvoVanDynamicDiffComparator : DiffUtil.ItemCallback<TalvoVanDynamicDetail>() {
    override fun areItemsTheSame(
        oldItem: TalvoVanDynamicDetail,
        newItem: TalvoVanDynamicDetail
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: TalvoVanDynamicDetail,
        newItem: TalvoVanDynamicDetail
    ): Boolean {
        return oldItem == newItem
    }
}
