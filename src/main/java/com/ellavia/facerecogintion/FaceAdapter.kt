/*
 * Binds each FaceItem to a face_item row, setting the error text, add-photo text, retry control
 * and dimming from the item's fields. Taps on an enabled row's retry, add-photo text or add-photo
 * icon all go to the listener as the same EditAction. Every row uses one layout: getItemViewType
 * returns the layout resource id and getLayoutResForViewType passes it back unchanged, so the view
 * type is the layout to inflate.
 */
package com.ellavia.facerecogintion

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.facerecognition.FaceItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.facerecogintion.databinding.FaceAction
import com.ellavia.facerecogintion.databinding.FaceItemComparator
import com.ellavia.facerecognition.databinding.FaceItemBinding

class FaceAdapter(private val listener: OnItemClickListener<FaceAction>) :
    BaseRvAdapter<FaceItem>(FaceItemComparator()) {
    /**
     * Works only because getItemViewType returns a layout resource id rather than a small index.
     */
    override fun getLayoutResForViewType(viewType: Int) = viewType
    override fun getItemViewType(position: Int) = R.layout.face_item
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as FaceItemBinding

        // setFaceItem stores the item on the binding, and everything below reads it back through
        // mFaceItem.
        binding.setFaceItem(getItem(position)!!)
        // Every branch below sets both outcomes, visible or gone, so a recycled row never keeps
        // state from the item it showed before.
        binding.mFaceItem?.let { item ->
            if (item.errorMessage.isNullOrEmpty()) {
                binding.errorText.visibility = View.GONE
            } else {
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = item.errorMessage
            }
            // The add-photo text shows only when fileDbName is set, and stays hidden for a slot
            // with an empty fileDbName.
            if (item.fileDbName.isEmpty()) {
                binding.addPhotoText.visibility = View.GONE
            } else {
                binding.addPhotoText.visibility = View.VISIBLE
            }
            // Disabled slots are dimmed and get no click handlers
            binding.root.alpha = if (item.enable) 1f else .4f
            if (item.enable) {
                binding.retry.setSafeOnClickListener {
                    // Reads binding.mFaceItem when clicked, not the item captured at bind time, so a
                    // recycled row reports the item it currently shows.
                    listener.onItemClick(FaceAction.EditAction(binding.mFaceItem!!))
                }
                binding.addPhotoText.setSafeOnClickListener {
                    listener.onItemClick(FaceAction.EditAction(binding.mFaceItem!!))
                }
                binding.addPhotoIcon.setSafeOnClickListener {
                    listener.onItemClick(FaceAction.EditAction(binding.mFaceItem!!))
                }
            } else {
                // Clearing matters because a recycled view may still hold handlers from an enabled
                // item it showed earlier.
                binding.retry.setOnClickListener(null)
                binding.addPhotoText.setOnClickListener(null)
                binding.addPhotoIcon.setOnClickListener(null)
            }
            // Retry is offered for a picked photo that is not uploaded yet
            if (!item.isUploaded && item.fileName.isNotEmpty()) {
                binding.retry.visibility = View.VISIBLE
            } else {
                binding.retry.visibility = View.GONE
            }
        }
    }
}
