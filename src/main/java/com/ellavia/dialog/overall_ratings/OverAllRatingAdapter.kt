/*
 * Binds each LevelWiseReviewDetails row in the overall ratings list and turns its three links into
 * OverallRatingItemAction events for one listener. The employee's two organization keys pick which
 * employeeInfo values make up the remarks. goalFieldIndividual drives how fields are shown and
 * whether the feedback link appears.
 */
package com.ellavia.dialog.overall_ratings

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.dialog.RatingsDiffComparator
import com.ellavia.dialog.databinding.ItemWelraRioBinding
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.performance.LevelWiseReviewDetails
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.getSelectedValue
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh

class OverAllRatingAdapter(
    private val itemClickListener: OnItemClickListener<OverallRatingItemAction>,
    val employee: Employee?,
    val showViewFeedback: Boolean,
    val goalFieldIndividual: GoalFieldIndividual
) : BaseRvAdapter<LevelWiseReviewDetails>(RatingsDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_overall_ratings

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder must be a BaseVh whose binding is ItemWelraRioBinding, or this cast throws.
        val binding = (holder as BaseVh).binding as ItemWelraRioBinding
        val item = getItem(position)

        binding.setLevelReviewDetails(item)
        binding.setGoalField(goalFieldIndividual)
        // The feedback link shows only when the constructor flag and the goal's feedback fields
        // are both visible.
        binding.tvViewFeedback.isVisible = showViewFeedback && goalFieldIndividual.feedbackFields.isVisible

        // Joins two selected values with a comma, so "A" and "B" give "A, B". A null employee uses
        // key 0 for both.
        binding.setRemarks("${getItem(position).employeeInfo.getSelectedValue(employee?.organizationKeyOne ?: 0)}, ${
            getItem(position).employeeInfo.getSelectedValue(
                employee?.organizationKeyTwo ?: 0
            )
        }")

        // Listeners are set again on every bind, so each click wraps the item bound to this reused
        // view.
        binding.tvImageLink.setSafeOnClickListener {
            itemClickListener.onItemClick(OverallRatingItemAction.UploadAttachmentAction(item))
        }

        binding.tvViewFeedback.setSafeOnClickListener {
            itemClickListener.onItemClick(OverallRatingItemAction.ViewFeedbackAction(item))
        }

        binding.tvViewDetails.setSafeOnClickListener {
            itemClickListener.onItemClick(OverallRatingItemAction.ViewDetailsAction(item))
        }

    }
}
