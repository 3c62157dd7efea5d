/*
 * Builds a deferred delete action: each call of the returned lambda launches delete(item) in
 * viewModelScope.
 */
package com.ellavia.tasks

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.tasks.FeedItem
import kotlinx.coroutines.launch

fun TasksVm.confirmDeleteDialogConfig(item: FeedItem): () -> Unit = {
    viewModelScope.launch {
        delete(item)
    }
}
