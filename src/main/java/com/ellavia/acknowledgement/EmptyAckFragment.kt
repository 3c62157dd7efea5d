/*
 * Shows an empty dialog layout and, once its view is inflated, forwards to the acknowledgement
 * screen matching the navigation argument's type. The LETTER, HR_HANDBOOK and ASSET routes pass
 * the task item on in an argument bundle and skip navigation when it is null; PROFILE opens the
 * signature sheet instead.
 */
package com.ellavia.acknowledgement

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.acknowledgement.handbook.AckOfHrHandbookFragmentArgs
import com.ellavia.acknowledgement.letter.AckOfLetterFragmentArgs
import com.ellavia.android.R
import com.ellavia.dialog.base.BaseDialogViewModel
import com.ellavia.dialog.databinding.DialogEmptyBinding
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptyAckFragment : Hilt_EmptyAckFragment<DialogEmptyBinding, BaseDialogViewModel>() {
    /**
     * Handed to the base class through createViewModel.
     */
    private val viewModel by viewModels<BaseDialogViewModel>()
    private val argsLazy by navArgs<EmptyAckFragmentArgs>()

    override val layoutRes: Int
        get() = R.layout.dialog_empty

    override fun createViewModel(): BaseDialogViewModel {
        return viewModel
    }

    override fun onViewInflated() {
        when (argsLazy.type) {
            AckType.LETTER -> {
                // A null task item means no navigation and no dismissal, so the empty dialog stays
                // shown.
                argsLazy.taskItem?.let {
                    navController.navigate(
                        R.id.action_to_ack_of_letter, AckOfLetterFragmentArgs.Builder(it).build().toBundle()
                    )
                }
            }

            AckType.HR_HANDBOOK -> {
                val args = argsLazy.taskItem ?: return
                navController.navigate(
                    R.id.action_to_ack_of_hr_handbook, AckOfHrHandbookFragmentArgs.Builder(args).build().toBundle()
                )
            }

            AckType.ASSET -> {
                val args = argsLazy.taskItem ?: return
                navController.navigate(
                    R.id.action_to_ack_of_asset, AckOfHrHandbookFragmentArgs.Builder(args).build().toBundle()
                )
            }

            AckType.PROFILE -> {
                // Only the type is passed on here; taskItem is ignored even when present.
                navController.navigate(
                    EmptyAckFragmentDirections.actionTakeSignatureBottomSheetDialog(argsLazy.type)
                )
            }

           else -> dismiss()
        }
    }
}
