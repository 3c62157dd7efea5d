/*
 * Compares candidate entries for DiffUtil by equals in both checks, so an edited candidate is not
 * reported as merely changed.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.talvovan.Candidates

class ResumeItemDiffComparator : DiffUtil.ItemCallback<Candidates>() {
    override fun areItemsTheSame(
        oldItem: Candidates,
        newItem: Candidates
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: Candidates,
        newItem: Candidates
    ) = oldItem == newItem
}
