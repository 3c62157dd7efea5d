/*
 * Shows monthly leave ledger entries, received as navigation arguments, in a dialog styled as a
 * bottom sheet. onCreate applies the custom bottom-sheet theme, and onViewInflated then fills
 * LeaveDetailsVm's LiveData. It sets the month title and list when entries exist, or the empty
 * flag when there are none. The close button dismisses the dialog.
 */
package com.ellavia.more.leave

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.more.MonthlyLeaveLedger
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.more.databinding.BottomDialogLeaveDetailsBinding

class LeaveDetailsBottomDialog : Hilt_LeaveDetailsBottomDialog<BottomDialogLeaveDetailsBinding, BaseVm>() {

    override val layoutRes: Int = R.layout.bottom_dialog_leave_details
    private val viewModel: LeaveDetailsVm by viewModels()
    private val args: LeaveDetailsBottomDialogArgs by navArgs()

    /**
     * Returns the same instance as the viewModel delegate, so the base class and this dialog share
     * one LeaveDetailsVm.
     */
    override fun createViewModel(): BaseVm = viewModel

    override fun onViewInflated() {
        // Set up the details list adapter
        binding.detailsRecyclerView.adapter = LeaveDetailAdapter()

        val details = args.leaveDetails
        if (details.isNotEmpty()) {
            val firstItem = details[0]
            // The title comes only from the first entry, using the full month name pattern, so
            // later entries never change it.
            viewModel.monthTitle.value = DateTimeUtil.formatDate(firstItem.leaveDate, "MMMM")

            val dynamicList = ArrayList<MonthlyLeaveLedger>()
            dynamicList.clear()
            dynamicList.addAll(details)

            // Reset the list before posting the new entries
            viewModel.ledgerItems.asMutable().value = emptyList()
            // dynamicList is a new ArrayList, so the posted value is a different object from
            // args.leaveDetails.
            viewModel.ledgerItems.asMutable().value = dynamicList

        } else {
            // monthTitle keeps its "" default and ledgerItems stays unset; only the empty flag
            // changes.
            viewModel.isEmpty.value = true
        }

        binding.closeButton.setSafeOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            androidx.fragment.app.DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }
}
