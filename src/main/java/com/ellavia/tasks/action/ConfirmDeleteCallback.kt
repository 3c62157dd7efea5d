/*
 * When the delete confirmation is accepted, launches the suspending delete of one comment in the
 * list view model's coroutine scope.
 */
package com.ellavia.tasks.action

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.tasks.FeedComment
import kotlinx.coroutines.launch

internal class ConfirmDeleteCallback(private val vm : CommentListVm,private val comment : FeedComment) : () -> Unit{
    override fun invoke() {
        vm.viewModelScope.launch {
            vm.delete(comment)
        }
    }

}
