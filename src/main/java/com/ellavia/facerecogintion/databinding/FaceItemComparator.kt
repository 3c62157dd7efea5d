/*
 * Gives DiffUtil the item-identity and content checks it uses when comparing old and new FaceItem
 * lists.
 */
package com.ellavia.facerecogintion.databinding

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.facerecognition.FaceItem

class FaceItemComparator : DiffUtil.ItemCallback<FaceItem>() {
    override fun areItemsTheSame(oldItem: FaceItem, newItem: FaceItem): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: FaceItem, newItem: FaceItem): Boolean {
        return false
    }
}
