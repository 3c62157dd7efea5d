/*
 * Shows the comments of the initiative passed in the navigation arguments, and lets the user
 * attach media to a comment. The comment view model belongs to this dialog alone, while the media
 * and goals view models are shared with the host activity. The send icon calls showImageOptions,
 * and the media chosen there comes back through onMediaSelected and goes to uploadDocument.
 */
package com.ellavia.more.galvotro

import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.fullimageview.FullImageViewDialog
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.more.databinding.ViewDialogInitiativeCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InitiativeCommentDialog : Hilt_InitiativeCommentDialog<ViewDialogInitiativeCommentBinding, InitiativeCommentVm>(),
    MediaSelectionListener {
    /**
     * Scoped to this dialog, so its state ends with it; createViewModel gives the base class this
     * same instance.
     */
    private val commentViewModel: InitiativeCommentVm by viewModels()
    private val mediaViewModel: MediaVm by activityViewModels()
    private val goalsInitiativeViewModel: GoalsInitiativeVm by activityViewModels()
    private val args: ActivityLogsDialogArgs by navArgs()

    companion object {
        const val DEFAULT_POSITION = 0
    }
    /**
     * Only ShowImage actions react, and other actions are ignored; the single uploaded path is
     * wrapped in a list because the viewer is built from a list.
     */
    private val itemClickListener = object : OnItemClickListener<CommentAction> {
        override fun onItemClick(item: CommentAction) {
            if (item is CommentAction.ShowImage) {
                val filePathList = arrayListOf(item.activityLogs.uploadedFilePath)
                FullImageViewDialog.newInstance(filePathList).show(childFragmentManager, "FullImageViewDialog")
            }
        }
    }

    override val useFullScreenLayout = false

    override val layoutRes = com.ellavia.android.R.layout.view_dialog_initiative_comment

    override fun createViewModel() = commentViewModel

    override fun onViewInflated() {

        binding.setCommentVm(commentViewModel)
        // The notification count of the initiative fills the format placeholder of the title
        // string.
        title = getString(com.ellavia.domain.R.string.comments_count_list).format(args.initiativeDetail.notificationCount)
        binding.commentList.adapter = InitiateCommentAdapter(itemClickListener)
        mediaViewModel.isLoading.value = true
        // The detail is kept and its comments are loaded.
        commentViewModel.setRequestDetail(args.initiativeDetail)
        binding.sendIcon.setSafeOnClickListener {
            showImageOptions()
        }
        binding.backIcon.setSafeOnClickListener {
            // The activity-scoped flag is set before dismiss, so it stays readable after this
            // dialog is gone.
            goalsInitiativeViewModel.isSaving.value = true
            dismiss()
        }

        mediaViewModel.imageSelected.observe(viewLifecycleOwner, {
        })

        observeDialogs(commentViewModel)
    }

    override fun onMediaSelected(media: Media) {

        // The selected media goes straight to the comment view model for upload.
        commentViewModel.uploadDocument(media)
    }
}
