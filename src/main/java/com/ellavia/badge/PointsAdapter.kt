/*
 * Shows points in a RecyclerView: each row gets its point and the shared label text bound into it,
 * and row taps are passed to the listener given at construction.
 */
package com.ellavia.badge

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.badge.databinding.ItemPointBinding
import com.ellavia.domain.model.more.Point
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh

class PointsAdapter(pointsListener: OnItemClickListener<Point>) :
    BaseRvAdapter<Point>(PointsDiffComparator()) {
    private val itemClickListener = pointsListener
    /**
     * Read at bind time, so a change here only shows in rows bound after it, as nothing in this
     * adapter triggers a rebind.
     */
    var label = ""

    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_point

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on the base adapter creating a BaseVh whose binding comes from the
        // item_point layout.
        val binding = (holder as BaseVh).binding as ItemPointBinding
        val item = getItem(position) as Point
        binding.point = item
        binding.tvBadgeName.text = label
        binding.cvRoot.setSafeOnClickListener {
            itemClickListener.onItemClick(item)
        }
    }
}
