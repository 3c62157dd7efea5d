/*
 * Binds each CompetencyRatingDetailsItem to the single item_competency_comments layout, with
 * updates diffed by CompetencyRatingDiffComparator. The comment and feedback texts come from the
 * item's employeeInfo through getSelectedValue, keyed by the employee's organizationKeyOne and
 * organizationKeyTwo.
 */
package com.ellavia.performance.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.ext.getSelectedValue
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performance.CompetencyRatingDiffComparator
import com.ellavia.performance.databinding.ItemCompetencyCommentsBinding

class CompetencyFeedBackAdapter(
    private val employee: Employee?,
    private val goalFieldIndividual: GoalFieldIndividual
) : BaseRvAdapter<CompetencyRatingDetailsItem>(CompetencyRatingDiffComparator()) {


    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_competency_comments
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.apply {
            (this as ItemCompetencyCommentsBinding).item = getItem(position)
            this.goalField = this@CompetencyFeedBackAdapter.goalFieldIndividual
            // Without an employee both lookups use key 0.
            this.comment = getItem(position).employeeInfo.getSelectedValue(employee?.organizationKeyOne ?: 0)
            this.feedback = getItem(position).employeeInfo.getSelectedValue(employee?.organizationKeyTwo ?: 0)
        }
    }
}
