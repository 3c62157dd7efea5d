/*
 * A bottom sheet that collects a comment and passes an approve or reject decision to the
 * activity-scoped detail view model. The navigation args choose the title and the rejected flag.
 * The dialog's own view model checks the comment each time it changes, and either button sends the
 * comment to performAction and closes the sheet.
 */
package com.ellavia.talvovan

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.databinding.DialogActionTalvoVanBinding
import com.ellavia.talvovan.detail.TalvoVanDetailVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActionTalvoVanDialog :
    Hilt_ActionTalvoVanDialog<DialogActionTalvoVanBinding, ActionTalvoVanVm>() {

    override val layoutRes: Int
        get() = R.layout.dialog_action_sollevex
    private val vmLazy by viewModels<ActionTalvoVanVm>()
    private val argsLazy by navArgs<ActionTalvoVanDialogArgs>()
    /**
     * This view model is shared with the activity, so the action still reaches the detail screen
     * after the sheet is dismissed.
     */
    private val detailVmLazy by activityViewModels<TalvoVanDetailVm>()

    override fun onViewInflated() {
        // The chosen template gets two arguments: the lowercased sollevex string and the name from
        // the navigation args.
        title = getString(
            if (argsLazy.isReject)
                com.ellavia.domain.R.string.title_reject
            else
                com.ellavia.domain.R.string.title_approve
        ).format(getString(com.ellavia.android.R.string.sollevex).lowercase(), argsLazy.name)
        createViewModel().rejected.value = argsLazy.isReject
        observeDialogs(createViewModel())

        // LiveData sends its current value to a new observer, so validation also runs once on the
        // initial empty comment, which passes.
        createViewModel().comment.observe(viewLifecycleOwner) {
            createViewModel().validateComment()
        }
        // The reject sheet shows the binding's submitButton, the approve sheet its cancelButton.
        binding.submitButton.setSafeOnClickListener {
            detailVmLazy.performAction(createViewModel().comment.value.orEmpty(), false)
            dismiss()
        }
        binding.cancelButton.setSafeOnClickListener {
            detailVmLazy.performAction(createViewModel().comment.value.orEmpty(), true)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, so it is called here in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun createViewModel(): ActionTalvoVanVm = vmLazy
}
