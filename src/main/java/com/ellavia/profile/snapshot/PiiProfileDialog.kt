package com.ellavia.profile.snapshot

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.profile.databinding.FragmentPiiBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The data-privacy consent sheet that the snapshot screen opens once the stand-in asks for the
 * employee's consent: it shows the employee's name, e-mail and phone from the shared SnapshotVm,
 * and Submit, enabled once the agreement is ticked, sends the consent with the comment.
 */
@AndroidEntryPoint
class PiiProfileDialog : Hilt_PiiProfileDialog<FragmentPiiBinding, SnapshotVm>() {

    private val viewModel: SnapshotVm by activityViewModels()

    override val layoutRes: Int get() = R.layout.fragment_pii
    override fun createViewModel() = viewModel

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        binding.hobPrevious.setSafeOnClickListener { dismiss() }
        binding.hobSubmit.setSafeOnClickListener {
            viewModel.apiAction(SnapShotsRequestType.PII_SUBMIT)
            dismiss()
        }
    }
}
