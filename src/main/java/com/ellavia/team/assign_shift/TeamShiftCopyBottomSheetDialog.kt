/*
 * Shows a non-cancelable bottom sheet asking whether to copy a shift, with wording chosen by the
 * isFromAttendance argument. Submit writes true and cancel writes false to the activity-scoped
 * TeamSharedViewModel's selectTabEvents, then each dismisses, so the answer reaches other screens
 * in that activity.
 */
package com.ellavia.team.assign_shift

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.team.TeamSharedViewModel
import com.ellavia.team.databinding.CopyShiftDialogBinding

class TeamShiftCopyBottomSheetDialog : BaseBottomSheetDialogFragment<CopyShiftDialogBinding, BaseVm>() {

    val copyShiftViewModel by viewModels<TeamCopyShiftVm>()
    private val sharedViewModel by activityViewModels<TeamSharedViewModel>()

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.copy_shift_dialog

    /**
     * Returns the same fragment-scoped instance that onViewInflated binds as vm.
     */
    override fun createViewModel(): BaseVm = copyShiftViewModel

    override val cancelable: Boolean
        get() = false

    override fun onViewInflated() {
        // Forced non-null, so this relies on being called only after the layout is inflated.
        val dialogBinding = binding!! as CopyShiftDialogBinding

        dialogBinding.apply {
            vm = copyShiftViewModel

            descriptionText.text = getString(
                if (args.isFromAttendance) {
                    com.ellavia.domain.R.string.do_you_want_to_copy_the_same_msg
                } else {
                    com.ellavia.domain.R.string.do_you_want_to_copy_the_shift_msg
                }
            )

            btnSubmit.setSafeOnClickListener {
                sharedViewModel.selectTabEvents.asMutable().value = true
                dismiss()
            }

            btnCancel.setSafeOnClickListener {
                sharedViewModel.selectTabEvents.asMutable().value = false
                dismiss()
            }
        }
    }

    /**
     * navArgs is lazy, so declaring it after its use in onViewInflated is fine.
     */
    private val args by navArgs<TeamShiftCopyBottomSheetDialogArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            com.ellavia.android.R.style.CustomBottomSheetDialogTheme
        )
    }

}
