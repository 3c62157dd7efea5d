/*
 * Binds each CompetencyRatingDetailsItem into a last-review competency row. The comment and
 * summary texts come from looking up the item's employeeInfo with the two organization keys of the
 * employee given at construction. With no employee, both lookups use key 0.
 */
package com.ellavia.performancereview.view_last_performance_review

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.ext.getSelectedValue
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemCompetencyCommentsLastReviewBinding
import unnamed.CompetencyRatingLastPRDiffComparator

class CompetencyFeedBackLastPRAdapter(private val employee: Employee?) : BaseRvAdapter<CompetencyRatingDetailsItem>(CompetencyRatingLastPRDiffComparator()) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_competency_comments_last_review
    }

    /**
     * The item is fetched by position for each of the three assignments, so all of them read the
     * same entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemCompetencyCommentsLastReviewBinding).run {
            competencyRatingDetailsItem = getItem(position) as CompetencyRatingDetailsItem
            // ratingComment takes the organizationKeyOne lookup converted with toString, while
            // summaryText below takes the organizationKeyTwo lookup unconverted.
            ratingComment =
                (getItem(position) as CompetencyRatingDetailsItem).employeeInfo.getSelectedValue(
                    employee?.organizationKeyOne ?: 0
                ).toString()
            summaryText =
                (getItem(position) as CompetencyRatingDetailsItem).employeeInfo.getSelectedValue(
                    employee?.organizationKeyTwo ?: 0
                )
        }
    }
}
