/*
 * Displays a list of VelteLinItem in four row kinds, using each row's layout resource id as both
 * its view type and its layout. Binding dispatches on the binding class that the layout produced.
 * Info rows show old and new values. When a document link is present, the value is styled as a
 * link and a click on its layout passes the link to the listener. Rows are recycled, so every info
 * bind first restores the plain style and removes the click handler before any link styling is
 * applied.
 */
package com.ellavia.inbox.details.profile

import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.VelteLinItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.VelteLinBottomItemBinding
import com.ellavia.inbox.databinding.VelteLinInfoItemBinding
import com.ellavia.inbox.databinding.VelteLinRemarkItemBinding
import com.ellavia.inbox.databinding.VelteLinTopItemBinding
import unnamed.VelteLinItemComparator

/**
 * The listener receives the document link string of the old or new value that was tapped.
 */
class VelteLinItemAdepter(private val listener: OnItemClickListener<String>) :
    BaseRvAdapter<VelteLinItem>(
        VelteLinItemComparator()
    ) {

    override fun getItemViewType(position: Int): Int {
        // For example, an InfoItem yields R.layout.profile_approval_info_item, which
        // getLayoutResForViewType returns unchanged. Any other subtype throws
        // IllegalArgumentException.
        return when (val item = getItem(position)) {
            is VelteLinItem.TopCurveItem -> R.layout.profile_approval_top_item
            is VelteLinItem.InfoItem -> R.layout.profile_approval_info_item
            is VelteLinItem.BottomCurveItem -> R.layout.profile_approval_bottom_item
            is VelteLinItem.RemarkItem -> R.layout.profile_approval_remark_item
            else -> throw IllegalArgumentException("Could not display item $item")
        }
    }

    // The view type is the layout resource itself.
    override fun getLayoutResForViewType(viewType: Int): Int = viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is cast to BaseVh. The casts of getItem below rely on the binding class
        // matching the item subtype chosen in getItemViewType.
        when (val binding = (holder as BaseVh).binding) {
            is VelteLinTopItemBinding -> {
                binding.setTopCurveItem(getItem(position) as VelteLinItem.TopCurveItem)
            }
            is VelteLinInfoItemBinding -> {
                val infoItem = getItem(position) as VelteLinItem.InfoItem
                binding.setInfoItem(infoItem)
                // Runs before the link checks so that a recycled row does not keep the underline,
                // colour or click handler of an earlier linked item.
                resetLinkStyle(binding.oldValueView, binding.oldDataLayout)
                resetLinkStyle(binding.newValueView, binding.newDataLayout)
                // A null or empty link leaves the value plain and the layout without a handler.
                infoItem.data.oldDocLink?.takeIf { it.isNotEmpty() }?.let {
                    binding.oldValueView.paint?.isUnderlineText = true
                    binding.oldValueView.setTextColor(Color.parseColor("#12C4AC"))
                    binding.oldDataLayout.setSafeOnClickListener {
                        // The link is read again at click time, and an empty string is passed if
                        // it is null.
                        listener.onItemClick(infoItem.data.oldDocLink ?: "")
                    }
                }

                infoItem.data.newDocLink?.takeIf { it.isNotEmpty() }?.let {
                    binding.newValueView.paint?.isUnderlineText = true
                    binding.newValueView.setTextColor(Color.parseColor("#12C4AC"))
                    binding.newDataLayout.setSafeOnClickListener {
                        listener.onItemClick(infoItem.data.newDocLink ?: "")
                    }
                }
            }
            is VelteLinBottomItemBinding -> {
                (getItem(position) as VelteLinItem.BottomCurveItem)
                binding.clear()
            }
            is VelteLinRemarkItemBinding -> {
                binding.setRemarkItem(getItem(position) as VelteLinItem.RemarkItem)
            }
        }
    }

    // Restores the plain look and removes the click handler left by an earlier item on this row.
    private fun resetLinkStyle(valueView: TextView, layout: View) {
        // On the first call the view's current colours are cached in its tag. Later calls reuse
        // that cache, so the original colours come back even after a link colour was set. Because
        // reset runs before any styling, the colours it caches are always the unstyled ones.
        val defaultColors = valueView.tag as? ColorStateList
            ?: valueView.textColors.also { valueView.tag = it }
        valueView.paint?.isUnderlineText = false
        valueView.setTextColor(defaultColors)
        // Removes any handler that an earlier link item set through setSafeOnClickListener.
        layout.setOnClickListener(null)
    }
}
