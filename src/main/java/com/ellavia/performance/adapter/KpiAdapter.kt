/*
 * Shows one item_review_sub row per ReviewKpiDetailsItem, each holding its own nested
 * KpiRatingAdapter that receives the same employee, goal fields and rating listener. Taps on the
 * goal and owner texts reach kpiItemAction wrapped as KPIItemAction subclasses, while the footer
 * expands or collapses the row locally.
 */
package com.ellavia.performance.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.performance.Labels
import com.ellavia.domain.model.performance.ReviewKpiDetailsItem
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performance.KpiDiffComparator
import com.ellavia.performance.databinding.ItemReviewSubBinding

class KpiAdapter(
    private val label: Labels,
    private val showDueDate: Boolean,
    private val employee: Employee?,
    private val kpiItemAction: OnItemClickListener<KPIItemAction>,
    private val goalFieldIndividual: GoalFieldIndividual,
    private val kpiRatingItemAction: OnItemClickListener<KpiRatingItemAction>,

    ) : BaseRvAdapter<ReviewKpiDetailsItem>(KpiDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_review_sub
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.apply {
            this as ItemReviewSubBinding
            kpiDetailsItem = getItem(position)
            this.labels = this@KpiAdapter.label
            // Section numbers are 1-based, so position 0 shows "1".
            this.sectionTitle =
                (position + 1).toString()
            this.goalFieldIndividual = this@KpiAdapter.goalFieldIndividual
            // A fresh nested adapter is attached on every bind, including rebinds caused by
            // expanding.
            this.kpiList.adapter = KpiRatingAdapter(employee, this@KpiAdapter.goalFieldIndividual, kpiRatingItemAction)
            this.detailLayout.visibility = if (showDueDate) View.VISIBLE else View.GONE
            // The expanded flag is flipped on the list item itself, and notifyItemChanged rebinds
            // only that row so the layout reflects it.
            this.footerLayout.setSafeOnClickListener {
                (getItem(position)).expanded = !(getItem(position)).expanded
                notifyItemChanged(position)
            }
            // Goal text asks for check-in history, owner text for initiative detail, both carrying
            // the row's item.
            this.goalText.setSafeOnClickListener {
                kpiItemAction.onItemClick(KPIItemAction.CheckInHistoryAction(getItem(position)))
            }
            this.ownerText.setSafeOnClickListener {
                kpiItemAction.onItemClick(KPIItemAction.InitiateDetailAction(getItem(position)))
            }
        }
    }
}
