/*
 * Lists the key result areas of a last review, with each row numbered and holding its own
 * KpiLastPRAdapter for the KPIs beneath it. The label titles, due-date flag, employee and click
 * listener pass unchanged to each nested adapter, so KPI clicks from any area reach the single
 * listener given here.
 */
package com.ellavia.performancereview.view_last_performance_review

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemLastReviewMainBinding
import unnamed.kpiMainDiffComparatore

class KpiMainAdapter(
        private val label: LabelTitles, private val showDueDate: Boolean,
        private val employee: Employee?,
        private val kpiItemAction: OnItemClickListener<KPIItemAction>
) : BaseRvAdapter<ReviewKeyResultAreaDetails>(kpiMainDiffComparatore()) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_last_review_main
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemLastReviewMainBinding).run {
            kraDetails = getItem(position) as ReviewKeyResultAreaDetails
            // Numbering starts at 1 from the zero-based position.
            headerText = (position + 1).toString()
            labelTitles = label
            // The padding is reset to zero on every bind, which overrides any padding the layout
            // gives the seek bar.
            progressSeekBar.setPadding(0,0,0,0)
            // A new nested adapter is created on each bind rather than reused across rows.
            kpiRecycler.adapter =
                    KpiLastPRAdapter(label, showDueDate, employee, kpiItemAction)
        }
    }
}
