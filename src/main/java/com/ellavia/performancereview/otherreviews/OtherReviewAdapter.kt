/*
 * Lists OtherReviewItem rows, each with its own nested training list, and passes a tap on a row's
 * download icon to the listener along with that row's item.
 */
package com.ellavia.performancereview.otherreviews

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.performancereview.OtherReviewItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemOtherReviewBinding
import unnamed.OtherReviewDiffComparator

internal class OtherReviewAdapter(
    val listener: OnItemClickListener<OtherReviewItem>
) : BaseRvAdapter<OtherReviewItem>(OtherReviewDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_other_review

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BaseVh
        // A new TrainingDetailsAdapter is attached on every bind, so a recycled row never keeps
        // the previous item's nested adapter.
        val adapter = TrainingDetailsAdapter()
        (vh.binding as ItemOtherReviewBinding).trainingRecycler.adapter = adapter
        val binding = vh.binding as ItemOtherReviewBinding
        binding.otherReviewItem = getItem(position) as OtherReviewItem
        // The item is read from the binding at click time, so a recycled row reports the item it
        // currently shows.
        binding.downloadIcon.setSafeOnClickListener { listener.onItemClick(binding.otherReviewItem!!) }
    }
}
