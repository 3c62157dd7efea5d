package com.ellavia.dialog.initiative_comments

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.FragmentVelvaTixCommentBinding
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
    BaseDialogFragment<FragmentVelvaTixCommentBinding, VelvaTixCommentVm>(),
    MediaSelectionListener {

    override val viewModel: VelvaTixCommentVm by viewModels()
    private val argsLazy by navArgs<VelvaTixCommentFragmentArgs>()
    private val mediaViewModelLazy by activityViewModels<MediaVm>()

    override fun useFullScreenLayout() = false

    private val itemClickListener = OnItemClickListener<Log> { item ->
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

    override fun getLayoutRes() =
        R.layout.fragment_initiative_details_comment

    override fun onViewInflated() {
        binding.viewModel = viewModel
        // Sets loading on the shared activity-scoped MediaVm, not on this dialog's own view model.
        mediaViewModelLazy.isLoading.value = true
        binding.rvComments.adapter = VelvaTixCommentsAdapter(itemClickListener)
        binding.rvComments.configure(R.layout.fragment_initiative_details_log)
        // Comments are requested only once the adapter and click handlers are in place.
        viewModel.getComments(argsLazy)
        binding.ivSend.setSafeOnClickListener {
            // Null, empty or whitespace-only text sends nothing, because the value is trimmed
            // before the check.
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
        // Observed with viewLifecycleOwner so choices stop arriving once this view is destroyed;
        // the MediaVm is activity-scoped, so a choice made in the options sheet reaches this
        // fragment.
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
            viewModel.postValidationError(
                com.ellavia.domain.R.string.file_size_error,
                "3"
            )
        } else {
            // A size of exactly 5.0 is still accepted, since the check above is strictly greater.
            viewModel.updateDocument(media)
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
