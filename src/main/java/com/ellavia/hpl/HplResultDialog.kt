/*
 * Shows one contest result in a dialog, and when the dialog is destroyed either queues the
 * remaining results as a new HPL_RESULT dialog or asks the activity view model to process the next
 * dialog. On inflation the view model loads its data from the navigation args. The icon closes the
 * dialog, the underlined share link opens the LinkedIn graph, and the action button opens a
 * company page.
 */
package com.ellavia.hpl

import android.graphics.Paint
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.DialogModel
import com.ellavia.domain.model.DialogType
import com.ellavia.domain.model.hpl.HplContest
import com.ellavia.essentials.MainActivityVm
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.hpl.databinding.HplResultDialogBinding
import com.ellavia.linkedin.ShareListDialogArgs

class HplResultDialog : Hilt_HplResultDialog<HplResultDialogBinding, BaseVm>() {

    companion object {
        /**
         * Position of the result shown now; onDestroy removes it from the list before queuing the
         * rest.
         */
        const val DEFAULT_INDEX = 0
    }

    override val layoutRes = R.layout.hpl_result_dialog

    private val viewModel: HplResultDialogVm by viewModels()
    private val activityViewModel: MainActivityVm by activityViewModels()

    private val args: HplResultDialogArgs by navArgs()

    override fun createViewModel(): BaseVm {
        return viewModel
    }

    override fun onViewInflated() {
        observeDialogs(viewModel)
        viewModel.fetchData(args)
        binding.ivIcon.setSafeOnClickListener {
            dismiss()
        }

        // OR-ing the flag adds the underline while keeping the paint flags already set.
        binding.includedTwenty.shareLinkedin.paintFlags =
            binding.includedTwenty.shareLinkedin.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.includedTwenty.shareLinkedin.setSafeOnClickListener {
            // Passes the first result's teamId, or -1 when there is no first result or its teamId
            // is null.
            navController.navigate(
                R.id.linkedin_nav_graph,
                ShareListDialogArgs.Builder(
                    null,
                    args.contest.contestsResult.firstOrNull()?.teamId
                        ?: -1
                ).build().toBundle()
            )
        }

        binding.btnAction.setSafeOnClickListener {
            openUrl("https://www.linkedin.com/company/example-company")
        }
    }

    override val useFullScreenLayout: Boolean
        get() = false

    override fun onDestroy() {
        try {
            // Show the remaining contest results as the next dialog, or move on to the next queued dialog
            val contestResultList = args.contest.contestsResult.toMutableList()
            // Guards removeAt, which throws on an empty list.
            if (contestResultList.isNotEmpty()) {
                contestResultList.removeAt(DEFAULT_INDEX)
            }
            // With three results, the first is shown and the other two are posted as a new dialog.
            // With one result, the list is now empty, so processDialogs runs instead.
            if (contestResultList.isNotEmpty()) {
                activityViewModel.dialogLiveData.asMutable().value = DialogModel(
                    dialogType = DialogType.HPL_RESULT,
                    hplContest = HplContest(DialogType.HPL_RESULT, contestsResult = contestResultList)
                )
            } else {
                activityViewModel.processDialogs()
            }
        } catch (e: Exception) {
        }
        // Runs after the queuing step, whether that step finished or threw.
        super.onDestroy()
    }
}
