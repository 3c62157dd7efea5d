/*
 * Shows the evaluation screen for one initiative, backed by a view model scoped to the activity so
 * other dialogs see the same state. On inflation it copies the employee and initiative ids from
 * the navigation arguments into the view model, turns the loader on and asks for feedback and
 * label details. The loader flag veils or unveils the details view. The seek bar mirrors its
 * progress into the view model on every move and sends a rating update only when a drag ends. The
 * buttons either navigate onward or start view model actions.
 */
package com.ellavia.pipApproval.evaluation

import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.galvotro.SeekBarDividerAdapter
import com.ellavia.more.galvotro.SeekbarDividerItem
import com.ellavia.pip.databinding.PipInitiativeEvaluationBinding
import pip.PipInitiativeEvaluationObserver

class PipInitiativeEvaluationDialog :
    Hilt_PipInitiativeEvaluationDialog<PipInitiativeEvaluationBinding, PipInitiativeEvaluationVm>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * The instance is shared with every fragment in the activity that asks for this type, such as
     * the feedback request dialog, so ids and data set here are visible there.
     */
    private val viewModel: PipInitiativeEvaluationVm by activityViewModels()

    private val navArgs: PipInitiativeEvaluationDialogArgs by navArgs()

    override val layoutRes: Int = R.layout.pip_initiative_evaluation

    fun closeOnOutsideTouch(): Boolean = true

    /**
     * Returns the same shared instance, so createViewModel() and viewModel are interchangeable in
     * this class.
     */
    public override fun createViewModel(): PipInitiativeEvaluationVm = viewModel

    override fun onViewInflated() {
        binding.viewModel = viewModel
        title = getString(com.ellavia.domain.R.string.initiative)

        viewModel.run {
            // The ids are set before the detail requests below, so they are in place when those
            // actions run.
            toEmployeeId = navArgs.employeeId
            initiativeRequestId = navArgs.initiativeId

            // The loader is raised before the requests start. The observer registered below gets
            // this current value first and veils the details at once.
            loaderState.asMutable().value = true
            performAction(InitiativeApiCode.FeedbackDetails, 0)
            performAction(InitiativeApiCode.LabelDetails, 0)
        }

        viewModel.loaderState.observe(viewLifecycleOwner) {
            if (it) binding.details.veil() else binding.details.unVeil()
        }

        binding.apply {
            // Sets the shimmer layout that veil() shows while data loads.
            details.configure(R.layout.shimmer_request_detail)

            scoreSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Fires for every progress change, whether or not fromUser is true, so the view
                // model always holds the bar's current position.
                override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                    //Just to update seekbar value in view model
                    createViewModel().completionPercent.value = seek.progress

                }

                override fun onStartTrackingTouch(seek: SeekBar) {
                }

                // The server call happens once per drag, when the touch is released, rather than
                // on each progress tick.
                override fun onStopTrackingTouch(seek: SeekBar) {
                    //Update rating on server
                    createViewModel().completionPercent.value = seek.progress
                    createViewModel().performAction(InitiativeApiCode.UpdateRating, 0)
                }
            })

            itemsRecycler.adapter = SeekBarDividerAdapter()
            val previewList = arrayListOf<SeekbarDividerItem>()
            // Builds ten range labels. For example, i = 0 gives "0" and "10", and i = 9 gives "90"
            // and "100".
            for (i in 0..9) {
                previewList.add(SeekbarDividerItem("${i * 10}", "${(i + 1) * 10}"))
            }
            (itemsRecycler.adapter as? SeekBarDividerAdapter)?.submitList(previewList)

            approved.setSafeOnClickListener {
                navController.navigate(
                    R.id.action_to_pip_confirmation_dialog
                )
            }

            reject.setSafeOnClickListener {
                createViewModel().performAction(InitiativeApiCode.SubmitAPI, 0)
            }

            remarksField.button.setSafeOnClickListener {
                createViewModel().showDatePicker()
            }

            // A success event unveils the details even if the loader flag has not been lowered.
            createViewModel().successEvent.observe(viewLifecycleOwner) {
                details.unVeil()
            }
            // The confirmation's "yes" opens the feedback request.
            createViewModel().feedbackEvent.observe(viewLifecycleOwner, PipInitiativeEvaluationObserver(this@PipInitiativeEvaluationDialog, 2))

            // The !! throws if initiativeDetailData has not loaded yet when the button is tapped.
            // The same holds for the activity log button below.
            comment.setSafeOnClickListener {
                navController.safeNavigate(
                    PipInitiativeEvaluationDialogDirections.actionToInitiativeCommentPipDialog(
                        createViewModel().initiativeDetailData.value!!
                    )
                )
            }

            tvViewActivityLog.setSafeOnClickListener {
                navController.safeNavigate(
                    PipInitiativeEvaluationDialogDirections.actionToActivityLogsPipDialog(
                        createViewModel().initiativeDetailData.value!!
                    )
                )
            }
        }

        observeDialogs(viewModel)
    }
}
