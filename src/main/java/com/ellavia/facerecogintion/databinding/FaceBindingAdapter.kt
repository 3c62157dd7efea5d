/*
 * Binding adapter that feeds a FaceItem list from layout data binding into the RecyclerView's
 * FaceAdapter.
 */
package com.ellavia.facerecogintion.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ellavia.domain.facerecognition.FaceItem
import com.ellavia.facerecogintion.FaceAdapter

@BindingAdapter("facesItem")
fun RecyclerView.setFaces(items: List<FaceItem>?) {
    // Copying the property to a local lets the is-check smart-cast it; any other adapter, or none,
    // is left untouched.
    val adapter = adapter
    if (adapter is FaceAdapter) {
        // A null list is submitted as empty.
        adapter.submitList(items ?: emptyList())
    }
}
