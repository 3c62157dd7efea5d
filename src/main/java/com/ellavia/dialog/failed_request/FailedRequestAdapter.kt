/*
 * Shows a list of plain message strings in a RecyclerView. Each string is bound into the message
 * text of an inflated item layout, and list updates are diffed by comparing the strings
 * themselves.
 */
package com.ellavia.dialog.failed_request

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.dialog.databinding.ItemFailedRequestMsgBinding

class FailedRequestAdapter :
    ListAdapter<String, RecyclerView.ViewHolder>(FailedRequestDiffCallback()) {

    /**
     * The cast holds because onCreateViewHolder returns a FailedRequestViewHolder for every view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FailedRequestViewHolder).binding.msgText.text = getItem(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // passed so the item's layout params resolve against it.
        val binding = DataBindingUtil.inflate<ItemFailedRequestMsgBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_failed_request_msg,
            parent,
            false
        )
        return FailedRequestViewHolder(binding)
    }

    inner class FailedRequestViewHolder(val binding: ItemFailedRequestMsgBinding)
        :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A string serves as both its identity and its content, so both checks compare by equality,
     * and two equal messages count as the same item.
     */
    class FailedRequestDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }
    }
}
