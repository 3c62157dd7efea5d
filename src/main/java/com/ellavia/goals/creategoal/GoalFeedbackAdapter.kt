/*
 * Shows goal feedback template entries as a mixed list of title rows and detail rows.
 * getItemViewType returns the layout resource for the item's subtype, and getLayoutResForViewType
 * hands that same id back as the layout to inflate. onBindViewHolder then chooses the setter from
 * the binding class that layout produced, so the view type, the layout and the binding always
 * match.
 */
package com.ellavia.goals.creategoal

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemGoalFeedbackTemplateDetailsBinding
import com.ellavia.goals.databinding.ItemGoalFeedbackTemplateTitleBinding
import com.ellavia.goals.model.GoalFeedbackTemplateItem
import unnamed.GoalFeedbackDiffComparator

class GoalFeedbackAdapter : BaseRvAdapter<GoalFeedbackTemplateItem>(GoalFeedbackDiffComparator()) {

    // The view type is the layout resource itself
    override fun getLayoutResForViewType(viewType: Int) = viewType

    /**
     * Any item that is neither a title nor a details entry throws here. A new subtype needs a
     * branch both here and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is GoalFeedbackTemplateItem.GoalFeedbackTemplateItemTitle ->
            R.layout.item_goal_feedback_template_title
        is GoalFeedbackTemplateItem.GoalFeedbackTemplateItemDetails ->
            R.layout.item_goal_feedback_template_details
        else -> throw IllegalArgumentException("Could not display item $item")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseVh
        val binding = holder.binding
        // The binding class follows from this position's view type, so casting getItem to the
        // matching subtype holds. A binding of any other class is left unbound.
        when (binding) {
            is ItemGoalFeedbackTemplateTitleBinding -> {
                val item =
                    getItem(position) as GoalFeedbackTemplateItem.GoalFeedbackTemplateItemTitle
                binding.setTitleItem(item)
            }
            is ItemGoalFeedbackTemplateDetailsBinding -> {
                val item =
                    getItem(position) as GoalFeedbackTemplateItem.GoalFeedbackTemplateItemDetails
                binding.setDetailsItem(item)
            }
        }
    }
}
