/*
 * Shows searched recommended goal templates as a list, one bound row per template, and passes the
 * tapped row's template to the listener given at construction. Row comparison comes from
 * SearchRecommendedTemplateDiffComparator, which is handed to the base adapter.
 */
package com.ellavia.goals.creategoal

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.GoalRecommendedTemplate
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemSearchRecommendedTemplateBinding
import unnamed.SearchRecommendedTemplateDiffComparator

class SearchedRecommendedTemplateAdapter(
    private val listener: OnItemClickListener<GoalRecommendedTemplate>
) : BaseRvAdapter<GoalRecommendedTemplate>(SearchRecommendedTemplateDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_search_recommended_template

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemSearchRecommendedTemplateBinding).let { binding ->
            binding.setRecommendedTemplate(getItem(position))
            binding.rootLayout.setSafeOnClickListener {
                // The template is read back from the binding at click time rather than captured
                // from the item, so a recycled holder reports whatever it was last bound to; the
                // !! relies on the bind above having set it.
                listener.onItemClick(binding.recommendedTemplate!!)
            }
        }

    }
}
