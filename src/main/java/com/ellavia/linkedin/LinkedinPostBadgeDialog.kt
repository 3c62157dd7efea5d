/*
 * Shows a dialog for composing a LinkedIn badge post: it loads data for the feed item passed as a
 * navigation argument, lists selected media in a four-column grid, and sends taps on the share
 * button to the LinkedIn auth dialog. Picked media arrives through onMediaSelected, which checks
 * it and appends it to selectedMedia; tapping a grid item removes it again. Eight LiveData
 * sources, from the dialog's own view model, the activity-scoped auth view model and the
 * activity-scoped media view model, are each observed through a LinkedinPostBadgeObserver built
 * with this dialog and its own index from 0 to 7.
 */
package com.ellavia.linkedin

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ext.validExtensionLinkedIn
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.linkedin.databinding.DialogLinkedinPostBadgeBinding
import com.ellavia.linkedin.model.MediaUrlBadge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkedinPostBadgeDialog : Hilt_LinkedinPostBadgeDialog<DialogLinkedinPostBadgeBinding, LinkedInPostBadgeVm>(),
    MediaSelectionListener {

    private val viewModel by viewModels<LinkedInPostBadgeVm>()
    /**
     * Activity-scoped, so the auth dialog opened from the share button sees the same instance and
     * its successEvent reaches this dialog.
     */
    internal val sharedAuthViewModel: SharedLinkedInAuthVm by activityViewModels()
    internal val mediaViewModel by activityViewModels<MediaVm>()
    private val args by navArgs<LinkedinPostBadgeDialogArgs>()

    companion object {}

    override fun onViewInflated() {

        binding.setViewModel(viewModel)
        viewModel.apply {
            // The !! throws a NullPointerException if the dialog is opened without a feedItem
            // argument.
            fetchData(args.feedItem!!)
        }
        binding.rvBadges.layoutManager = GridLayoutManager(context, 4)
        binding.rvBadges.adapter = ImageAdapterBadge(listener)

        binding.ivCamera.setSafeOnClickListener {
            // mediaViewModel is shared with the activity, so its loading flag is cleared before
            // the image options open.
            mediaViewModel.isLoading.value = false
            showImageOptions()
        }
        viewModel.selectedMedia.observe(viewLifecycleOwner, LinkedinPostBadgeObserver(this, 0))
        viewModel.badgeImagePath.observe(viewLifecycleOwner, LinkedinPostBadgeObserver(this, 1))
        binding.share.setSafeOnClickListener {
            navController.navigate(R.id.action_to_linkedInAuthDialog)
        }
        binding.ivRemove.setSafeOnClickListener {
            viewModel.badgeImagePath.value = ""
        }

        viewModel.successEvent.observe(viewLifecycleOwner, LinkedinPostBadgeObserver(this, 2))

        binding.backIcon.setSafeOnClickListener {
            dismiss()
        }

        sharedAuthViewModel.successEvent.observe(viewLifecycleOwner, LinkedinPostBadgeObserver(this, 3))
        viewModel.completionEvent.observe(viewLifecycleOwner, LinkedinPostBadgeObserver(this, 4))
        viewModel.linkedinClientId.observe(viewLifecycleOwner, LinkedinPostBadgeObserver(this, 5))
        mediaViewModel.imageSelected.observe(viewLifecycleOwner, LinkedinPostBadgeObserver(this, 6))
        viewModel.postText.observe(viewLifecycleOwner, LinkedinPostBadgeObserver(this, 7))
        observeDialogs(viewModel)
    }

    override val layoutRes: Int
        get() = R.layout.dialog_linkedin_post_badge

    override val useFullScreenLayout = false

    /**
     * Hands back the same instance that the viewModels delegate created, so the base class and
     * this dialog share one view model.
     */
    public override fun createViewModel(): LinkedInPostBadgeVm = viewModel

    private val listener = object : OnItemClickListener<MediaUrlBadge> {
        override fun onItemClick(item: MediaUrlBadge) {
            // Filtering by inequality removes every entry equal to the tapped item; a null list
            // becomes empty, so the result is never null.
            viewModel.selectedMedia.asMutable().value = (viewModel.selectedMedia.value
                ?: listOf()).filter {
                it != item
            }
        }
    }

    override fun onMediaSelected(media: Media) {

        // Extension is checked before size, so a file that fails both only reports the extension
        // error.
        when {
            !media.file.validExtensionLinkedIn() -> {
                viewModel.postValidationError(DomainR.string.file_allowed_linkedin, "3")
            }

            // The check is strictly greater, so a size of exactly 5.0 passes.
            media.file.sizeValue() > 5.0 -> {
                viewModel.postValidationError(DomainR.string.max_file_size, "3")
            }
            else -> {
                val existedSelectedMedia: List<MediaUrlBadge> =
                    viewModel.selectedMedia.value ?: listOf()
                // A file whose mediaUri is already in the list is ignored silently.
                if (existedSelectedMedia.any { it.mediaUri == media.mediaUri }) return
                // plus builds a new list, and assigning it notifies the selectedMedia observer.
                viewModel.selectedMedia.asMutable().value =
                    existedSelectedMedia.plus(
                        listOf(
                            MediaUrlBadge(
                                media.file.absolutePath,
                                media.mediaUri
                            )
                        )
                    )
            }
        }

    }
}
