/*
 * Shows the comments of an initiative passed in through navigation arguments, opens a tapped
 * comment image full screen, and uploads a picked camera, gallery or document file. onViewInflated
 * binds the fragment-scoped comment view model, gives it the request detail and wires the adapter
 * and icons. The send icon shows the image options, and the option picked there reaches this
 * dialog through the activity-scoped MediaVm. That view model then starts the pick with this
 * dialog as listener, and onMediaSelected passes the result to uploadDocument.
 */
package com.ellavia.pipApproval.evaluation

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.fullimageview.FullImageViewDialog
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.more.databinding.ViewDialogInitiativeCommentBinding
import com.ellavia.more.galvotro.ActivityLogsDialogArgs
import com.ellavia.more.galvotro.CommentAction
import com.ellavia.more.galvotro.InitiateCommentAdapter
import com.ellavia.more.galvotro.InitiativeCommentVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InitiativePIPCommentDialog : Hilt_InitiativePIPCommentDialog<ViewDialogInitiativeCommentBinding, InitiativeCommentVm>(),
    MediaSelectionListener {

    override val layoutRes: Int = com.ellavia.android.R.layout.view_dialog_initiative_comment

    /**
     * createViewModel returns this same instance, so the base class and the data binding share one
     * comment view model.
     */
    private val initiativeViewModel by viewModels<InitiativeCommentVm>()
    /**
     * Activity scope lets the image options sheet and this dialog share isLoading and
     * imageSelected.
     */
    private val mediaViewModel by activityViewModels<MediaVm>()
    private val navArgs by navArgs<ActivityLogsDialogArgs>()
    override fun createViewModel(): InitiativeCommentVm {
        return initiativeViewModel
    }

    override fun onViewInflated() {
        binding.setCommentVm(initiativeViewModel)
        title = getString((R.string.comments_count_list)).format(navArgs.initiativeDetail.notificationCount)
        // commentListener is declared below, but property initializers run at construction, before
        // onViewInflated, so it is already set here.
        binding.commentList.adapter = InitiateCommentAdapter(commentListener)
        mediaViewModel.isLoading.value = true
        initiativeViewModel.setRequestDetail(navArgs.initiativeDetail)
        binding.sendIcon.setSafeOnClickListener { showImageOptions() }
        binding.backIcon.setSafeOnClickListener { dismiss() }
        // Bound to viewLifecycleOwner, so image selections stop being observed once the dialog's
        // view is destroyed.
        // the option picked in the image options' sheet opens its source (as talvovan's DispatchingObserver kind 29
        // does; that dispatcher is not built)
        mediaViewModel.imageSelected.observe(viewLifecycleOwner) {
            // The cast throws if imageSelected ever holds something other than an ImageOption.
            when (it as ImageOption) {
                ImageOption.Camera -> mediaViewModel.pickImage(1, this)
                ImageOption.Gallery -> mediaViewModel.pickImage(0, this)
                ImageOption.Document -> mediaViewModel.pickImage(2, this)
            }
        }
        observeDialogs(initiativeViewModel)
    }

    /**
     * Only ShowImage opens anything; every other action is ignored. The viewer gets a single path
     * and is tied to this dialog through childFragmentManager.
     */
    private val commentListener = OnItemClickListener<CommentAction> {
        when (it) {
            is CommentAction.ShowImage -> {
                FullImageViewDialog.newInstance(
                    arrayListOf(
                        it.activityLogs.uploadedFilePath
                    )
                ).show(childFragmentManager, "FullImageViewDialog")
            }

            else -> Unit
        }
    }


    override val useFullScreenLayout = false

    override fun onMediaSelected(media: Media) {
        initiativeViewModel.uploadDocument(media)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
