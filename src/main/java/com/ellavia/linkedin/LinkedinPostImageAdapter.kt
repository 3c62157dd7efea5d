/*
 * Shows share images in a list: it loads each item's shareImage, shows a selection overlay on
 * selected items and passes taps to the listener. Diffing compares whole items by equality.
 */
package com.ellavia.linkedin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.widgets.ShareContentList
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.linkedin.databinding.ItemImageLinkedinPostBinding

class LinkedinPostImageAdapter(
    private val listener: OnItemClickListener<ShareContentList>
) : ListAdapter<ShareContentList, RecyclerView.ViewHolder>(ImageLinkedinPostDiffCallback()) {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder builds only this holder type.
        with((holder as ImageLinkedinPostViewHolder).binding) {
            TextBindingAdapter.loadImageUrl(imageView, item.shareImage)
            if (item.selected) selectionView.show()
            else selectionView.hide()

            // Set on every bind so a recycled view reports its current item.
            box.setSafeOnClickListener { listener.onItemClick(item) }
        }
    }

    inner class ImageLinkedinPostViewHolder(
        val binding: ItemImageLinkedinPostBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Not attached to the parent here, because RecyclerView attaches the row itself.
         */
        val binding = ItemImageLinkedinPostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageLinkedinPostViewHolder(binding)
    }

    /**
     * Both checks use equality, so an item whose selected flag changes counts as a different item
     * and is replaced rather than updated in place.
     */
    class ImageLinkedinPostDiffCallback : DiffUtil.ItemCallback<ShareContentList>() {
        override fun areItemsTheSame(oldItem: ShareContentList, newItem: ShareContentList): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ShareContentList, newItem: ShareContentList): Boolean =
            oldItem == newItem
    }
}
