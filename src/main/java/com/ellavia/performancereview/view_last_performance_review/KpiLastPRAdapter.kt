/*
 * Renders the KPI rows under a key result area, numbers them from 1, and nests a
 * KpiRatingLastPRAdapter in each row for its ratings. A tap on the header toggles the item's
 * expanded flag and rebinds the row. Taps on the check-in history title or velvaTixView send a
 * CheckInHistoryAction or InitiateDetailAction to the listener passed in. The employee and
 * listener are shared with every nested rating adapter.
 */
package com.ellavia.performancereview.view_last_performance_review

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.performance.ReviewKpiDetailsItem
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemLastReviewSubBinding
import unnamed.KpiDiffLastPRComparator

class KpiLastPRAdapter(
        private val label: LabelTitles,
        private val showDueDate: Boolean,
        private val employee: Employee?,
        private val kpiItemAction: OnItemClickListener<KPIItemAction>
) : BaseRvAdapter<ReviewKpiDetailsItem>(KpiDiffLastPRComparator()) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_last_review_sub
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemLastReviewSubBinding).run {
            kpiItem = getItem(position) as ReviewKpiDetailsItem
            labelTitles = label
            // The position is zero-based, so the first row shows "1" and the fifth shows "5".
            serialNumber = (position + 1).toString()
            // A new nested adapter is built on every bind, so the rebind after a toggle replaces
            // it as well.
            ratingRecycler.adapter = KpiRatingLastPRAdapter(employee, kpiItemAction)

            // showDueDate is fixed per adapter, so the footer is shown or hidden for all rows
            // alike.
            footerLayout.visibility = if (showDueDate) View.VISIBLE else View.GONE
            // The click lambdas use the position captured at this bind. notifyItemChanged rebinds
            // the row with the changed item.
            topView.setSafeOnClickListener {
                (getItem(position) as ReviewKpiDetailsItem).expanded = !(getItem(position) as ReviewKpiDetailsItem).expanded
                notifyItemChanged(position)
            }
            checkInHistoryTitleView.setSafeOnClickListener {
                kpiItemAction.onItemClick(
                    KPIItemAction.CheckInHistoryAction(
                        getItem(
                            position
                        ) as ReviewKpiDetailsItem
                    )
                )
            }
            velvaTixView.setSafeOnClickListener {
                kpiItemAction.onItemClick(
                    KPIItemAction.InitiateDetailAction(
                        getItem(
                            position
                        ) as ReviewKpiDetailsItem
                    )
                )
            }
        }

    }
}
