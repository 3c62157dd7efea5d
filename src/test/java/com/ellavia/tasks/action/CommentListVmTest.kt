/*
 * Checks paging, deleting, clapping and refreshing in the comment list view model, using the
 * shared fake use case and its calls log. Loading appends the next page each time. Deleting and
 * refreshing both reload from page 1 and replace the list instead of appending. The tests step the
 * main looper one second at a time after each action so that the model's posted work runs before
 * the assertions.
 */
package com.ellavia.tasks.action

import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.tasks.FeedComment
import com.ellavia.domain.model.tasks.FeedCommentDetailRequest
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import com.ellavia.tasks.calls
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reading a post's comments page by page, and deleting one: the list reloads from the first page. */
@RunWith(RobolectricTestRunner::class)
class CommentListVmTest {

    /**
     * The calls list is a shared top-level list, so it must be cleared before each test, or the
     * index-based checks would see earlier calls.
     */
    @Before
    fun clear() = calls.clear()

    /**
     * Comments differ only in id and text, and start with a reaction count of 0.
     */
    private fun comment(id: Int) = FeedComment(id, 12, "Well done $id", 0, "E$id", "Ravi", "", DateTime(2026, 1, 5, 9, 0), true, false)

    @Test
    fun `pages add up, and a deleted comment goes and the list reloads from page one`() {
        // Mutable, so the delete answer can rewrite page 1 to what a reload should return after
        // the deletion: comments 2 and 3.
        val pages = mutableMapOf(1 to listOf(comment(1), comment(2)), 2 to listOf(comment(3)))
        val vm = CommentListVm(
            fake<ITasksUseCase>(
                "getCommentList" to { a -> RequestResult.Success(pages[(a[0] as FeedCommentDetailRequest).pagination.pageNumber]) },
                "deleteFeedComment" to { pages[1] = listOf(comment(2), comment(3)); RequestResult.Success(ValidationResponse("Deleted", "1", null)) },
            ),
            DialogViewModelDelegateImpl(),
            PaginationViewModelDelegateImpl(),
        )
        vm.feedId = 12

        vm.loadComments()
        // Runs the looper with one second of delays elapsed, so the load finishes before the next
        // call.
        idle(1)
        vm.loadComments()
        idle(1)
        // Pages 1 and 2 add up to comments 1, 2 and 3.
        assertEquals(listOf(1, 2, 3), vm.comments.value!!.map { it.feedComment.commentId })
        assertEquals(3, vm.commentCount.value)
        // The second call asked for page 2 with a page size of 10.
        assertEquals(FeedCommentDetailRequest(12, Pagination(2, 10)), calls[1].second)

        // delete suspends, so it is run blocking.
        runBlocking { vm.delete(comment(1)) }
        idle(1)
        // The delete call's first argument is the comment's id, 1.
        assertEquals("deleteFeedComment" to 1, calls[2])
        // After a delete, the list is requested again from page 1.
        assertEquals(FeedCommentDetailRequest(12, Pagination(1, 10)), calls[3].second)
        // The reloaded page replaces the list and is not appended to it.
        assertEquals(listOf(2, 3), vm.comments.value!!.map { it.feedComment.commentId })
    }

    @Test
    fun `a clap counts once the screen takes the cheer, and a pull reloads from page one`() {
        var pages = listOf(comment(1), comment(2))
        val vm = CommentListVm(
            fake<ITasksUseCase>(
                "getCommentList" to { RequestResult.Success(pages) },
                "postCommentCheers" to { RequestResult.Success(ValidationResponse("Cheered", "1", null)) },
            ),
            DialogViewModelDelegateImpl(),
            PaginationViewModelDelegateImpl(),
        )
        vm.feedId = 12
        // Acts for the screen: the clap is counted only when updateCommentClap runs in answer to
        // the cheer event.
        vm.cheerEvent().observeForever { vm.updateCommentClap() }
        var loads = 0
        // Counts router events; two are expected by the end of the test.
        vm.routerEvent().observeForever { loads++ }
        vm.loadComments()
        idle(1)

        vm.clapAction(comment(2))
        idle(1)
        // Only the clapped comment's count rises, from 0 to 1.
        assertEquals(listOf(0, 1), vm.comments.value!!.map { it.feedComment.reactionCount })
        assertEquals(true, vm.comments.value!![1].feedComment.reactionSubmitted)

        pages = listOf(comment(3))
        // A refresh asks for page 1 again and replaces the list with what comes back.
        vm.refreshComments()
        idle(1)
        assertEquals(FeedCommentDetailRequest(12, Pagination(1, 10)), calls.last().second)
        assertEquals(listOf(3), vm.comments.value!!.map { it.feedComment.commentId })
        assertEquals(2, loads)
    }
}
