/*
 * Binds each Assets item into a my_assets row by setting the item and the click listener on the
 * binding. It then fills the row's view pager with the item's card files, or shows a placeholder
 * image when there are none.
 */
package com.ellavia.more.myAssest

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.Assets
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.MyAssetsBinding
import com.ellavia.more.ext.configureAssetsViewPager
import unnamed.AssetsDiffComparator

class AssetsAdapter(val listener: OnItemClickListener<Assets>) :
    BaseRvAdapter<Assets>(AssetsDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.my_assets

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as MyAssetsBinding
        binding.setAssets(getItem(position) as Assets)
        val element: Assets = binding.mAssets!!
        binding.setItemClickListener(listener)
        // A null card list is treated as empty, so the row takes the placeholder branch.
        val assetsCardFileList = element.cardFileList ?: listOf()
        // The placeholder is hidden first because a recycled holder may still show it from a
        // previous item.
        binding.placeholderImage.visibility = View.GONE
        if (assetsCardFileList.isNotEmpty()){
            // Old dot views are cleared before the pager is configured, so dots from an earlier
            // item are not kept.
            binding.sliderDots.removeAllViews()
            configureAssetsViewPager(binding.root.context, binding.viewPager,assetsCardFileList,binding.sliderDots)
        }else{
            binding.placeholderImage.visibility = View.VISIBLE
        }
    }
}
