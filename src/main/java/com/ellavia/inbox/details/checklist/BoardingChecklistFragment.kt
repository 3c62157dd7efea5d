/*
 * Shows a boarding checklist for the task item passed as a navigation argument, with rows rendered
 * by BoardingAdapter in the details view. Row clicks go back through a single listener, which
 * opens previews, forwards actions to the view model or starts a media pick. The activity-scoped
 * MediaVm reports which image option was chosen, and the fragment starts the matching picker.
 * Media picked that way comes back through onMediaSelected, which checks it before handing it to
 * the view model.
 */
package com.ellavia.inbox.details.checklist

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.IMAGE_TYPES_ON_BOARDING
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.domain.media.IMediaService
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.inbox.databinding.FragmentBoardingChecklistBinding
import com.ellavia.inbox.model.BoardingAction

class BoardingChecklistFragment :
    Hilt_BoardingChecklistFragment<FragmentBoardingChecklistBinding, BoardingChecklistVm>(),
    MediaSelectionListener {

    override val viewModel: BoardingChecklistVm by viewModels()
    private val args: BoardingChecklistFragmentArgs by navArgs()
    /**
     * Scoped to the hosting activity, so fragments of that activity share this one MediaVm; the
     * Lazy itself is kept public and delegated to below.
     */
    val mediaVmLazy = activityViewModels<MediaVm>()
    private val mediaVm: MediaVm by mediaVmLazy

    override val layoutRes = R.layout.fragment_boarding_checklist

    public override fun createViewModel() = viewModel

    /**
     * Both header views are inflated on first access and bound to the same viewModel.
     */
    override val expandedView: View by lazy {
        inflateLayout<FragmentBoardingChecklistBinding, BoardingChecklistVm>(R.layout.inbox_detail_expand_view, viewModel)
    }
    override val collapsedView: View by lazy {
        inflateLayout<FragmentBoardingChecklistBinding, BoardingChecklistVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }
    override fun getBottomView(): View? = null

    private val listener = object : OnItemClickListener<BoardingAction> {
        override fun onItemClick(item: BoardingAction) {
            when (item) {
                is BoardingAction.ImageAction -> {
                    // For an uploaded file, the task item's virtual path wins and opens the
                    // preview dialog. The local uploadedFilePath is used only when that path is
                    // empty. If both are empty, the click does nothing.
                    if (item.isUploadedFile) {
                        if (item.boardingItem.taskItem.uploadedVirtualPath.isNotEmpty()) {
                            previewFile(
                                item.boardingItem.taskItem.uploadedVirtualPath,
                                item.boardingItem.taskItem.uploadedFileName
                            )
                        } else if (item.boardingItem.uploadedFilePath.isNotEmpty()) {
                            viewModel.openUploadedFile(item.boardingItem.uploadedFilePath)
                        }
                    } else {
                        // A file that has not been uploaded previews the attachment only when
                        // showImage is set.
                        if (item.boardingItem.taskItem.showImage) {
                            previewFile(
                                item.boardingItem.taskItem.attachmentPath,
                                item.boardingItem.taskItem.attachmentFileName
                            )
                        }
                    }
                }
                is BoardingAction.ItemAction -> {
                    // The item action fires only when the comment is neither null nor empty.
                    if (!item.boardingItem.comment.value.isNullOrEmpty()) {
                        viewModel.action(item.boardingItem)
                    }
                }
                is BoardingAction.ImageUploadAction -> {
                    // The clicked item is stored on the view model before either branch runs.
                    viewModel.selectedItem = item.boardingItem
                    // When isUpload is true, updateFile is called with two empty strings;
                    // otherwise the image options are shown.
                    if (item.isUpload) {
                        viewModel.updateFile("", "")
                    } else {
                        showImageOptions()
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onViewInflated() {
        binding.viewModel = viewModel
        mediaVm.isLoading.value = true
        binding.details.setAdapter(
            BoardingAdapter(
                listener,
                viewLifecycleOwner,
                lifecycle
            )
        )
        binding.details.configure(R.layout.shimmer_request_detail)
        // The details view stays veiled with the shimmer layout while loaderState is true.
        viewModel.loaderState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.details.veil() else binding.details.unVeil()
        }
        viewModel.filePathLiveData.observe(viewLifecycleOwner) { filePath ->
            openFile(filePath)
        }
        // Each completion event pops this fragment off the back stack.
        viewModel.completeEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        // The view model is started with the navigation argument once the observers above are
        // registered.
        viewModel.init(args.taskItem)
        // Options other than camera, gallery and document are ignored.
        mediaVm.imageSelected.observe(viewLifecycleOwner) { option ->
            when (option) {
                ImageOption.Camera -> openCamera()
                ImageOption.Gallery -> openGallery()
                ImageOption.Document -> openDocument()
                else -> Unit
            }
        }
        observeDialogs(viewModel)
    }

    override fun onMediaSelected(media: Media) {
        // The extension is checked first. For allowed types, a sizeValue above 5 posts
        // file_size_error: a value of 6 is rejected, while 5 passes to updateDocument. Any other
        // type posts the format error.
        if (BaseVm.hasFileExtension(media, IMAGE_TYPES_ON_BOARDING)) {
            if (media.file.sizeValue() > 5) {
                viewModel.postValidationError(
                    DomainR.string.file_size_error,
                    "3"
                )
            } else {
                viewModel.updateDocument(media)
            }
        } else {
            viewModel.postDefaultValidationError(DomainR.string.file_format_valid_onboard)
        }
    }

    private fun previewFile(path: String, fileName: String) {
        // The dialog is hosted by childFragmentManager under a fixed tag.
        ImagePreviewDownloadDialog.newInstance(path, fileName)
            .show(childFragmentManager, "ImagePreviewDownloadDialog")
    }

    /**
     * Each picker passes this fragment as the MediaSelectionListener.
     */
    private fun openCamera() = mediaVm.pickImage(IMediaService.CAMERA, this)

    private fun openGallery() = mediaVm.pickImage(IMediaService.GALLERY, this)

    private fun openDocument() = mediaVm.pickImage(IMediaService.DOCUMENT, this)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
