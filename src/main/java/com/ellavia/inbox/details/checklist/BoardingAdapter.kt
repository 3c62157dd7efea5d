/*
 * Binds each checklist row of a RecyclerView list to one layout: a title built from the row's
 * position, a video loaded into the row's player for video tasks, and a struck-through date for
 * disabled items. Taps on four views of the row become BoardingAction values sent to the single
 * click listener given at construction. Each action carries the bound item, and some also carry a
 * flag taken from its path.
 */
package com.ellavia.inbox.details.checklist

import android.graphics.Paint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.ItemBoardingChecklistBinding
import com.ellavia.inbox.model.BoardingAction
import com.ellavia.inbox.model.BoardingItem
import unnamed.BoardingDiffComparator

/**
 * The lifecycleOwner goes only to the base adapter, while the separate lifecycle is kept for the
 * row's player view.
 */
class BoardingAdapter(
    private val listener: OnItemClickListener<BoardingAction>,
    lifecycleOwner: LifecycleOwner, private val lifecycle: Lifecycle
) : BaseRvAdapter<BoardingItem>(
    BoardingDiffComparator(),lifecycleOwner
) {

    /**
     * Every view type maps to the same layout, so the adapter has a single row kind.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_boarding_checklist
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val btnView = (holder as BaseVh).binding
        val binding = (btnView as ItemBoardingChecklistBinding)
        binding.setItem(getItem(position))
        // The number comes from the position, not the item, so position 0 shows as "Task 1" and it
        // follows the row's place in the list.
        binding.titleText.text="Task ${position+1}"
        val item=getItem(position) as BoardingItem
        // The player is tied to the lifecycle before any video is loaded into it.
        binding.playerView.observeLifecycle(lifecycle)
        if (item.taskItem.isVideo) {
            binding.playerView.loadVideo(item.taskItem.videoPath)
        }
        // A null enabled value counts as not false, so only an explicit false adds the
        // strike-through; any other value removes the flag.
        if (item.enabled.value==false){
            binding.dateText.paintFlags = binding.dateText.paintFlags or
                    Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.dateText.paintFlags = binding.dateText.paintFlags and
                    Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        binding.uploadButton.setSafeOnClickListener {
            listener.onItemClick(BoardingAction.ItemAction(item))
        }
        binding.documentText.setSafeOnClickListener {
            listener.onItemClick(BoardingAction.ImageAction(item,false))
        }
        binding.previewImage.setSafeOnClickListener {
            // The flag is true only when the path holds text, so a null or empty path gives false.
            listener.onItemClick(BoardingAction.ImageUploadAction(item, !item.path.value.isNullOrEmpty()))
        }
        binding.pathText.setSafeOnClickListener {
            // Only an empty (non-null) path asks for an upload; otherwise the image is shown
            if (item.path.value?.isEmpty() == true) {
                listener.onItemClick(BoardingAction.ImageUploadAction(item, false))
            } else {
                listener.onItemClick(BoardingAction.ImageAction(item, true))
            }
        }
    }

}
