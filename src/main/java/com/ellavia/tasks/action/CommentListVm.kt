/*
 * Loads a feed's comments page by page into LiveData for the screen, and handles clapping and
 * deleting single comments. Paging state (page, isFirstPage, hasMore, reset) and the loading flags
 * come from the pagination delegate, and dialogs go through the dialog delegate. feedId must be
 * set before the first load, because every request is built from it. A clap result is published on
 * cheerEvent and reaches comments only when updateCommentClap is called. A delete removes the
 * comment locally and then reloads from a reset state.
 */
package com.ellavia.tasks.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.tasks.FeedComment
import com.ellavia.domain.model.tasks.FeedCommentDetailRequest
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

/**
 * Page size sent with every comment request.
 */
private const val ITEMS_PER_PAGE = 10

class CommentListVm(
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate,
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {
    /**
     * Read each time a request is built, so it must hold the target feed before any load starts.
     */
    var feedId = 0
    /**
     * Null until the first successful load with data. A first-page load replaces it and later
     * pages append to it.
     */
    val comments = MutableLiveData<List<FeedCommentItem>>()
    /**
     * Set to the list size after each successful load that returns data. Delete leaves it
     * unchanged until its reload ends.
     */
    val commentCount = MutableLiveData(0)
    private val routerEvent = MutableLiveData<Unit>()
    private val cheerEvent = MutableLiveData<List<FeedCommentItem>>()

    /** Fires each time a load of comments ends, whatever its result. */
    fun routerEvent(): LiveData<Unit> = routerEvent

    /** Carries the comment list with a successful clap counted in. */
    fun cheerEvent(): LiveData<List<FeedCommentItem>> = cheerEvent

    /**
     * Copies the last clap result into comments, and does nothing if no clap has succeeded yet.
     * Calling it again re-applies that same list, overwriting any change made to comments since
     * the clap.
     */
    fun updateCommentClap() {
        cheerEvent.value?.let { comments.asMutable().value = it }
    }

    /** Pull-to-refresh: the comments load again from the first page. */
    fun refreshComments() {
        // reset runs before the load so that the request is built from the delegate's state after
        // the reset.
        reset()
        loadComments()
    }

    fun showMoreOption(item: FeedCommentItem) {
        // The selection callback keeps this item, so a chosen option acts on the comment whose
        // menu was opened.
        showDialog(
            DialogConfig.BottomSheet(
                titleStringRes = com.ellavia.domain.R.string.actions,
                itemsArrayRes = com.ellavia.domain.R.array.tasks_comment_options,
                selectionCallback = MoreOptionCallback(this, item)
            )
        )
    }
    
    
    fun loadComments() {
        viewModelScope.launch {
            // Page loading is switched off near the end in every case, success or failure.
            setPageLoading(true)
            taskUseCase.getCommentList(
                FeedCommentDetailRequest(feedId, Pagination(page, ITEMS_PER_PAGE))
            ).also {
                // The first page starts from an empty list
                var list = if (isFirstPage || comments.value == null) {
                    emptyList()
                } else {
                    // On later pages new items are appended to those already shown, e.g. 10 shown
                    // plus 4 returned gives 14 and a commentCount of 14.
                    comments.value ?: emptyList()
                }
                // On failure the list, count and page stay as they are, so the next call asks for
                // the same page again.
                if (it.succeeded) {
                    it.data?.let {
                        list = list.toMutableList()
                            .apply {
                                addAll(it.map {
                                    // Every loaded comment starts unselected.
                                    FeedCommentItem(it , false)
                                })
                            }
                        comments.asMutable().value = list
                        commentCount.value = comments.value!!.size
                        hasMore = it.size < ITEMS_PER_PAGE
                    }
                    // The page advances on any success, even when the result carries no data.
                    page++
                }
                setPageLoading(false)
                // Also ends the loading state that delete switches on before its reload.
                setLoading(false)
                routerEvent.value = Unit
            }
        }
    }

    override fun showFirstPageLoading() {
        super.showFirstPageLoading()
        // The delegate's own handling runs first, so the request reads the page state it leaves
        // behind.
        loadComments()
    }

    override fun loadNextPage() {
        super.loadNextPage()
        // As above, the delegate updates its state before the fetch.
        loadComments()
    }

    internal fun clapAction(comment : FeedComment){
        viewModelScope.launch {
            // Nothing is emitted on failure, and comments stays unchanged until updateCommentClap
            // runs.
            taskUseCase.postCommentCheers(comment.commentId).also { it ->
                if(it.succeeded){
                    val list = comments.value?.map {item->
                        if(item.feedComment.commentId == comment.commentId){
                            // Built from the passed comment, not the stored one, so the count
                            // comes from the caller's value, e.g. 3 becomes 4, and the comment is
                            // marked as submitted.
                            item.copy(
                                feedComment = comment.copy(
                                    reactionCount = comment.reactionCount+1,
                                    reactionSubmitted = true
                                )
                            )
                        }else{
                            item
                        }
                    } ?: emptyList()
                    // The emitted list is empty if no comments are loaded.
                    cheerEvent.value = list
                }
            }
        }
    }

    /**
     * Suspends until the delete call returns. ConfirmDeleteCallback launches it in the view
     * model's scope.
     */
    internal suspend fun delete(comment : FeedComment){
        showProgress()
        taskUseCase.deleteFeedComment(comment.commentId).also {
            if(it.succeeded){
                // The comment is removed locally first, so it disappears before the reload
                // finishes.
                val list = (comments.value?.filterNot {
                    it.feedComment.commentId == comment.commentId
                }) ?: emptyList()
                comments.asMutable().value = list
                reset()
                setLoading(true)
                // loadComments starts its own coroutine, so the dialog is dismissed without
                // waiting for the reload.
                loadComments()
            }
        }
        // Runs whether or not the delete succeeded.
        dismissDialog()
    }
    
}
