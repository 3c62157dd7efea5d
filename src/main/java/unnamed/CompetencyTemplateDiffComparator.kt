/*
 * Diffs TemplateCompetencyDetails by templateCompetencyId first, then by equals. For example, old
 * and new entries with id 7 but different fields count as one row, which is rebound rather than
 * removed and inserted.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.goals.TemplateCompetencyDetails

class CompetencyTemplateDiffComparator : DiffUtil.ItemCallback<TemplateCompetencyDetails>() {
  override fun areItemsTheSame(
    oldItem: TemplateCompetencyDetails,
    newItem: TemplateCompetencyDetails
  ): Boolean = oldItem.templateCompetencyId == newItem.templateCompetencyId

  override fun areContentsTheSame(
    oldItem: TemplateCompetencyDetails,
    newItem: TemplateCompetencyDetails
  ): Boolean = oldItem == newItem
}
