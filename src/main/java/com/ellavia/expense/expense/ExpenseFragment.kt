/*
 * Shows the expense entry menu, styled with the bottom sheet dialog theme, where each button
 * navigates to quick mileage, quick amount, receipt scanning for mileage or amount, or report
 * creation. The view model is created lazily by viewModels, and every createViewModel call returns
 * that same instance. Quick entries and report creation first store the expense request title in
 * it. Opening the menu with openFrom set to LOCATION forwards straight to the create expense
 * screen with the trip id.
 */
package com.ellavia.expense.expense

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.expense.databinding.FragmentExpenseBinding
import com.ellavia.expense.expense.model.CreateExpenseFrom

class ExpenseFragment : Hilt_ExpenseFragment<FragmentExpenseBinding, ExpenseVm>() {

    private val viewModel by viewModels<ExpenseVm>()
    val args by navArgs<ExpenseFragmentArgs>()
    override val layoutRes get() = R.layout.fragment_expense

    override fun createViewModel() = viewModel

    override fun onViewInflated() = with(binding) {
        createViewModel()
        releaseViews()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // rebuilt view does not stack duplicate observers.
        createViewModel().featureStatus.observe(viewLifecycleOwner) {
            MatcherDynamic(this@ExpenseFragment).featureMatcherExpense(it)
        }

        // This runs during view setup, so a LOCATION caller moves on to create expense with
        // args.tripId without a button press.
        if (args.openFrom == CreateExpenseFrom.LOCATION) {
            val action = (ExpenseFragmentDirections.actionTripToFragmentCreateExpense(
                openFrom = CreateExpenseFrom.LOCATION, tripId = args.tripId
            ))
            navController.safeNavigate(action)
        }

        quickMileage.setSafeOnClickListener {
            createViewModel().updateRequest(getString(RequestType.EXPENSE.titleRes))
            navController.safeNavigate(
                ExpenseFragmentDirections.actionFragmentExpenseToFragmentQuickExpense(
                    args.requestTypeId,
                    ExpenseType.QUICK_MILEAGE
                )
            )
        }

        // Both scan buttons open the same destination and differ only in the CreateExpenseFrom
        // value passed. Unlike the quick entries, they leave the request title unchanged.
        scanReceiptMileage.setSafeOnClickListener {
            navController.safeNavigate(
                ExpenseFragmentDirections.actionFragmentExpenseToFragmentPelneRix(
                    CreateExpenseFrom.VIA_SCAN_MILEAGE
                )
            )
        }

        scanReceiptAmount.setSafeOnClickListener {
            navController.safeNavigate(
                ExpenseFragmentDirections.actionFragmentExpenseToFragmentPelneRix(
                    CreateExpenseFrom.VIA_SCAN_AMOUNT
                )
            )
        }
        quickAmount.setSafeOnClickListener {
            createViewModel().updateRequest(getString(RequestType.EXPENSE.titleRes))
            navController.safeNavigate(
                ExpenseFragmentDirections.actionFragmentExpenseToFragmentQuickExpense(
                    args.requestTypeId,
                    ExpenseType.QUICK_AMOUNT
                )
            )
        }

        createReport.setSafeOnClickListener {
            createViewModel().updateRequest(getString(RequestType.EXPENSE.titleRes))
            navController.safeNavigate(
                ExpenseFragmentDirections.actionFragmentExpenseToFragmentCreateReport(
                    args.requestTypeId
                )
            )
        }
    }

    companion object {
        const val ARG_INDEX = 0
    }

    /**
     * setStyle has to run before the dialog is created, so it is set here in onCreate, ahead of
     * view inflation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

}
