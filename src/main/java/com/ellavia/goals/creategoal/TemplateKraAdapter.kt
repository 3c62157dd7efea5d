/*
 * Lists a goal template's key result areas, and each row holds its own nested list of key
 * performance items. The row's binding receives the area item, and the nested recycler gets a
 * TemplateKpiAdapter. Nothing in this adapter submits items to that nested adapter.
 */
package com.ellavia.goals.creategoal

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.KeyResultAreaDetailTemplate
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemKraTemplateBinding
import unnamed.KraTemplateDiffComparator

internal class TemplateKraAdapter :
    BaseRvAdapter<KeyResultAreaDetailTemplate>(KraTemplateDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_kra_template

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.let {
            (it as ItemKraTemplateBinding).let { binding ->
                binding.kpiRecycler.adapter = TemplateKpiAdapter()
                binding.setKeyResultArea(getItem(position))
            }
        }
    }
}
