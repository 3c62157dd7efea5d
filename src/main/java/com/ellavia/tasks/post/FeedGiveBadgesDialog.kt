/*
 * Runs a dialog for giving a badge: it validates the chosen badge name, resolves it to an id and
 * submits it through a fragment-scoped view model. It also accepts an image attachment, checking
 * its type and size before handing it over. Taps, LiveData observers and media selection all read
 * and write that one view model, while images are picked through a media view model shared across
 * the activity. The binding gets its view model before any listener is attached.
 */
package com.ellavia.tasks.post

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.IMAGE_TYPES
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.ext.isValidTxt
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.tasks.databinding.FragmentGiveBadgesBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.tasks.observers.FeedGiveBadgesObserver

@AndroidEntryPoint
class FeedGiveBadgesDialog : Hilt_FeedGiveBadgesDialog<FragmentGiveBadgesBinding, FeedGiveBadgesVm>(),
    MediaSelectionListener {

    /**
     * Scoped to this fragment, and createViewModel() returns this same instance, so the base class
     * and the listeners share one state.
     */
    private val createViewModel: FeedGiveBadgesVm by viewModels()

    public override fun createViewModel() = createViewModel

    /**
     * Scoped to the activity, so media selections made elsewhere in the same activity reach this
     * dialog's observer.
     */
    val mediaViewModelLazy = activityViewModels<MediaVm>()
    private val mediaViewModel: MediaVm by mediaViewModelLazy

    override val layoutRes: Int get() = R.layout.fragment_give_badges

    override fun onViewInflated() {

        binding.setViewModel(createViewModel)
        mediaViewModel.isLoading.value = true

        binding.sendButton.setSafeOnClickListener {

            val view = createViewModel

            // 0 clears the error, otherwise the value is the error message resource
            if ((view.selectedBadgeName.value ?: "").isValidTxt()) {

                view.errorVisibility.value = 0
                // Finds the badge by exact name and uses the first match if names repeat. If
                // nothing matches, nothing is submitted and no error is shown.
                val matchingBadges = view.badges.filter { it.name == view.selectedBadgeName.value }
                if (matchingBadges.isNotEmpty()) {
                    view.selectedBadgeId = matchingBadges[0].id
                    // submit() suspends, so it runs in the view model's scope and is not tied to
                    // this click.
                    view.viewModelScope.launch {
                        view.submit()
                    }
                }
            } else {
                view.errorVisibility.value = R.string.invalid_field
            }
        }

        binding.cancelButton.setSafeOnClickListener {
            dismiss()
        }

        binding.firstLayout.setSafeOnClickListener {
            // A null limitError also blocks opening the options, because only an explicit false
            // passes.
            if (createViewModel.limitError.value == false) {
                createViewModel.showBadgesOption()
            }
        }

        createViewModel.message.observe(viewLifecycleOwner, FeedGiveBadgesObserver(this, 0))
        createViewModel.description.observe(viewLifecycleOwner, FeedGiveBadgesObserver(this, 1))
        createViewModel.submitSuccessEvent.observe(viewLifecycleOwner, FeedGiveBadgesObserver(this, 2))
        createViewModel.searchTrigger.observe(viewLifecycleOwner, FeedGiveBadgesObserver(this, 3))
        createViewModel.searchQuery.observe(viewLifecycleOwner, FeedGiveBadgesObserver(this, 4))
        createViewModel.employeeSuggestions.observe(viewLifecycleOwner, FeedGiveBadgesObserver(this, 5))

        binding.nameText.setSafeOnClickListener {
            showImageOptions()
        }

        mediaViewModel.imageSelected.observe(viewLifecycleOwner, FeedGiveBadgesObserver(this, 6))

        binding.iconImage.setSafeOnClickListener {
            // Drops the attached file by clearing both its shown name and its stored name.
            createViewModel.fileName.value = ""
            createViewModel.fileDbName = ""
        }
        observeDialogs(createViewModel)
    }

    override fun onMediaSelected(media: Media) {
        // Any file without an image extension gets the default format error and is not uploaded.
        if (BaseVm.hasFileExtension(media, IMAGE_TYPES)) {
            val vm = createViewModel
            // The check is strictly greater than, so a size of exactly 5.0 is accepted.
            if (media.file.sizeValue() > 5.0) {

                vm.postValidationError(
                    com.ellavia.domain.R.string.max_file_size_error, "3"
                )
            } else {
                vm.viewModelScope.launch {
                    vm.updateDocument(media)
                }
            }
        } else {
            createViewModel.postDefaultValidationError(
                com.ellavia.domain.R.string.file_format_valid
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
