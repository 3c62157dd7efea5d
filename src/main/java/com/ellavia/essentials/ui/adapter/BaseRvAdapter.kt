/*
 * Base ListAdapter that turns each view type into an inflated data-binding layout wrapped in a
 * BaseVh; subclasses only map view types to layouts and bind the items.
 */
package com.ellavia.essentials.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.essentials.RequiresVhLayoutResId

abstract class BaseRvAdapter<ItemType>(
    comparator: DiffUtil.ItemCallback<ItemType>,
    private val lifecycleOwner: LifecycleOwner? = null,
) : ListAdapter<ItemType, RecyclerView.ViewHolder>(comparator), RequiresVhLayoutResId {

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutResId = getLayoutResForViewType(viewType)
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutResId,
            parent,
            false
        )
        val vh = BaseVh(binding)
        // With an owner set, LiveData used in the layout's expressions can update the views; with
        // null, no owner is set.
        lifecycleOwner?.let {
            vh.binding.lifecycleOwner = it
        }
        return vh
    }
}
