/*
 * Equality-based DiffUtil callback for GoalFeedbackTemplateItem. Since identity needs full
 * equality, the content check finds nothing new for matched pairs.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.goals.model.GoalFeedbackTemplateItem

class GoalFeedbackDiffComparator : DiffUtil.ItemCallback<GoalFeedbackTemplateItem>() {
  override fun areItemsTheSame(
    oldItem: GoalFeedbackTemplateItem,
    newItem: GoalFeedbackTemplateItem
  ): Boolean = oldItem == newItem

  override fun areContentsTheSame(
    oldItem: GoalFeedbackTemplateItem,
    newItem: GoalFeedbackTemplateItem
  ): Boolean = oldItem == newItem
}
