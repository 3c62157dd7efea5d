/*
 * Shows a comment dialog bound to the activity-scoped ProfileVm. Each time the view inflates, it
 * clears the busy flag and empties searchQuery. If searchQuery is non-null, the submit button
 * writes formId into errorMessage, and it then dismisses the dialog either way.
 */
package com.ellavia.profile

import androidx.fragment.app.activityViewModels
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.profile.databinding.ProfileCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileSubmitCommentDialog : Hilt_ProfileSubmitCommentDialog<ProfileCommentBinding, ProfileVm>() {

    /**
     * Scoped to the host activity, so the errorMessage set here reaches anything else that
     * observes the same ProfileVm.
     */
    val viewModel: ProfileVm by activityViewModels()

    override fun createViewModel() = viewModel

    override val isTripDetailDialog = true

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.profile_comment

    override fun onViewInflated() {
        binding.profileVm = viewModel
        title = getString(com.ellavia.domain.R.string.comments)
        viewModel.isBusy = false
        viewModel.searchQuery.value = ""
        binding.submitButton.setSafeOnClickListener {
            viewModel.searchQuery.value?.let {
                viewModel.errorMessage.asMutable().value = viewModel.formId
            }
            dismiss()
        }
        viewModel.searchQuery.observe(viewLifecycleOwner) {
        }
    }
}
