/*
 * Lists TagKeyResultAreaDetails items in a single row layout for template search and reports taps
 * on a row to the given listener. Item diffing is delegated to SearchTemplateDiffComparator
 * through BaseRvAdapter.
 */
package com.ellavia.goals.creategoal

import androidx.annotation.LayoutRes
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.TagKeyResultAreaDetails
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemSearchTemplateBinding
import unnamed.SearchTemplateDiffComparator

internal class SearchTemplateAdapter(val listener: OnItemClickListener<TagKeyResultAreaDetails>) :
    BaseRvAdapter<TagKeyResultAreaDetails>(SearchTemplateDiffComparator()) {
    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int {
        // viewType is ignored, so every row uses the same layout.
        return R.layout.item_search_template
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemSearchTemplateBinding).apply {
            setTemplate(getItem(position))
            // The click handler reads template from the binding at tap time instead of capturing
            // the item. A recycled row therefore reports the item bound last, and the !! throws if
            // no template is set.
            this.rootLayout.setSafeOnClickListener {
                listener.onItemClick(template!!)
            }
        }
    }
}
