/*
 * Shows a list of MediaUrl items in a RecyclerView, with the list diffing done by
 * ImageDiffComparator through BaseRvAdapter. Each row binds its item to the layout and sends a tap
 * on the row's remove button to the listener, along with that row's item.
 */
package com.ellavia.tasks.post

import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.ImageDiffComparator
import com.ellavia.tasks.databinding.ItemImagePostBinding
import com.ellavia.tasks.model.MediaUrl
import androidx.recyclerview.widget.RecyclerView

class ImageAdapter(private val itemClickListener: OnItemClickListener<MediaUrl>) :
    BaseRvAdapter<MediaUrl>(ImageDiffComparator()) {
    /**
     * The view type is ignored, so every row uses the same layout.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_image_post
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseVh
        val binding = holder.binding as ItemImagePostBinding
        binding.setMediaUrl(getItem(position) as MediaUrl)
        binding.removeImage.setSafeOnClickListener {
            // The item is read from the binding when the tap happens, not captured at bind time,
            // so a recycled row reports whatever item it currently shows.
            itemClickListener.onItemClick(binding.mMediaUrl as MediaUrl)
        }
    }
}
