/*
 * Binds review KPI rating detail items into one shared comments layout, filling each row's comment
 * and feedback text from the item's employeeInfo. Taps on a row's uploaded-attachment text go to
 * the supplied listener as a ShowKpiAttachmentAction holding that row's item.
 */
package com.ellavia.performance.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.getSelectedValue
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performance.KpiFeedBackDiffComparator
import com.ellavia.performance.databinding.ItemCommentsBinding

class KpiRatingAdapter(
    private val employee: Employee?,
    private val goalFieldIndividual: GoalFieldIndividual,
    private val kpiRatingItemAction: OnItemClickListener<KpiRatingItemAction>
) : BaseRvAdapter<ReviewKraKpiRatingDetailsItem>(KpiFeedBackDiffComparator()) {
    /**
     * Every row uses this one layout, whatever the view type.
     */
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_comments

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as BaseVh).binding as ItemCommentsBinding) {
            item = getItem(position)
            goalField = goalFieldIndividual
            // Both texts come from the same employeeInfo, picked by the employee's
            // organizationKeyOne and organizationKeyTwo; a null employee passes 0 for each key.
            comment = getItem(position).employeeInfo.getSelectedValue(employee?.organizationKeyOne ?: 0)
            feedback = getItem(position).employeeInfo.getSelectedValue(employee?.organizationKeyTwo ?: 0)

            kpiUploadedText.setSafeOnClickListener {
                kpiRatingItemAction.onItemClick(KpiRatingItemAction.ShowKpiAttachmentAction(getItem(position)))
            }
        }
    }
}
