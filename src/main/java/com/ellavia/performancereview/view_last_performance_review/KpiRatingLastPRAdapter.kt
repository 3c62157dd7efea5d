/*
 * Shows the KPI rating entries of a last performance review as a RecyclerView list, one
 * item_comments_last_review row per ReviewKraKpiRatingDetailsItem, with the base adapter diffing
 * items through KpiFeedBackDiffComparatorLastReview. Each bind puts the item and two values read
 * from its employeeInfo into the row binding. Tapping a row's file name sends an
 * OpenImageDialogAction with that item's upload path to the kpiItemAction listener.
 */
package com.ellavia.performancereview.view_last_performance_review

import androidx.recyclerview.widget.RecyclerView

import com.ellavia.android.R
import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.getSelectedValue
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemCommentsLastReviewBinding

import unnamed.KpiFeedBackDiffComparatorLastReview

/**
 * The employee is optional, and only its two organization keys are used here, as lookup keys into
 * each item's employeeInfo.
 */
class KpiRatingLastPRAdapter(
    private val employee: Employee?,
    val kpiItemAction: OnItemClickListener<KPIItemAction>,
) : BaseRvAdapter<ReviewKraKpiRatingDetailsItem>(KpiFeedBackDiffComparatorLastReview()) {

    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_comments_last_review

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemCommentsLastReviewBinding
        binding.ratingDetailsItem = getItem(position)
        // With no employee both lookups use key 0, so rows still bind.
        binding.ratingComment = getItem(position).employeeInfo.getSelectedValue(
            employee?.organizationKeyOne ?: 0
        )
        binding.summaryText = getItem(position).employeeInfo.getSelectedValue(
            employee?.organizationKeyTwo ?: 0
        )

        // The lambda calls getItem(position) on each tap, with the position from this bind, so it
        // reads whatever item is at that index when tapped.
        binding.fileNameTextView.setSafeOnClickListener {
            kpiItemAction.onItemClick(
                KPIItemAction.OpenImageDialogAction(
                    getItem(position).kpiUploadedFilePath
                )
            )
        }
    }

}
