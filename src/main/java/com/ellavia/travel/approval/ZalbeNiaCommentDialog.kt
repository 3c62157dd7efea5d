/*
 * Collects remarks for an approval decision on the activity-scoped ZalbeNiaVm and builds its title
 * from isApproved and the task's employee name. Each button passes the current remarks to
 * approveAction and then dismisses the dialog, and an observer on remarks keeps both buttons in
 * step with the text.
 */
package com.ellavia.travel.approval

import androidx.fragment.app.activityViewModels
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.travel.databinding.ZalbeNiaCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZalbeNiaCommentDialog : Hilt_ZalbeNiaCommentDialog<ZalbeNiaCommentBinding, ZalbeNiaVm>() {

    private val viewModel by activityViewModels<ZalbeNiaVm>()

    override val layoutRes: Int get() = com.ellavia.android.R.layout.travel_approval_comment

    override fun createViewModel(): ZalbeNiaVm = viewModel

    override fun onViewInflated() {
        binding.viewModel = viewModel
        // Only an explicit false picks the reject title, so a null isApproved is titled as an
        // approval.
        title =
            getString(if (viewModel.isApproved.value != false) com.ellavia.domain.R.string.title_approve_normal else com.ellavia.domain.R.string.title_reject_normal)
                .format(viewModel.taskItem.employeeName)
        binding.btnApprove.setSafeOnClickListener {
            // Null remarks skip the action, but the dialog still dismisses.
            viewModel.remarks.value?.let {
                viewModel.approveAction(it)
            }
            dismiss()
        }
        binding.btnReject.setSafeOnClickListener {
            viewModel.remarks.value?.let { viewModel.approveAction(it) }
            dismiss()
        }
        // Buttons are only usable once some remarks have been entered
        viewModel.remarks.observe(viewLifecycleOwner) {
            // Empty or whitespace-only remarks also disable both buttons.
            binding.btnApprove.isEnabled = !it.isNullOrBlank()
            binding.btnReject.isEnabled = !it.isNullOrBlank()
        }
    }

    companion object {
        const val requestCode = 0
    }
}
