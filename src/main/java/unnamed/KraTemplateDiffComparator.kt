/*
 * Matches KeyResultAreaDetailTemplate rows by templateKeyResultAreaId, then checks full equals to
 * find changed contents.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.goals.KeyResultAreaDetailTemplate

class KraTemplateDiffComparator : DiffUtil.ItemCallback<KeyResultAreaDetailTemplate>() {

    override fun areItemsTheSame(oldItem: KeyResultAreaDetailTemplate, newItem: KeyResultAreaDetailTemplate): Boolean {
        // Two templates that share this id hold one list position even if their other fields
        // differ, and areContentsTheSame then triggers the rebind.
        return oldItem.templateKeyResultAreaId == newItem.templateKeyResultAreaId
    }

    override fun areContentsTheSame(oldItem: KeyResultAreaDetailTemplate, newItem: KeyResultAreaDetailTemplate): Boolean {
        return oldItem == newItem
    }
}
