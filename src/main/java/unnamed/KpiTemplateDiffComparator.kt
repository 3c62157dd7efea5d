/*
 * Keys KpiDetailTemplate rows on templateKeyPerformanceId for identity and uses equals for
 * contents. A template with the same id but changed fields triggers a rebind, not a move.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.goals.KpiDetailTemplate

class KpiTemplateDiffComparator : DiffUtil.ItemCallback<KpiDetailTemplate>() {

    override fun areItemsTheSame(oldItem: KpiDetailTemplate, newItem: KpiDetailTemplate): Boolean {
        return oldItem.templateKeyPerformanceId == newItem.templateKeyPerformanceId
    }

    override fun areContentsTheSame(oldItem: KpiDetailTemplate, newItem: KpiDetailTemplate): Boolean {
        return oldItem == newItem
    }
}
