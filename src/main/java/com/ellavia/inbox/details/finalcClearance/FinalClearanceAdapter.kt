/*
 * Shows a list of ClearanceItem subtypes in a RecyclerView, picking a layout for each subtype and
 * binding the item into that layout's generated binding. getItemViewType returns the layout
 * resource id itself, and getLayoutResForViewType hands it straight back so the base adapter can
 * inflate it. Amount items are checked by updateError once at bind time and again on every text
 * change in either input, and each result goes to the listener as a ValidationAction. Checklist
 * items attach their player to the lifecycle and send image taps and uploads to the listener.
 */
package com.ellavia.inbox.details.finalcClearance

import androidx.recyclerview.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.FinalClearanceSettingInfoItemBinding
import com.ellavia.inbox.databinding.FinalClearanceTopInfoItemBinding
import com.ellavia.inbox.databinding.ItemFinalClearanceAmountBinding
import com.ellavia.inbox.databinding.ItemFinalClearanceChecklistBinding
import com.ellavia.inbox.model.BoardingAction
import com.ellavia.inbox.model.ClearanceItem
import unnamed.ClearanceDiffComparator

class FinalClearanceAdapter(
    private val listener: OnItemClickListener<BoardingAction>,
    lifecycleOwner: LifecycleOwner,
    private val lifecycle: Lifecycle
) :
    BaseRvAdapter<ClearanceItem>(ClearanceDiffComparator(), lifecycleOwner) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int {
        // The view type is already a layout id, so no lookup table is needed.
        return viewType
    }

    override fun getItemViewType(position: Int): Int {
        // Any subtype not matched below throws, so each new ClearanceItem subtype needs a layout
        // branch here.
        return when (val item = getItem(position)) {
            is ClearanceItem.InfoItem -> R.layout.item_final_clearance_checklist
            is ClearanceItem.MidDetailItem -> R.layout.item_final_clearance_amount
            is ClearanceItem.TopDetailItem -> R.layout.final_clearance_top_info_item
            is ClearanceItem.TopSettingDetailItem -> R.layout.final_clearance_setting_info_item
            else -> throw IllegalArgumentException("Could not display item $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each binding class matches one subtype through getItemViewType, which is what makes the
        // unchecked casts in each branch hold.
        when (val binding = (holder as BaseVh).binding) {
            is FinalClearanceSettingInfoItemBinding -> {
                val item = getItem(position) as ClearanceItem.TopSettingDetailItem
                binding.item = item
            }

            is FinalClearanceTopInfoItemBinding -> {
                val item = getItem(position) as ClearanceItem.TopDetailItem
                binding.setTopDetailItem(item)
            }

            is ItemFinalClearanceAmountBinding -> {
                val item = getItem(position) as ClearanceItem.MidDetailItem
                binding.setItem(item)
                // The item is validated once on bind, so the listener gets a result before the
                // user types anything.
                listener.onItemClick(
                    BoardingAction.ValidationAction(
                        updateError(item, binding),
                        item
                    )
                )
                // Every character change in either input re-runs updateError over the whole item
                // and reports the new result.
                binding.firstInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        listener.onItemClick(
                            BoardingAction.ValidationAction(
                                updateError(item, binding), item
                            )
                        )
                    }

                    override fun afterTextChanged(p0: Editable?) {

                    }
                })
                binding.secondInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        listener.onItemClick(
                            BoardingAction.ValidationAction(
                                updateError(item, binding), item
                            )
                        )
                    }

                    override fun afterTextChanged(p0: Editable?) {

                    }
                })
            }

            is ItemFinalClearanceChecklistBinding -> {
                val infoItem = getItem(position) as ClearanceItem.InfoItem
                binding.setInfoItem(infoItem)
                // The label is the adapter position minus one, so position 3 shows "Task 2".
                binding.taskBox.text = "Task ${position - 1}"
                binding.playerView.observeLifecycle(lifecycle)
                if (infoItem.clearanceTaskViewModel.isVideo) {
                    // A video is loaded only when the task's view model flags it as a video.
                    binding.playerView.loadVideo(infoItem.clearanceTaskViewModel.videoPath)
                }

                binding.imageNameText.setSafeOnClickListener {
                    listener.onItemClick(
                        BoardingAction.ClearanceImageAction(infoItem)
                    )
                }
                // The flag is true when a file name is already set, and false when the LiveData
                // value is null or empty.
                binding.uploadButton.setSafeOnClickListener {
                    listener.onItemClick(
                        BoardingAction.ClearanceImageUploadAction(
                            infoItem,
                            !infoItem.fileNameLiveData.value.isNullOrEmpty()
                        )
                    )
                }
            }
        }
    }

}

/**
 * Validates an amount item by writing string resource ids into its LiveData fields, which serve as
 * error-message holders. It returns false if the remarks are non-empty and fail isValidName, or if
 * the amount is empty and previousPosition is not -1.
 */
fun updateError(
    item: ClearanceItem.MidDetailItem, binding: ItemFinalClearanceAmountBinding
): Boolean {
    val string = (item.remarks.value ?: "")
    var isValid = true
    // Empty remarks are accepted and clear any earlier message.
    if (string.isEmpty().not()) {
        if (!string.isValidName()) {
            item.selectedPosition.value = com.ellavia.domain.R.string.code_validation_message
            isValid = false
        } else {
            item.selectedPosition.value = R.string.empty
        }
    } else {
        item.selectedPosition.value = R.string.empty
    }

    val string1 = (item.amount.value ?: "")
    if (string1.isNotEmpty()) {
        item.previousPosition.value = R.string.empty
    } else {
        // -1 in previousPosition means no error is marked for an empty amount. With amount "" and
        // previousPosition -1 the item stays valid, while any other value is replaced by
        // invalid_field and the item is marked invalid.
        val value1 = item.previousPosition.value
        if (value1 != -1) {
            when (value1) {
                else -> {
                    item.previousPosition.value = R.string.invalid_field
                    isValid = false
                }
            }
        }
    }
    // A resource id of 0 removes the trailing error icon from both input layouts.
    binding.firstLayout.setErrorIconDrawable(0)
    binding.secondLayout.setErrorIconDrawable(0)

    return isValid
}
