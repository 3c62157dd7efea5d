/*
 * Binds each competency of a goal template into its list row by handing the item to the row's data
 * binding, with no click handling. Row identity and change checks come from
 * CompetencyTemplateDiffComparator, which is passed to the base adapter.
 */
package com.ellavia.goals.creategoal

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.TemplateCompetencyDetails
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemCompetencyTemplateBinding
import unnamed.CompetencyTemplateDiffComparator

internal class TemplateCompetencyAdapter :
    BaseRvAdapter<TemplateCompetencyDetails>(CompetencyTemplateDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_competency_template

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.let {
            (it as ItemCompetencyTemplateBinding).let { binding ->
                binding.setCompetency(getItem(position))
            }
        }
    }
}
