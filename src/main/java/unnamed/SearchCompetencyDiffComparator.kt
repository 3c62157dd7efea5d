/*
 * Diffs searched competency tags by competencyId first, then by equals, so a tag whose details
 * change is updated in place.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.inbox.TagCompetencyDetail

class SearchCompetencyDiffComparator : DiffUtil.ItemCallback<TagCompetencyDetail>() {
    override fun areItemsTheSame(oldItem: TagCompetencyDetail, newItem: TagCompetencyDetail)
            = oldItem.competencyId == newItem.competencyId

    /**
     * DiffUtil calls this only for entries already sharing a competencyId.
     */
    override fun areContentsTheSame(oldItem: TagCompetencyDetail, newItem: TagCompetencyDetail)
            = oldItem == newItem
}
