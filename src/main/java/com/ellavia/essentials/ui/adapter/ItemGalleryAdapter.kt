/*
 * Shows CardFile entries as image tiles: each row inflates item_image_gallery through data binding
 * and loads the file's virtualFilePath into its image view with TextBindingAdapter.loadImageUrl.
 * Callers submit whole lists to the ListAdapter, and GalleryDiffCallback decides which rows
 * changed.
 */
package com.ellavia.essentials.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.CardFile
import com.ellavia.essentials.databinding.ItemImageGalleryBinding
import com.ellavia.essentials.databinding.TextBindingAdapter

class ItemGalleryAdapter : ListAdapter<CardFile, RecyclerView.ViewHolder>(GalleryDiffCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemImageGalleryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_image_gallery,
            parent,
            false
        )
        return ItemGalleryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns ItemGalleryViewHolder.
        with(holder as ItemGalleryViewHolder) {
            TextBindingAdapter.loadImageUrl(binding.image, getItem(position).virtualFilePath)
        }
    }

    inner class ItemGalleryViewHolder(val binding: ItemImageGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    class GalleryDiffCallback : DiffUtil.ItemCallback<CardFile>() {
        /**
         * Identity and content both use equals, so an entry with any changed field is treated as
         * removed and reinserted, not updated in place.
         */
        override fun areItemsTheSame(oldItem: CardFile, newItem: CardFile) = oldItem == newItem

        override fun areContentsTheSame(oldItem: CardFile, newItem: CardFile) = oldItem == newItem
    }
}
