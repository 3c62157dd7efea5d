/*
 * Shows a referral request form as a dialog and drives it through RequestReferVm. On inflation it
 * sets the form up from an optional navigation item, loads the current user if unset, fetches the
 * list, and wires LiveData observers and click handlers. A media pick comes back from the
 * activity-scoped MediaVm through onMediaSelected, which validates the file before storing it on
 * the view model. Submitting then chooses the call path depending on whether a file was stored.
 */
package com.ellavia.referral.referral

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.referral.ReferralItem
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ext.validExtensionRefer
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.referral.databinding.DialogRequestReferBinding
import dagger.hilt.android.AndroidEntryPoint
import app.referral.observers.ReferRequestObserver

@AndroidEntryPoint
class DialogRequestRefer : Hilt_DialogRequestRefer<DialogRequestReferBinding, RequestReferVm>(),
    MediaSelectionListener {

    private val requestReferVm: RequestReferVm by viewModels()

    /**
     * Scoped to the host activity, so MediaVm is shared with image-option UI outside this dialog,
     * and selections made there reach this fragment.
     */
    val mediaVmLazy = activityViewModels<MediaVm>()
    private val mediaVm: MediaVm by mediaVmLazy

    private val args: DialogRequestReferArgs by navArgs()

    override val layoutRes get() = com.ellavia.android.R.layout.dialog_request_refer

    override val useFullScreenLayout get() = false

    override fun onViewInflated() {
        mediaVm.isLoading.postValue(true)
        createViewModel().dialogEvents.observe(viewLifecycleOwner, ReferRequestObserver(this, 0))
        createViewModel().run {
            val vacancyItem: ReferralItem? = args.item

            // With an item, the form is locked and positionId comes from the item, falling back to
            // DEFAULT_INDEX when its positionId is null. Without an item, the form stays editable.
            vacancyItem?.let {item ->
                isFormEnabled.postValue(false)
                positionId = item.positionId ?: DEFAULT_INDEX
            }?: run{
                isFormEnabled.postValue(true)
            }

            // A userId equal to DEFAULT_INDEX (0) means no user is loaded yet, so fetchCurrentUser
            // runs only in that case.
            if (userId == DEFAULT_INDEX) {
                fetchCurrentUser()
            }
            getList()
        }

        binding.requestHeader.backIcon.setSafeOnClickListener {
            dismiss()
        }

        createViewModel().comments.observe(viewLifecycleOwner, ReferRequestObserver(this, 1))
        createViewModel().email.observe(viewLifecycleOwner, ReferRequestObserver(this, 2))
        createViewModel().candidateName.observe(viewLifecycleOwner, ReferRequestObserver(this, 3))
        createViewModel().phoneNumber.observe(viewLifecycleOwner, ReferRequestObserver(this, 4))
        createViewModel().dialogEvents.observe(viewLifecycleOwner, ReferRequestObserver(this, 5))


        binding.seventhInput.button.setSafeOnClickListener {
            showImageOptions()
        }

        // With a stored file, submission goes through submit(); otherwise submitRequest is called
        // with null.
        binding.submitButton.setSafeOnClickListener {
            createViewModel().let { viewModel ->
                if (viewModel.selectedFile != null) {
                    viewModel.submit()
                } else {
                    viewModel.submitRequest(null)
                }
            }
        }
        binding.firstInput.button.setSafeOnClickListener {
            val selectedPositions = createViewModel().selectedPositions
            val text = createViewModel().searchText.value.orEmpty()
            // The flag is true here with selectedPositions and false below with selectedMembers,
            // so one addSelection call serves both lists.
            createViewModel().addSelection(text, true, selectedPositions)

        }
        binding.thirdInput.button.setSafeOnClickListener {
            val selectedMembers = createViewModel().selectedMembers
            val text = createViewModel().referralText.value.orEmpty()
            createViewModel().addSelection(text, false, selectedMembers)
        }

        mediaVm.imageSelected.observe(viewLifecycleOwner, ReferRequestObserver(this, 6))
        observeDialogs(createViewModel())
    }

    override fun onMediaSelected(media: Media) {
        createViewModel().run {
            // Checks the extension first, then the size; both failures post an error under key
            // "3". For example, a valid extension with sizeValue 6 fails the second check, and
            // nothing is stored.
            if (!media.file.validExtensionRefer())
                postValidationError(R.string.file_allowed_refer, "3")
            else if (media.file.sizeValue() > 5)
                postValidationError(R.string.file_size_error, "3")
            else {
                // Only a file that passes both checks is kept. Its name is mirrored to fileName,
                // and the submit state is recomputed.
                selectedFile = media.file
                fileName.postValue(media.file.name)
                updateSubmitState()
            }
        }
    }


    /**
     * Returns the single viewModels() instance, so every createViewModel() call above works on the
     * same state.
     */
    public override fun createViewModel() = requestReferVm

    companion object {
        /**
         * Serves as the "unset" value for both positionId and userId.
         */
        const val DEFAULT_INDEX = 0
    }
}
