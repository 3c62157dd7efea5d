/*
 * Shows a dialog that collects an optional comment for approving or rejecting an asset, then hands
 * the decision to the activity-scoped inbox view model. The nav argument's isReject flag picks the
 * title and is copied into this dialog's own view model. Each change to the comment re-runs
 * validation, which enables or disables the action button. The action button reports true and the
 * secondary button reports false, both passing the current comment (empty if null) before
 * dismissing.
 */
package com.ellavia.asset.inbox

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.asset.databinding.DialogActionAssetBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ActionAssetDialog : Hilt_ActionAssetDialog<DialogActionAssetBinding, ActionAssetVm>() {

    private val dialogVm by viewModels<ActionAssetVm>()
    /**
     * Scoped to the hosting activity, so the action call reaches state that outlives this dialog
     * after dismiss.
     */
    private val inboxVm by activityViewModels<InboxAssetVm>()
    private val argsLazy by navArgs<ActionAssetDialogArgs>()

    override val layoutRes: Int get() = R.layout.dialog_action_asset

    fun getCreateViewModel() = dialogVm

    override fun createViewModel() = dialogVm

    override fun onViewInflated() {
        // The title resource is a format string taking the lower-cased asset label and the name
        title = String.format(
            getString(if (argsLazy.isReject) com.ellavia.domain.R.string.title_reject else com.ellavia.domain.R.string.title_approve),
            getString(R.string.asset).lowercase(Locale.ROOT),
            argsLazy.name
        )
        getCreateViewModel().isReject.value = argsLazy.isReject
        observeDialogs(getCreateViewModel())
        // LiveData delivers its current value on observe, so the button state is set once right
        // away and again on every edit.
        getCreateViewModel().comment.observe(viewLifecycleOwner) {
            binding.actionButton.isEnabled = getCreateViewModel().validateComment()
        }
        binding.secondaryButton.setSafeOnClickListener {
            inboxVm.action(false, getCreateViewModel().comment.value.orEmpty())
            dismiss()
        }

        binding.actionButton.setSafeOnClickListener {
            inboxVm.action(true, getCreateViewModel().comment.value.orEmpty())
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built, or the theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
}
