/*
 * Binds the assetItems attribute to a NewAssetAdapter, submitting null as an empty list and
 * ignoring other adapters.
 */
package com.ellavia.asset.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("assetItems")
fun setAssetItems(recyclerView: RecyclerView, items: List<NewAssetItem>?) {
    (recyclerView.adapter as? NewAssetAdapter)?.submitList(items.orEmpty())
}
