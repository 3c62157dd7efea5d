/*
 * Shows the comment thread for a request in a non-full-screen dialog, and lets the user post a
 * text comment or attach a file. onViewInflated copies the navigation arguments into
 * VelvaTixCommentVm, loads the comments and wires the buttons. The attachment flow goes through
 * the activity-scoped MediaVm: a choice posted to imageSelected starts a picker with this fragment
 * as the MediaSelectionListener, and the result comes back to onMediaSelected. Tapping a comment
 * that carries an uploaded file opens a preview dialog.
 */
package com.ellavia.dialog.initiative_comments

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.FragmentVelvaTixCommentBinding
import com.ellavia.domain.media.IMediaService
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.performance.Log
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VelvaTixCommentFragment :
    Hilt_VelvaTixCommentFragment<FragmentVelvaTixCommentBinding, VelvaTixCommentVm>(),
    MediaSelectionListener {

    private val viewModel: VelvaTixCommentVm by viewModels()
    /**
     * Resolved lazily from the fragment's arguments, and first read in onViewInflated.
     */
    private val argsLazy by navArgs<VelvaTixCommentFragmentArgs>()
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val mediaViewModelLazy by activityViewModels<MediaVm>()

    override fun createViewModel() = viewModel

    override val useFullScreenLayout = false

    private val itemClickListener = object : OnItemClickListener<Log> {
        override fun onItemClick(item: Log) {
            // Entries without an uploaded file path ignore taps.
            if (item.uploadedFilePath.isNotEmpty()) {
                val list = arrayListOf<String>()
                list.add(item.uploadedFilePath)
                ImagePreviewDownloadDialog.newInstance(
                    item.uploadedFilePath,
                    item.uploadedFileName
                ).show(
                    childFragmentManager,
                    "ImagePreviewDownloadDialog"
                )
            }
        }
    }

    override val layoutRes =
        R.layout.fragment_initiative_details_comment

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        mediaViewModelLazy.isLoading.value = true
        binding.rvComments.setAdapter(VelvaTixCommentsAdapter(itemClickListener))
        binding.rvComments.configure(R.layout.fragment_initiative_details_log)
        // The three ids are assigned before getComments runs.
        viewModel.initiativeId = argsLazy.requestId
        viewModel.fallbackId = argsLazy.employeeId
        viewModel.selectedId = argsLazy.currentLevelReviewDetailEmployeeId
        viewModel.getComments()
        binding.ivSend.setSafeOnClickListener {
            // Null or blank text is not sent; for example, "  " trims to an empty string.
            if (viewModel.commentText.value.orEmpty().trim().isNotEmpty()) {
                viewModel.sendComment()
            }
        }
        binding.btnCancel.setSafeOnClickListener {
            dismiss()
        }
        binding.ivAttachment.setSafeOnClickListener {
            showImageOptions()
        }
        // Tied to the view lifecycle, so no picker is started once the view is destroyed.
        mediaViewModelLazy.imageSelected.observe(viewLifecycleOwner) { option ->
            when (option) {
                ImageOption.Camera -> openCamera()
                ImageOption.Gallery -> openGallery()
                ImageOption.Document -> openDocument()
            }
        }
        observeDialogs(viewModel)
    }

    override fun onMediaSelected(media: Media) {
        // Files above the size limit are rejected with a validation error
        if (media.file.sizeValue() > 5.0) {
            // The check is strict, so a size value of exactly 5.0 is accepted and 5.1 is rejected.
            viewModel.postValidationError(
                com.ellavia.domain.R.string.file_size_error,
                "3"
            )
        } else {
            // Only files that pass the size check reach the view model.
            viewModel.updateDocument(media)
        }
    }

    /**
     * Each picker passes this fragment as the listener, so the result arrives in onMediaSelected.
     */
    private fun openCamera() = mediaViewModelLazy.pickImage(IMediaService.CAMERA, this)

    private fun openGallery() = mediaViewModelLazy.pickImage(IMediaService.GALLERY, this)

    private fun openDocument() = mediaViewModelLazy.pickImage(IMediaService.DOCUMENT, this)

    companion object {
        const val defaultValue = 0
    }

}
