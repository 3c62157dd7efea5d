/*
 * Diffs recommended goal templates, matching entries by goalTemplateId and then checking full
 * equality to decide whether a row needs rebinding.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.goals.GoalRecommendedTemplate

class SearchRecommendedTemplateDiffComparator : DiffUtil.ItemCallback<GoalRecommendedTemplate>() {
    /**
     * Keying on goalTemplateId lets a template with edited fields keep its row, which the content
     * check then marks as changed.
     */
    override fun areItemsTheSame(
        oldItem: GoalRecommendedTemplate,
        newItem: GoalRecommendedTemplate
    ) = oldItem.goalTemplateId == newItem.goalTemplateId

    override fun areContentsTheSame(
        oldItem: GoalRecommendedTemplate,
        newItem: GoalRecommendedTemplate
    ) = oldItem == newItem
}
