/*
 * Shows clearance items in a RecyclerView as either a top detail row or a checklist task row, and
 * turns taps on task rows into BoardingAction events for the listener. getItemViewType returns a
 * layout id as the view type, and getLayoutResForViewType passes it straight back, so each item
 * subclass picks its own layout. onBindViewHolder then tells the rows apart by binding class, sets
 * visibility from the item's current values and attaches fresh click handlers on every bind.
 */
package com.ellavia.inbox.details.checklist

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.ClearanceTopInfoItemBinding
import com.ellavia.inbox.databinding.ItemClearanceChecklistBinding
import com.ellavia.inbox.model.BoardingAction
import com.ellavia.inbox.model.ClearanceItem
import unnamed.ClearanceDiffComparator

class ClearanceAdapter(
    private val listener: OnItemClickListener<BoardingAction>,
    lifecycleOwner: LifecycleOwner,
    private val lifecycle: Lifecycle,
) : BaseRvAdapter<ClearanceItem>(ClearanceDiffComparator(), lifecycleOwner) {

    /**
     * Any ClearanceItem other than the two handled subclasses throws, so a new item kind needs a
     * case here and a matching binding case in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ClearanceItem.TopDetailItem -> {
                R.layout.clearance_top_info_item
            }
            is ClearanceItem.InfoItem -> {
                R.layout.item_clearance_checklist
            }
            else -> {
                throw IllegalArgumentException("Could not display item $item")
            }
        }
    }

    /**
     * The identity mapping works only because every view type produced above is already a layout
     * id.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BaseVh
        val binding = vh.binding
        // A binding of any other class is left unbound.
        when (binding) {
            is ClearanceTopInfoItemBinding -> {
                val item = getItem(position) as ClearanceItem.TopDetailItem
                binding.setTopDetailItem(item)
            }
            is ItemClearanceChecklistBinding -> {
                val item = getItem(position) as ClearanceItem.InfoItem
                // The label uses the zero-based adapter position, which counts any rows above it,
                // so the row at position 2 reads "Task 2".
                binding.valueText.text = "Task $position"
                binding.setInfoItem(item)

                if (item.clearanceTaskViewModel.isTaskDepend) {
                    binding.previewText.visibility = View.VISIBLE
                    // For example, a totalTaskDepend of 3 gives "3 " followed by the prequisite
                    // string.
                    binding.previewText.text =
                        item.clearanceTaskViewModel.totalTaskDepend.toString() + " " + binding.previewText.context.getString(
                            DomainR.string.prequisite
                        )
                } else {
                    binding.previewText.visibility = View.GONE
                }

                // The LiveData is read once at bind time, and a null or false value hides the
                // button.
                if (item.enabledLiveData.value == true) {
                    binding.uploadButton.visibility = View.VISIBLE
                } else {
                    binding.uploadButton.visibility = View.GONE
                }

                // This runs on every bind, before any video is loaded.
                binding.playerView.observeLifecycle(lifecycle)
                // Only video tasks call loadVideo with videoPath.
                if (item.clearanceTaskViewModel.isVideo) {
                    binding.playerView.loadVideo(item.clearanceTaskViewModel.videoPath)
                }
                // Each bind replaces the handlers, so they capture this bind's item rather than
                // one from a recycled row.
                binding.uploadButton.setSafeOnClickListener {
                    listener.onItemClick(BoardingAction.ClearanceItemAction(item))
                }

                binding.pathText.setSafeOnClickListener {
                    listener.onItemClick(BoardingAction.ClearanceImageAction(item, false))
                }

                binding.footerIcon.setSafeOnClickListener {
                    listener.onItemClick(
                        BoardingAction.ClearanceImageUploadAction(item,
                            item.fileNameLiveData.value?.isNotEmpty() == true)
                    )
                }

                binding.statusText.setSafeOnClickListener {
                    listener.onItemClick(BoardingAction.ClearanceSubStatusSelection(item))
                }

                binding.footerText.setSafeOnClickListener {
                    // No file chosen yet: ask for an upload; otherwise show the uploaded file
                    if (item.fileNameLiveData.value?.isEmpty() == true) {
                        listener.onItemClick(BoardingAction.ClearanceImageUploadAction(item,
                            false))
                    } else if (item.clearanceTaskViewModel.uploadedFilePath.isNotEmpty()) {
                        // This branch is reached when the file name is null or non-empty, and when
                        // uploadedFilePath is empty the tap does nothing.
                        listener.onItemClick(BoardingAction.ClearanceImageAction(item, true))
                    }
                }
            }
        }
    }
}
