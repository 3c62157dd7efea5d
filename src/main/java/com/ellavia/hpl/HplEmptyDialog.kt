/*
 * Works as a routing step with no content of its own. Once the view is inflated, it connects
 * dialog observers to the view model. It then reads the passed contest data and either navigates
 * on to the matching HPL dialog or dismisses itself.
 */
package com.ellavia.hpl

import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.DialogType
import com.ellavia.hpl.databinding.HplEmptyDialogBinding
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HplEmptyDialog : Hilt_HplEmptyDialog<HplEmptyDialogBinding, HplResultDialogVm>() {
    override val layoutRes: Int = R.layout.hpl_empty_dialog
    private val viewModel by viewModels<HplResultDialogVm>()
    private val navArgsLazy by navArgs<HplEmptyDialogArgs>()

    override fun createViewModel() = viewModel

    override fun onViewInflated() {
        observeDialogs(viewModel)
        // HPL and HPL_RESULT each forward the same hplContest argument, but only when their own
        // list is non-empty, so the next dialog is not opened with nothing to show. Empty data or
        // any other type just dismisses.
        when (navArgsLazy.hplContest.dialogType) {
            DialogType.HPL -> {
                if (navArgsLazy.hplContest.contests.isNotEmpty()) {
                    navController.navigate(
                        HplEmptyDialogDirections.actionHplEmptyDialogToHplDialog(
                            navArgsLazy.hplContest
                        )
                    )
                } else dismiss()
            }
            // The banner route passes no arguments and has no emptiness check.
            DialogType.HPL_BANNER -> {
                navController.navigate(ActionOnlyNavDirections(R.id.action_hpl_empty_dialog_to_hplBannerDialog))
            }
            DialogType.HPL_RESULT -> {
                if (navArgsLazy.hplContest.contestsResult.isNotEmpty()) {
                    navController.navigate(
                        HplEmptyDialogDirections.actionHplEmptyDialogToHplResultDialog(
                            navArgsLazy.hplContest
                        )
                    )
                } else dismiss()
            }
            else -> {
                dismiss()
            }
        }
    }


}
