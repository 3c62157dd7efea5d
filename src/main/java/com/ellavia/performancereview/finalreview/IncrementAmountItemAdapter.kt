/*
 * Shows increment amount rows in a RecyclerView with one data-bound layout and turns taps on a
 * row's views into IncrementAmountItemAction values for the supplied listener. BaseRvAdapter gets
 * the diff comparator and lifecycle owner. onBindViewHolder stores the row on the binding, and
 * every click handler reads it back from there.
 */
package com.ellavia.performancereview.finalreview

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemIncrementAmountDetailsBinding
import com.ellavia.performancereview.model.IncrementAmountDetailsItem
import com.ellavia.performancereview.model.IncrementAmountItemAction
import unnamed.IncrementAmountDiffComparator

class IncrementAmountItemAdapter(
    private val listener: OnItemClickListener<IncrementAmountItemAction>,
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<IncrementAmountDetailsItem>(IncrementAmountDiffComparator(), lifecycleOwner) {

    /**
     * Every view type maps to this one layout, so each holder is expected to carry an
     * ItemIncrementAmountDetailsBinding.
     */
    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int =
        R.layout.item_increment_amount_details

    /**
     * The double cast throws ClassCastException if the holder is not a BaseVh or if its binding is
     * for another layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemIncrementAmountDetailsBinding).apply {
            // The click lambdas read item from the binding when tapped, not at bind time, so a
            // recycled holder reports the row it currently shows. The !! throws if item is null by
            // then.
            item = getItem(position)

            imageViewArrow.setSafeOnClickListener {
                listener.onItemClick(
                    IncrementAmountItemAction.AddIncrementAmountItem(item!!)
                )
            }

            imageViewClose.setSafeOnClickListener {
                listener.onItemClick(
                    IncrementAmountItemAction.RemoveIncrementAmountItem(item!!)
                )
            }

            // Tapping the label or the value sends the same ShowPayComponents action.
            textViewLabel.setSafeOnClickListener {
                listener.onItemClick(
                    IncrementAmountItemAction.ShowPayComponents(item!!)
                )
            }

            textViewValue.setSafeOnClickListener {
                listener.onItemClick(
                    IncrementAmountItemAction.ShowPayComponents(item!!)
                )
            }

            imageViewIcon.setSafeOnClickListener {
                listener.onItemClick(
                    IncrementAmountItemAction.AddIncrementAmountAttachment(item!!)
                )
            }
        }
    }
}
