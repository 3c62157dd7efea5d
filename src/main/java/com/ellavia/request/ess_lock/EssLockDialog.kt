/*
 * Dialog showing a lock message with task text taken from navigation arguments; Cancel dismisses
 * it, and the task button triggers a bottom-tab selection through the activity-scoped view model.
 */
package com.ellavia.request.ess_lock

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.essentials.MainActivityVm
import com.ellavia.essentials.databinding.ViewEssLockBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EssLockDialog : Hilt_EssLockDialog<ViewEssLockBinding, BaseVm>() {

    private val viewModel: EssLockVm by viewModels()
    private val args: EssLockDialogArgs by navArgs()
    /**
     * Activity-scoped, so the event reaches the view model instance shared with the host activity.
     */
    private val mainActivityVm: MainActivityVm by activityViewModels()

    override val layoutRes: Int get() = com.ellavia.android.R.layout.view_ess_lock

    override fun createViewModel(): BaseVm = viewModel

    @SuppressLint("SetTextI18n")
    override fun onViewInflated() {
        // Throws if the binding is still null when this runs.
        val binding = binding!! as ViewEssLockBinding
        binding.btnCancel.setSafeOnClickListener {
            dismiss()
        }
        // With empty text the layout's own description stays; otherwise the text fills the
        // resource string's format placeholder.
        if (args.text.isNotEmpty()) {
            binding.secondDescriptionText.text = String.format(
                getString(com.ellavia.domain.R.string.you_have_to_complete_following_task),
                args.text
            )
        }
        binding.btnGotoTask.setSafeOnClickListener {
            mainActivityVm.selectBottomTabEvent()
        }
    }
}
