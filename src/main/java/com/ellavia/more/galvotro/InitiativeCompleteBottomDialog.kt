/*
 * Shows a bottom sheet for a completed initiative, passing the initiative detail from the
 * navigation arguments into its own view model. Close only dismisses the sheet. Confirm hands the
 * same detail to the activity-scoped goals view model, then dismisses.
 */
package com.ellavia.more.galvotro

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.more.databinding.BottomDialogInitiativeCompleteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InitiativeCompleteBottomDialog :
    Hilt_InitiativeCompleteBottomDialog<BottomDialogInitiativeCompleteBinding, InitiativeCompleteVm>() {

    private val vm by viewModels<InitiativeCompleteVm>()

    /**
     * Scoped to the activity, so the feedback request outlives this dialog.
     */
    private val goalsVm by activityViewModels<GoalsInitiativeVm>()

    private val args by navArgs<InitiativeCompleteBottomDialogArgs>()

    override val layoutRes: Int
        get() = R.layout.bottom_dialog_initiative_complete

    override fun createViewModel() = vm

    override fun onViewInflated() {
        // Must run before anything reads the lateinit field.
        vm.initiativeDetail = args.initiativeDetail
        binding.closeButton.setSafeOnClickListener {
            dismiss()
        }
        binding.confirmButton.setSafeOnClickListener {
            goalsVm.showRequestFeedBack(args.initiativeDetail)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment needs setStyle called before its dialog is created, so it is set here.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
}
