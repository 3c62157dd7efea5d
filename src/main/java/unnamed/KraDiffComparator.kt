/*
 * Compares KeyResultAreaDetail entries for DiffUtil with equals in both callbacks, so identity and
 * content are one test and changes appear as a removal plus an insertion.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.KeyResultAreaDetail

class KraDiffComparator : DiffUtil.ItemCallback<KeyResultAreaDetail>() {
    override fun areItemsTheSame(
        oldItem: KeyResultAreaDetail, newItem: KeyResultAreaDetail
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: KeyResultAreaDetail, newItem: KeyResultAreaDetail
    ): Boolean {
        return oldItem == newItem
    }
}
