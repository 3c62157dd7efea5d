/*
 * Lists change types as checkboxes labelled by organization key, and reports each tap to the
 * listener as the box's new checked state paired with the tapped item.
 */
package com.ellavia.transfer

import com.ellavia.android.R
import com.ellavia.domain.model.transfer.ChangeType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.transfer.databinding.ItemChangeTypeBinding
import androidx.recyclerview.widget.RecyclerView

class ChangeTypeAdapter(private val listener: OnItemClickListener<Pair<Boolean,ChangeType>>)
      : BaseRvAdapter<ChangeType>(
    ChangeTypeDiffComparator()
) {
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_change_type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        ((holder as BaseVh).binding as ItemChangeTypeBinding).run {
            checkBox.text = item.organizationKey
            checkBox.isChecked = item.checked
            // Removes any checked-change listener from a reused view, so taps reach the caller
            // only through the click listener below.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.setSafeOnClickListener {
                // Read after the click has toggled the box, so the pair holds the new state, while
                // item.checked still holds the old one.
                listener.onItemClick(Pair(checkBox.isChecked,item))
            }
        }
    }
}
