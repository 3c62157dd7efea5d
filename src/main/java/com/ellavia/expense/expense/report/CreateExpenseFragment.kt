/*
 * Hosts an inner navigation graph for entering an expense and picks either the amount graph or the
 * mileage graph from the shared view model's expenseType. The navigation args decide the starting
 * type, whether the type switch is locked, and which receipt data goes into the start bundle.
 * navController2 and extrasBundle must be set before the expenseType observer is registered,
 * because LiveData delivers the current value as soon as the observer is attached. All view models
 * are activity-scoped, so onDestroy resets the shared fields.
 */
package com.ellavia.expense.expense.report

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.expense.databinding.FragmentCreateExpenseBinding
import com.ellavia.expense.expense.model.CreateExpenseFrom
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateExpenseFragment : Hilt_CreateExpenseFragment<FragmentCreateExpenseBinding, CreateExpenseVm>() {

    /**
     * Activity-scoped, so the same instance is shared with other screens of the activity and keeps
     * its values after this fragment is gone.
     */
    val viewModel: CreateExpenseVm by activityViewModels()
    public override fun createViewModel() = viewModel
    val chooseExpenseDialogVm = activityViewModels<ChooseExpenseDialogVm>()
    val createReportVm = activityViewModels<CreateReportVm>()

    private val isTopLevel = true
    override val useFullScreenLayout: Boolean = isTopLevel
    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.fragment_create_expense

    private val argsLazy = navArgs<CreateExpenseFragmentArgs>()
    val args get() = argsLazy.value

    /**
     * Controller of the inner NavHostFragment, which the expenseType observer uses to swap graphs.
     */
    lateinit var navController2: NavController
    /**
     * Start arguments for the inner graph: "extras", "parsed-receipt-extras" and
     * "parsed-receipt-error-extras", each present only when the matching arg is non-null.
     */
    var extrasBundle: Bundle? = null

    override fun onViewInflated() {
        binding.vm = viewModel
        this.observeDialogs(viewModel)
        // Starting choice: VIA_SCAN_AMOUNT gives amount and every other source gives mileage. The
        // steps below may still override it.
        viewModel.expenseType.value =
            if (args.openFrom == CreateExpenseFrom.VIA_SCAN_AMOUNT) getString(R.string.amount) else getString(R.string.mileage)

        val navHostFragment =
            childFragmentManager.findFragmentById(com.ellavia.android.R.id.inner_host_fragment) as NavHostFragment
        navController2 = navHostFragment.navController

        extrasBundle = Bundle().apply {
            args.receipt?.let { putParcelable("extras", it) }
            args.parsedReceipt?.let { putParcelable("parsed-receipt-extras", it) }
            args.parsingError?.let { putParcelable("parsed-receipt-error-extras", it) }
        }
        if (args.parsingError != null)
            binding.parsingErrorBox.show()
        else
            binding.parsingErrorBox.hide()
        // Opening from a location forces mileage, stores the trip id (empty when null), and dims
        // and locks the type switch.
        if (args.openFrom == CreateExpenseFrom.LOCATION) {
            viewModel.expenseType.value = getString(R.string.mileage)
            viewModel.locationText = args.tripId.orEmpty()
            binding.typeRadioGroup.setBtnClickable(false)
            binding.typeRadioGroup.setAlpha(0.5f)
        }
        viewModel.sourceType.value = args.openFrom
        // A receipt decides last. A categoryType of "KM" in any case gives mileage, and anything
        // else, including null, gives amount. For example, a receipt with "km" opened via
        // VIA_SCAN_AMOUNT ends on mileage.
        if (args.receipt != null) {
            binding.typeRadioGroup.setAlpha(0.5f)
            viewModel.isAmountEditable.value = false
            viewModel.expenseType.value =
                if (args.receipt?.categoryType.equals("KM", ignoreCase = true)) getString(R.string.mileage) else getString(
                    R.string.amount
                )
        }

        // Each change replaces the inner graph. A value matching neither string resource leaves
        // the current graph unchanged.
        // The graph is set once, with the start arguments (set a second time without them, the page
        // started without its receipt).
        viewModel.expenseType.observe(viewLifecycleOwner) {
            // Matches against localized string resources, so a raw value is ignored unless it
            // equals one of them.
            when (it) {
                getString(R.string.amount) -> {//amount
                    navController2.navInflater
                        .inflate(R.xml.amount).also { graph ->
                            extrasBundle?.let { bundle -> navController2.setGraph(graph, bundle) }
                        }
                }
                getString(R.string.mileage) -> {//mileage
                    navController2.navInflater
                        .inflate(R.xml.mileage).also { graph ->
                            extrasBundle?.let { bundle -> navController2.setGraph(graph, bundle) }
                        }
                }
            }
        }

        // Also fires with the current value when registered. False dims and locks the type switch,
        // and true restores full alpha and clickability.
        viewModel.isAmountEditable.observe(viewLifecycleOwner) {
            if (it)
                binding.typeRadioGroup.apply { setAlpha(1f); setBtnClickable(true) }
            else
                binding.typeRadioGroup.apply { setAlpha(0.5f); setBtnClickable(false) }
        }


        // Mirrors the submitting flag in the inline progress bar and in the delegate's progress
        // dialog. False dismisses the delegate's dialog.
        viewModel.isSubmitting.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
            if (it) {
                viewModel.showProgress()
            } else {
                viewModel.dismissDialog()
            }
        }
    }

    var flag = true
    /**
     * Resets the activity-scoped state before super so the next instance of this screen starts
     * from the defaults.
     */
    override fun onDestroy() {
        with(viewModel) {
            isSubmitting.value = false
            expenseType.value = "amount"
            locationText = null
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
