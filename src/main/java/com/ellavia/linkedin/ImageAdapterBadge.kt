/*
 * Shows badge media items, binding each into item_image_badge and passing taps on its remove
 * control to the caller's listener. List updates are matched by ImageBadgeDiffComparator.
 */
package com.ellavia.linkedin

import androidx.annotation.LayoutRes
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.linkedin.databinding.ItemImageBadgeBinding
import com.ellavia.linkedin.model.MediaUrlBadge
import androidx.recyclerview.widget.RecyclerView

class ImageAdapterBadge(private val listener: OnItemClickListener<MediaUrlBadge>) :
    BaseRvAdapter<MediaUrlBadge>(ImageBadgeDiffComparator()) {
    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_image_badge
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemImageBadgeBinding).let { binding: ItemImageBadgeBinding ->
            binding.setMedia(getItem(position))
            binding.removeImage.setSafeOnClickListener {
                // The item is read back from the binding at click time rather than captured when
                // bound, so the callback gets whatever item the recycled row currently holds.
                listener.onItemClick(binding.mMedia as MediaUrlBadge)
            }
        }
    }

}
