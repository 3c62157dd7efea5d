/*
 * Shows a feed's comments in a dialog backed by CommentListVm. On inflation it wires the adapter,
 * paging, swipe refresh and observers. It then passes the navArgs feed id and comment count to the
 * view model and starts loading. Adapter taps return through the listener. Selection is toggled by
 * rewriting the view model's comment list, clap and more-options taps go to the view model, and
 * reply-text taps open the cheers dialog. Router events stop the refresh spinner, and cheer events
 * trigger updateCommentClap.
 */
package com.ellavia.tasks.action

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.tasks.databinding.ViewDialogCommentListBinding
import com.ellavia.tasks.model.CommentAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentListDialog : Hilt_CommentListDialog<ViewDialogCommentListBinding, CommentListVm>() {
    override val layoutRes: Int get() = R.layout.view_dialog_comment_list
    private val viewModel: CommentListVm by viewModels()

    public override fun createViewModel() = viewModel
    private val args: CommentListDialogArgs by navArgs()

    override fun onViewInflated() {
        binding.setVm(viewModel)
        binding.commentsRecycler.setAdapter(CommentListAdapter(listener = listener))
        binding.commentsRecycler.configure(R.layout.item_comment)
        val layoutManager = binding.commentsRecycler.getRecyclerView().layoutManager
        // Paging is attached only for a LinearLayoutManager; any other layout manager gets no
        // scroll-driven loading.
        if (layoutManager is LinearLayoutManager) {
            binding.commentsRecycler.getRecyclerView().addOnScrollListener(
                PaginationListener(
                    viewModel,
                    layoutManager
                )
            )
        }
        // The feed id and count must be on the view model before loadComments runs, which is why
        // these assignments come first.
        val feedId = args.feedId
        val commentCount = args.commentCount
        viewModel.commentCount.value = commentCount
        viewModel.feedId = feedId
        viewModel.loadComments()
        observeDialogs(viewModel)
        binding.swipeLayout.setOnRefreshListener(this::onRefresh)
        // Any router event clears an active refresh spinner, whatever the event carries.
        viewModel.routerEvent().observe(viewLifecycleOwner) {
            if (binding.swipeLayout.isRefreshing) {
                binding.swipeLayout.isRefreshing = false
            }
        }
        viewModel.cheerEvent().observe(viewLifecycleOwner) {
            viewModel.updateCommentClap()
        }
    }

    private fun onRefresh() {
        viewModel.refreshComments()
    }

    private val listener = object : OnItemClickListener<CommentAction> {
        override fun onItemClick(item: CommentAction) {
            when (item) {
                is CommentAction.ClickAction -> {
                    // Toggle the tapped comment and clear any other selection
                    val selection = !item.commentItem.selected
                    (viewModel.comments.value ?: emptyList()).map {
                        // Only the tapped comment flips and every other selected one is cleared,
                        // so at most one stays selected. For example, with A selected, tapping B
                        // selects B and clears A, and tapping B again clears B.
                        if (it.feedComment.commentId == item.commentItem.feedComment.commentId) {
                            it.copy(selected = selection)
                        } else {
                            if (it.selected) {
                                it.copy(selected = false)
                            } else {
                                it
                            }
                        }
                    }.let {
                        // The new list is published through asMutable so observers of comments
                        // rebind.
                        viewModel.comments.asMutable().value = it
                    }
                }
                is CommentAction.MoreAction ->
                    viewModel.showMoreOption(item.commentItem)
                is CommentAction.ClapAction -> {
                    viewModel.clapAction(item.commentItem.feedComment)
                }
                is CommentAction.CheerListAction -> {
                    // Opens the cheers dialog with the tapped comment's id and reaction count, and
                    // always allows cheering.
                    navController.safeNavigate(
                        CommentListDialogDirections.actionToCheersDialog(
                            cheerCount = item.commentItem.feedComment.reactionCount,
                            commentId = item.commentItem.feedComment.commentId,
                            cheerAllowed = true
                        )
                    )
                }
            }
        }
    }
}
