/*
 * Runs a feed post form as a dialog. It binds the layout to FeedPostVm, lists attachments in a
 * grid, offers a company unit picker, and takes picked files from the activity-scoped MediaVm. The
 * attachment icon clears isSubmitting and the title input sets it; both then open the image
 * options. onMediaSelected later reads that flag to decide whether the file becomes the single
 * title file or is added to the grid. Each LiveData observer is a FeedPostObserver given this
 * dialog and its own integer. Submit calls submitData only after validateForm returns true.
 */
package com.ellavia.tasks.post

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ellavia.android.R
import com.ellavia.domain.R as DR
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ext.validExtensionNew
import com.ellavia.essentials.ext.validExtensionPost
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.tasks.databinding.FragmentFeedPostBinding
import com.ellavia.tasks.model.MediaUrl
import dagger.hilt.android.AndroidEntryPoint
import app.tasks.observers.FeedPostObserver

@AndroidEntryPoint
class FeedPostDialog : Hilt_FeedPostDialog<FragmentFeedPostBinding, FeedPostVm>(), MediaSelectionListener {

    private val feedPostVm by viewModels<FeedPostVm>()
    /**
     * Scoped to the activity, so the same MediaVm instance is shared with other fragments of that
     * activity.
     */
    private val mediaVm by activityViewModels<MediaVm>()

    override val layoutRes: Int get() = R.layout.fragment_feed_post
    public override fun createViewModel(): FeedPostVm = feedPostVm

    /**
     * On the JVM this method is named mediaVmForPick, while Kotlin callers still call getMediaVm.
     */
    @JvmName("mediaVmForPick")
    fun getMediaVm() = mediaVm

    override fun onViewInflated() {

        val b = this.binding
        b.setViewModel(createViewModel())
        // Attachments are laid out four per row.
        b.attachmentList.layoutManager = GridLayoutManager(context, 4)
        // listener is a property, so it is already set when this runs after construction.
        b.attachmentList.adapter = ImageAdapter(listener)
        observeDialogs(createViewModel())
        b.contentLayout.setOnClickListener { showCompanyUnitDialog(this) }

        b.cancelButton.setSafeOnClickListener {
            dismiss()
        }

        b.attachmentIcon.setSafeOnClickListener {
            // false marks the pick as a grid attachment for onMediaSelected.
            createViewModel().isSubmitting.value = false
            mediaVm.isLoading.value = false
            showImageOptions()
        }

        b.titleInput.editText.setSafeOnClickListener {
            // true marks the pick as the title file for onMediaSelected.
            createViewModel().isSubmitting.value = true
            mediaVm.isLoading.value = true
            showImageOptions()
        }

        b.submitButton.setSafeOnClickListener {
            if (createViewModel().validateForm()) {
                val vm = createViewModel()
                vm.submitData()
            }
        }

        createViewModel().sharedWith.observe(viewLifecycleOwner, FeedPostObserver(this, 0))
        createViewModel().commentText.observe(viewLifecycleOwner, FeedPostObserver(this, 1))
        createViewModel().descriptionText.observe(viewLifecycleOwner, FeedPostObserver(this, 2))
        // Seeds the description with a default string after its observer is registered.
        createViewModel().descriptionText.value = getString(DR.string.image)
        // Ties the player to the fragment lifecycle rather than the view lifecycle.
        b.videoPlayer.observeLifecycle(lifecycle)
        createViewModel().videoUrl.observe(viewLifecycleOwner, FeedPostObserver(this, 3))
        createViewModel().submitSuccessEvent.observe(viewLifecycleOwner, FeedPostObserver(this, 4))
        mediaVm.imageSelected.observe(viewLifecycleOwner, FeedPostObserver(this, 5))
    }

    private val listener = object : OnItemClickListener<MediaUrl> {
        override fun onItemClick(item: MediaUrl) {
            createViewModel().apply {
                // Removes every entry equal to the clicked item; a null list counts as empty.
                mediaList.asMutable().value = (mediaList.value ?: emptyList()).filter { it != item }
            }
        }
    }

    /**
     * Checks run in order and the first match wins, so the size limit applies in both modes. Title
     * mode returns before the count check, so only grid picks are limited to ten: with 9 items a
     * new pick is added, with 10 it is rejected. mediaList must be non-null when the count check
     * is reached.
     */
    override fun onMediaSelected(media: Media) {
        createViewModel().apply {
            when {
                media.file.sizeValue() > 5 -> {
                    postValidationError(DR.string.max_file_size, "3")
                }

                isSubmitting.value != true && !media.file.validExtensionPost() -> {
                    postValidationError(DR.string.file_allowed_post, "3")
                }

                isSubmitting.value == true && !media.file.validExtensionNew() -> {
                    postValidationError(DR.string.file_allowed_new, "3")
                }

                isSubmitting.value == true && media.file.validExtensionNew() -> {
                    titleText.value = media.file.name
                    imageFile = media.file
                    return
                }

                mediaList.value!!.count() > 9 -> {
                    postValidationError(DR.string.you_can_not_attach, "3")
                }

                else -> mediaList.asMutable().value = (mediaList.value ?: emptyList()) + MediaUrl(media.file.absolutePath)
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        // Opens the company unit picker with the currently selected company preselected.
        private fun showCompanyUnitDialog(dialog: FeedPostDialog) {
            val viewModel = dialog.createViewModel()

            // With no company selected, it searches for a code equal to DEFAULT_INDEX. indexOf
            // gives -1 when nothing matches.
            val companyIndex = viewModel.companies.map { it.companyCode }
                .indexOf(viewModel.selectedCompany?.companyCode ?: DEFAULT_INDEX)

            viewModel.selectedCompanyIndex = companyIndex

            val selectedItem = viewModel.selectedCompanyIndex
            // The callback maps the chosen name back to the first company with that name;
            // elementAt throws if the name is not in the list.
            viewModel.showDialog(
                DialogConfig.SearchableDialog(
                    DR.string.sel_company_unit,
                    false,
                    selectedItem,
                    viewModel.companies.map { it.companyName },
                    selectionCallback = { name: String ->
                        viewModel.selectedCompany = viewModel.companies.elementAt(viewModel.companies.map { it.companyName }.indexOf(name))
                    }
                )
            )
        }

    }
}
