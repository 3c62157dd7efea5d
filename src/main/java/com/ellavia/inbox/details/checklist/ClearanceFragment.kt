/*
 * Shows a clearance checklist screen. Data flows from ClearanceVm through LiveData into a
 * ClearanceAdapter inside a shimmer-capable list, and row clicks come back through one listener
 * that opens preview dialogs, calls view model actions or starts media picking. onViewInflated
 * binds the view model, installs the adapter and observers, wires the workflow button, and only
 * then calls init with the navigation task item. Picking goes through the activity-scoped MediaVm:
 * its imageSelected option calls pickImage with this fragment as the listener, and the chosen
 * media comes back through onMediaSelected into updateDocument.
 */
package com.ellavia.inbox.details.checklist

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.inbox.observers.ClearanceObserver
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.adapter
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.inbox.databinding.FragmentClearanceBinding
import com.ellavia.inbox.model.BoardingAction
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import com.ellavia.domain.media.IMediaService

@AndroidEntryPoint
class ClearanceFragment :
    Hilt_ClearanceFragment<FragmentClearanceBinding, ClearanceVm>(),
    MediaSelectionListener {

    private val viewModel by viewModels<ClearanceVm>()

    private val args by navArgs<ClearanceFragmentArgs>()
    /**
     * Returns the single viewModels-backed instance, so every createViewModel() call below and
     * both inflated layouts share one ClearanceVm.
     */
    public override fun createViewModel(): ClearanceVm {
        return viewModel
    }

    /**
     * The delegate is stored rather than delegated with by, which is why each use reads .value.
     * Because it is activity-scoped, its state is shared with other fragments of the same
     * activity.
     */
    val mediaViewModel = activityViewModels<MediaVm>()

    override val layoutRes = R.layout.fragment_clearance

    /**
     * Inflated once on first access and reused as the middle view. It binds the same view model as
     * expandedView.
     */
    private val collapsedView by lazy {
        inflateLayout<FragmentClearanceBinding, ClearanceVm>(
            R.layout.inbox_detail_collapsed_view, createViewModel()
        )
    }

    private val expandedView by lazy {
        inflateLayout<FragmentClearanceBinding, ClearanceVm>(
            R.layout.inbox_detail_expand_view, createViewModel()
        )
    }

    override fun getTopView(): View {
        return expandedView
    }

    override fun getBottomView(): View? {
        return null
    }

    override fun getMiddleView(): View {
        return collapsedView
    }

    /**
     * Dispatches on the BoardingAction subtype; any subtype not listed here is ignored.
     */
    private val listener = object : OnItemClickListener<BoardingAction> {
        override fun onItemClick(item: BoardingAction) {
            when (item) {
                is BoardingAction.ClearanceImageAction -> {
                    // For visible rows the server copy wins. If uploadedVirtualPath is empty but
                    // uploadedFilePath is set, the local file opens; if both are empty, nothing
                    // happens.
                    if (item.showRow) {
                        if (item.item.clearance.uploadedVirtualPath.isEmpty()) {
                            // Not uploaded to the server yet: open the local file instead
                            if (item.item.clearance.uploadedFilePath.isNotEmpty()) {
                                createViewModel().openUploadedFile(item.item.clearance.uploadedFilePath)
                            }
                        } else {
                            val fileModel = item.item.clearance
                            ImagePreviewDownloadDialog.newInstance(
                                fileModel.uploadedVirtualPath, fileModel.uploadedFileName
                            )
                                .show(childFragmentManager, "ImagePreviewDownloadDialog")
                        }
                    } else {
                        // For hidden rows, the existing attachment is previewed only when
                        // showImage is true.
                        if (item.item.clearance.showImage) {
                            val fileModel = item.item.clearance
                            ImagePreviewDownloadDialog.newInstance(
                                fileModel.attachmentPath, fileModel.attachmentFileName
                            )
                                .show(childFragmentManager, "ImagePreviewDownloadDialog")
                        }
                    }
                }

                is BoardingAction.ClearanceItemAction -> {
                    // isNullOrEmpty lets a whitespace-only remark through, while a null or empty
                    // remark drops the click.
                    if (!item.item.remarkLiveData.value.isNullOrEmpty()) {
                        createViewModel().action(item.item)
                    }
                }

                is BoardingAction.ClearanceImageUploadAction -> {
                    // Stored before the file is cleared or picking starts. onMediaSelected passes
                    // only the media to updateDocument, so the row being changed is held here.
                    createViewModel().selectedItem = item.item
                    if (item.showImage) {
                        // When an image is already shown, the tap clears the file with an empty
                        // path and name instead of opening the picker.
                        createViewModel().updateFile("", "")
                    } else {
                        showImageOptions()
                    }
                }

                is BoardingAction.ClearanceSubStatusSelection -> {
                    createViewModel().selectedItem = item.item
                    createViewModel().showSubStatusDialog(item.item)
                }

                else -> Unit
            }
        }
    }

    override fun onViewInflated() {
        binding.apply {
            clearanceVm = createViewModel()
            // Sets the shared MediaVm loading flag to true on every view inflation.
            mediaViewModel.value.isLoading.value = true
            details.adapter =
                ClearanceAdapter(
                    listener = listener,
                    lifecycleOwner = viewLifecycleOwner,
                    lifecycle = lifecycle
                )
            // Uses the shimmer layout as the placeholder that loaderState veils and unveils below.
            details.configure(R.layout.shimmer_request_detail)

        }
        createViewModel().loaderState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.details.veil() else binding.details.unVeil()
        }

        // The safe cast means items are submitted only while the list's adapter is a
        // ClearanceAdapter.
        createViewModel().clearanceItems.observe(viewLifecycleOwner) { items ->
            (binding.details.getRecyclerView().adapter as? ClearanceAdapter)?.submitList(items)
        }

        // Forces a full rebind of the current rows without submitting a new list.
        createViewModel().refreshItems.observe(viewLifecycleOwner) {
            binding.details.getRecyclerView().adapter?.notifyDataSetChanged()
        }
        createViewModel().updateSuccessLiveData.observe(viewLifecycleOwner, ClearanceObserver(this, 2))

        // getWorkFlowDetail is read at click time, so the navigation bundle carries the view
        // model's current workflow detail together with the task item from the nav args.
        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        taskItem = args.taskItem,
                        jobType = JobType.WORKFLOW,
                        workFlowDetail = createViewModel().getWorkFlowDetail()
                    )
                ).build().toBundle()
            )
        }
        val item = args.taskItem
        // Called after all observers are attached.
        createViewModel().init(item)
        // Maps Camera, Gallery and Document to the matching IMediaService source; any other option
        // is ignored.
        mediaViewModel.value.imageSelected.observe(viewLifecycleOwner) { option ->
            when (option) {
                ImageOption.Camera -> openCamera()
                ImageOption.Gallery -> openGallery()
                ImageOption.Document -> openDocumentPicker()
                else -> Unit
            }
        }

        observeDialogs(
            fragment = this,
            viewModel = createViewModel()
        )
    }

    /**
     * This is where picked media arrives after pickImage, which is called with this fragment as
     * the listener.
     */
    override fun onMediaSelected(media: Media) {
        createViewModel().updateDocument(media)
    }

    private fun openCamera() = mediaViewModel.value.pickImage(IMediaService.CAMERA, this)

    private fun openGallery() = mediaViewModel.value.pickImage(IMediaService.GALLERY, this)

    private fun openDocumentPicker() = mediaViewModel.value.pickImage(IMediaService.DOCUMENT, this)

    companion object {
        const val defaultIndex = 0
    }

}
