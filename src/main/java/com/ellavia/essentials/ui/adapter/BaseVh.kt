/*
 * Holds the inflated binding so adapters can reach the item's bound views.
 */
package com.ellavia.essentials.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseVh(var binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object
}
