/*
 * Lists a template's key performance items as numbered rows with dividers between them. The text
 * and divider are set directly on the views rather than through binding variables.
 * TemplateKraAdapter creates one of these for each key result area row.
 */
package com.ellavia.goals.creategoal

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.KpiDetailTemplate
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemKraInfoTemplateBinding
import unnamed.KpiTemplateDiffComparator

internal class TemplateKpiAdapter :
    BaseRvAdapter<KpiDetailTemplate>(KpiTemplateDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_kra_info_template

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.let {
            (it as ItemKraInfoTemplateBinding).let { binding ->
                val item = getItem(position)
                binding.refreshBindings()
                // Numbers are 1-based from the adapter position, so position 2 holding "Revenue"
                // shows "3. Revenue". The number follows the position at bind time, not the item.
                binding.descriptionText.text = "${position + 1}. ${item.templateKeyPerformanceName}"
                // The divider is shown above every item except the first
                binding.dividerView.visibility = if (position > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
