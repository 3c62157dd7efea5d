/*
 * Binds each suggested question to a single row layout and turns row clicks into check actions for
 * the given listener. List updates are diffed with SuggestedQuesDiffComparator.
 */
package com.ellavia.talvovan

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.talvovan.databinding.ItemSuggestedQuesBinding
import com.ellavia.talvovan.model.SuggestedQuestionItem
import unnamed.SuggestedQuesDiffComparator

class SuggestedQuestionListAdapter(private val listener: OnItemClickListener<QuestionAction>) :
    BaseRvAdapter<SuggestedQuestionItem>(
        comparator = SuggestedQuesDiffComparator()
    ) {
    /**
     * Every view type uses the same layout, which lets onBindViewHolder cast each holder's binding
     * to ItemSuggestedQuesBinding.
     */
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_suggested_ques
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemSuggestedQuesBinding
        binding.setSuggestedQuestionItem(getItem(position))
        binding.rootLayout.setSafeOnClickListener {
            // The item is read from the binding when the click happens, not captured at bind time,
            // so a recycled holder reports the item it currently shows; the call throws if the
            // binding holds no item.
            listener.onItemClick(QuestionAction.CheckAction(binding.mSuggestedQuestionItem!!))
        }
    }
}
