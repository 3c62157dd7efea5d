/*
 * Manages a dialog where the user builds a list of rating-formula rows, each with a from, to and
 * display scale, and submits them through CustomizeTargetVm. onViewInflated copies the navigation
 * arguments into the view model, seeds one row and launches init. Tapping titleText appends a row,
 * the adapter's item click removes one, and the save button starts submitTarget. The view model's
 * isFilterLoaded result then either dismisses the dialog or shows a toast.
 */
package com.ellavia.goals.creategoal

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.domain.model.goals.CustomRatingFormulaDetails
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.goals.databinding.ViewDialogCustomizeTargetBinding
import kotlinx.coroutines.launch

class CreateCustomizeTargetDialog :
    Hilt_CreateCustomizeTargetDialog<ViewDialogCustomizeTargetBinding, CustomizeTargetVm>() {
    companion object {
        /**
         * Serves as the customRatingCodeId of every new row and as the list index of the one row
         * left after a removal.
         */
        private const val DEFAULT_INDEX = 0
    }
    private val cancellable: Boolean = true

    /**
     * Always true, because it returns the fixed cancellable field.
     */
    override val isTripDetailDialog: Boolean
        get() = cancellable

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.view_dialog_customize_target

    /**
     * Returns the same fragment-scoped instance on every call, so all the calls below share one
     * state.
     */
    override fun createViewModel(): CustomizeTargetVm = customizeTargetViewModel

    val customizeTargetViewModel by viewModels<CustomizeTargetVm>()
    private val createNewGoalViewModel: CreateNewGoalVm by activityViewModels()
    private val navArgs: CreateCustomizeTargetDialogArgs by navArgs()

    override fun onViewInflated() {

        binding.setViewModel(createViewModel())
        title = getString(R.string.review_rating_formula)
        binding!!.targetList.adapter = CustomTargetItemAdapter(itemClickListener, viewLifecycleOwner)

        // A null requestType becomes an empty keyword.
        createViewModel().filterKeyword = navArgs.requestType ?: ""
        createViewModel().filterId = navArgs.requestId
        // The seeded row has isShowRemoveIcon false, so the first row shows no remove icon.
        createViewModel().formulaDetails.asMutable().value =
            mutableListOf(
                CustomRatingFormulaDetails(
                    customRatingCodeId = DEFAULT_INDEX,
                    fromRatingScale = "",
                    toRatingScale = "",
                    displayRatingScale = "",
                    isShowRemoveIcon = false,
                )
            )

        // Runs in the view model's scope, not the view's lifecycle scope.
        createViewModel().viewModelScope.launch {
            createViewModel().init()
        }

        observeDialogs(createViewModel())

        binding.titleText.setSafeOnClickListener {
            // At most 20 formula rows can be added
            if ((createViewModel().formulaDetails.value ?: emptyList()).size < 20) {
                // Reads the list again inside the size check, with null treated as empty.
                val details = createViewModel().formulaDetails.value ?: emptyList()
                createViewModel().formulaDetails.asMutable().value = details.map {
                    // Copies each row's live values into its plain fields, with null becoming "".
                    // Text typed so far therefore survives when the list is replaced.
                    it.copy(
                        customRatingCodeId = it.customRatingCodeId,
                        fromRatingScale = it.fromRatingScaleVal.value ?: "",
                        toRatingScale = it.toRatingScaleVal.value ?: "",
                        displayRatingScale = it.displayRatingScaleVal.value ?: "",
                    )
                }.toMutableList().apply {

                    // The appended row is marked with isShowRemoveIcon = true, unlike the initial row
                    // seeded in onViewInflated.
                    add(
                        CustomRatingFormulaDetails(
                            customRatingCodeId = DEFAULT_INDEX,
                            fromRatingScale = "",
                            toRatingScale = "",
                            displayRatingScale = "",
                            isShowRemoveIcon = true,
                        )
                    )
                }
            }
        }

        // True closes this dialog (the filters reloaded after a save); false leaves the dialog
        // open and shows a toast.
        createViewModel().isFilterLoaded.observe(viewLifecycleOwner) {
            if (it) {
                dismiss()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Failed To load details.Please Try Again.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Progress is shown before the coroutine starts, so it appears even while submitTarget is
        // suspended.
        binding.saveButton.setSafeOnClickListener {
            createViewModel().showProgress()
            createViewModel().viewModelScope.launch {
                createViewModel().submitTarget()
            }
        }
    }


    /**
     * Removes every row whose id matches the clicked item. For example, removing B from rows A and
     * B leaves only A, reset to hide its remove icon. Removing one row from three leaves two rows
     * with their flags unchanged.
     */
    private val itemClickListener = OnItemClickListener<CustomRatingFormulaDetails> { item ->
        val customRatingFormulaDetails = item as CustomRatingFormulaDetails
        val details = (createViewModel().formulaDetails.value ?: emptyList()).filterNot {
            it.id == customRatingFormulaDetails.id
        }.toMutableList()
        // A single remaining row is reset to the initial (non-added) state
        createViewModel().formulaDetails.asMutable().value =
            if (details.size == 1) mutableListOf(details[DEFAULT_INDEX].copy(isShowRemoveIcon = false)) else details
    }
}
