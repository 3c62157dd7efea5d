/*
 * Binds SeekbarDividerItem values into item_seekbar_divider rows. The left divider and the value
 * text are shown only on the first row and hidden on every other row.
 */
package com.ellavia.more.galvotro

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.ellavia.android.R
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemSeekbarDividerBinding
import unnamed.SeekbarDividerDiffComparator

class SeekBarDividerAdapter : BaseRvAdapter<SeekbarDividerItem>(SeekbarDividerDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int =
        R.layout.item_seekbar_divider

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.apply {
            this as ItemSeekbarDividerBinding
            setSeekbarDividerItem(getItem(position) as SeekbarDividerItem)
            // Both branches set visibility because a recycled holder keeps its previous state. For
            // example, a holder moved from position 0 to position 3 must hide these views again.
            if (position != 0) {
                dividerLeft.visibility = View.GONE
                valueText.visibility = View.GONE
            } else {
                dividerLeft.visibility = View.VISIBLE
                valueText.visibility = View.VISIBLE
            }
        }
    }
}
