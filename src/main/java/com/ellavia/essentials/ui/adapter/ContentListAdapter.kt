/*
 * Renders a mixed list of ContentItem subtypes, each with its own data-binding layout.
 * getItemViewType returns the layout id itself and getLayoutResForViewType passes it back
 * unchanged, so the base class inflates exactly that layout. onBindViewHolder then picks a branch
 * by the generated binding class and casts the item to the matching subtype. Clicks on file icons,
 * images and values are forwarded to the optional listeners given at construction.
 */
package com.ellavia.essentials.ui.adapter

import android.graphics.Paint
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.BR
import com.ellavia.essentials.databinding.ContentCheckboxItemBinding
import com.ellavia.essentials.databinding.ContentChipItemBinding
import com.ellavia.essentials.databinding.ContentCompOffInfoItemBinding
import com.ellavia.essentials.databinding.ContentFileItemBinding
import com.ellavia.essentials.databinding.ContentInfoBottomItemBinding
import com.ellavia.essentials.databinding.ContentInfoItemBinding
import com.ellavia.essentials.databinding.ContentInfoItemBindingImpl
import com.ellavia.essentials.databinding.ContentInfoTopItemBinding
import com.ellavia.essentials.databinding.ContentInfoTwoItemBinding
import com.ellavia.essentials.databinding.ContentLabelFaceItemBinding
import com.ellavia.essentials.databinding.ContentLableItemBinding
import com.ellavia.essentials.databinding.ItemGalleryBinding
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.model.ContentItem

/**
 * Every listener may be null, which makes the matching click do nothing, except that the value
 * click of an info item falls back from the info listener to the string listener.
 */
class ContentListAdapter(
    val stringClickListener: OnItemClickListener<String>? = null,
    private val infoItemClickListener: OnItemClickListener<ContentItem.InfoItem>? = null,
    private val compOffItemClickListener: OnItemClickListener<ContentItem.CompOffInfoItem>? = null
) : BaseRvAdapter<ContentItem>(ContentItemComparator()) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int = viewType

    @LayoutRes
    override fun getItemViewType(position: Int): Int {
        // Example: a ContentItem.InfoItem yields R.layout.content_info_item, which inflates a
        // ContentInfoItemBinding and later reaches that branch of onBindViewHolder. Any other
        // subtype throws here, before a holder is created.
        return when (val item = getItem(position)) {
            is ContentItem.TopCurveItem -> R.layout.content_info_top_item
            is ContentItem.InfoItem -> R.layout.content_info_item
            is ContentItem.BottomCurveItem -> R.layout.content_info_bottom_item
            is ContentItem.ChipItem -> R.layout.content_chip_item
            is ContentItem.FileItem -> R.layout.content_file_item
            is ContentItem.InfoTwoItem -> R.layout.content_info_two_item
            is ContentItem.InfoCheckBoxItem -> R.layout.content_checkbox_item
            is ContentItem.CompOffInfoItem -> R.layout.content_comp_off_info_item
            is ContentItem.ImageGalleryItem -> R.layout.item_gallery
            is ContentItem.LabelItem -> R.layout.content_lable_item
            is ContentItem.InfoLabelItem -> R.layout.content_label_face_item
            else -> throw IllegalArgumentException("Could not display item $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from BaseRvAdapter, so this cast holds; the item casts below hold
        // because the binding class came from the same item's layout.
        val binding = (holder as BaseVh).binding
        when (binding) {
            is ContentInfoTopItemBinding -> {
                binding.topCurveItem = getItem(position) as ContentItem.TopCurveItem
            }
            is ContentCompOffInfoItemBinding -> {
                val item = getItem(position) as ContentItem.CompOffInfoItem
                binding.compOffItem = item
                // The lambda captures the item from this bind, so a recycled holder reports the
                // item it currently shows once rebound.
                binding.flagView.setSafeOnClickListener {
                    compOffItemClickListener?.onItemClick(item)
                }
            }
            is ContentInfoItemBinding -> {
                val item = getItem(position) as ContentItem.InfoItem
                binding.infoItem = item
                (binding as ContentInfoItemBindingImpl).image2View.setSafeOnClickListener {
                    // Each image view sends its own image value, as a string, to the string
                    // listener.
                    stringClickListener?.onItemClick(item.image2.toString())
                }
                (binding as ContentInfoItemBindingImpl).image1View.setSafeOnClickListener {
                    stringClickListener?.onItemClick(item.image1.toString())
                }
                binding.valueView.setSafeOnClickListener {
                    // The info listener takes precedence; without it the attachment URL, or an
                    // empty string when there is none, goes to the string listener.
                    if (infoItemClickListener != null){
                        infoItemClickListener.onItemClick(item)
                    }else {
                        stringClickListener?.onItemClick(item.attachmentUrl ?: "")
                    }
                }
                val underlineValueString = binding.valueView
                // OR-ing keeps the existing paint flags, and repeating it on a rebind leaves the
                // text unchanged.
                underlineValueString.paintFlags = underlineValueString.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // A null icon becomes 0, which leaves no right-hand drawable.
                binding.valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.icon ?: 0, 0)
            }
            is ContentInfoTwoItemBinding -> {
                val item = getItem(position) as ContentItem.InfoTwoItem
                binding.infoTwoItem = item
                binding.valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.icon ?: 0, 0)
            }
            is ContentChipItemBinding -> {
                binding.chipItem = getItem(position) as ContentItem.ChipItem
            }
            is ContentFileItemBinding -> {
                val item = getItem(position) as ContentItem.FileItem
                binding.fileItem = item
                binding.fileIcon.setSafeOnClickListener {
                    stringClickListener?.onItemClick(item.url)
                }
            }
            is ContentInfoBottomItemBinding -> {
                // This layout takes its item through the BR.item variable, so it is set with
                // setVariable rather than a typed setter.
                binding.setVariable(BR.item, getItem(position) as ContentItem.BottomCurveItem)
            }
            is ContentCheckboxItemBinding -> {
                binding.checkBoxItem = getItem(position) as ContentItem.InfoCheckBoxItem
            }
            is ItemGalleryBinding -> {
                val item = getItem(position) as ContentItem.ImageGalleryItem
                binding.imageGalleryItem = item
                val cardFiles = item.cardFileList.toMutableList()
                // A new nested adapter is built on every bind and gets a mutable copy of the
                // item's card files.
                val itemGalleryAdapter = ItemGalleryAdapter()
                binding.recyclerView.adapter = itemGalleryAdapter
                itemGalleryAdapter.submitList(cardFiles)
            }
            is ContentLableItemBinding -> binding.labelItem = getItem(position) as ContentItem.LabelItem
            is ContentLabelFaceItemBinding -> {
                val item = getItem(position) as ContentItem.InfoLabelItem
                binding.setVariable(BR.item, item)
            }
        }
    }
}
