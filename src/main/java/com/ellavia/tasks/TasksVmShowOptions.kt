/*
 * Maps a bottom-sheet selection on a feed item to an action. Indexes 0 and 2 each start a
 * viewModelScope coroutine, running linkCopied and unFeatured. Index 1 opens a second alert
 * instead, so deletion needs a further confirmation before the deferred delete runs.
 */
package com.ellavia.tasks

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.essentials.ui.dialog.DialogConfig
import kotlinx.coroutines.launch

/**
 * Offers a feed item's options (copy the link, delete, un-feature) in a bottom sheet; the chosen
 * index goes to [optionsDialogConfig].
 */
fun TasksVm.showOptions(item: FeedItem) {
    showDialog(
        DialogConfig.BottomSheet(
            titleStringRes = R.string.actions,
            itemsArrayRes = R.array.tasks_home_feed_options,
            selectionCallback = optionsDialogConfig(item)
        )
    )
}

/**
 * The selected index arrives as a Number and is truncated with toInt(); any value outside 0..2
 * does nothing.
 */
fun TasksVm.optionsDialogConfig(item: FeedItem): (Number) -> Unit {
    return {
        when (it.toInt()) {
            0 -> {
                viewModelScope.launch {
                    linkCopied(item)
                }
            }

            // Only the positive button carries a callback, so cancelling the alert leaves the item
            // in place.
            1 -> {
                showDialog(
                    DialogConfig.Alert(
                        titleStringRes = R.string.delete_confirm_title,
                        messageStringRes = R.string.delete_confirm_message,
                        positiveStringRes = R.string.delete_confirm_ok,
                        positiveCallback = confirmDeleteDialogConfig(item),
                        negativeStringRes = R.string.delete_confirm_cancel
                    )
                )
            }

            2 -> {
                viewModelScope.launch {
                    unFeatured(item)
                }
            }
        }
    }
}
