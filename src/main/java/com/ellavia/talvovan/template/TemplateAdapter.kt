/*
 * Shows a mixed list of template headings and template entries. Each row's layout resource id
 * doubles as its view type, so one number selects both the view type and the layout to inflate.
 * Only entry rows are clickable, and a tap passes their TemplateDesc to the listener.
 */
package com.ellavia.talvovan.template

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.talvovan.databinding.ItemHeadingTemplatesBinding
import com.ellavia.talvovan.databinding.ItemTemplatesBinding
import unnamed.TemplateDiffComparator

class TemplateAdapter(private val clickListener: OnItemClickListener<TemplateItem.TemplateDesc>) :
    BaseRvAdapter<TemplateItem>(TemplateDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int) = viewType

    override fun getItemViewType(position: Int): Int {
        // Any TemplateItem other than TemplateDesc or Heading throws IllegalArgumentException.
        return when (val item: TemplateItem = getItem(position)) {
            is TemplateItem.TemplateDesc -> R.layout.item_templates
            is TemplateItem.Heading -> R.layout.item_heading_templates
            else -> throw IllegalArgumentException("Could not display item $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBinding = (holder as BaseVh).binding

        if (itemBinding is ItemTemplatesBinding) {
            itemBinding.setTemplateDesc(getItem(position) as TemplateItem.TemplateDesc)
            // The item is looked up again by the bound position when tapped. Heading rows get no
            // click handler.
            itemBinding.rootLayout.setSafeOnClickListener { clickListener.onItemClick(getItem(position) as TemplateItem.TemplateDesc) }
        } else if (itemBinding is ItemHeadingTemplatesBinding) {
            itemBinding.setHeading(getItem(position) as TemplateItem.Heading)
        }
    }

}
