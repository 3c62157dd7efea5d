/*
 * Runs the transfer screen for one employee, whose id comes from the navigation arguments. While
 * the view is started, it mirrors the view model's flows into the UI: change types, the nine
 * proposed org values and a close signal. Taps on the date, reason and each "new unit" row ask the
 * view model to open a picker. The two manager rows open a search dialog instead. Approve runs
 * validation and then submission, and reject closes the screen.
 */
package com.ellavia.transfer

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.domain.model.transfer.ChangeType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.transfer.databinding.FragmentTransferBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransferFragment : Hilt_TransferFragment<FragmentTransferBinding, TransferVm>() {

    /**
     * The same instance is handed to the base class through createViewModel, so the base class and
     * this fragment act on one view model.
     */
    private val vm by viewModels<TransferVm>()
    private val args by navArgs<TransferFragmentArgs>()
    /**
     * Scoped to the hosting activity, so it outlives this fragment, and every fragment of that
     * activity that requests it gets the same instance.
     */
    internal val sharedVm by activityViewModels<TransferSharedVm>()
    override val isTripDetailDialog: Boolean
        get() = true

    companion object {
        const val initialIndex = 0
    }

    fun requireBinding() = binding

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.fragment_transfer

    public override fun createViewModel(): TransferVm {
        return vm
    }

    override fun onPostInflate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors start each time the view reaches STARTED and are cancelled when it
            // falls below that state, so rows are not updated while the screen is stopped and
            // every flow is collected again on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // the change types and their detail rows, the picked managers, each picked name in
                // its row, and the screen closes once the proposal is accepted
                launch { vm.changeTypes.collect(TransferDataCollector(this@TransferFragment)) }
                launch { observeData3() }
                launch { observeData4() }
                with(binding) {
                    // Each pair binds one name flow to its row, and every emitted value replaces
                    // that row's newValue text.
                    listOf(
                        vm.businessUnitName to viewBusiness, vm.departmentName to viewDepartment,
                        vm.subDepartmentName to viewSubDepartment, vm.designationName to viewDesignation,
                        vm.gradeName to viewGrade, vm.levelName to viewLevel, vm.regionName to viewRegion,
                        vm.branchName to viewBranch, vm.subBranchName to viewSubBranch
                    ).forEach { (name, row) -> launch { name.collect { row.newValue.text = it } } }
                }
                // Any emitted event closes the screen; its content is ignored.
                launch { vm.events.collect { dismiss() } }
            }
        }
    }

    override fun onViewInflated() {
        vm.fetchEmployeeInfo(args.empId)
        with(binding!!) {
            val name = getString(R.string.transfer)
            title = name
            // The listener property is initialized when the fragment is constructed, so it is
            // already set here even though it is declared further down.
            recyclerView.adapter = ChangeTypeAdapter(listener)
            etDate.setSafeOnClickListener {
                vm.showDatePicker()
            }
            clReasons.setSafeOnClickListener {
                vm.showReasons()
            }
            viewBusiness.clNewUnit.setSafeOnClickListener {
                vm.showBusinessUnit()
            }
            viewDepartment.clNewUnit.setSafeOnClickListener {
                vm.showDepartments()
            }
            viewSubDepartment.clNewUnit.setSafeOnClickListener {
                vm.showSubDepartments()
            }
            viewDesignation.clNewUnit.setSafeOnClickListener {
                vm.showDesignations()
            }
            viewBranch.clNewUnit.setSafeOnClickListener {
                vm.showBranches()
            }
            viewSubBranch.clNewUnit.setSafeOnClickListener {
                vm.showSubBranches()
            }
            viewRegion.clNewUnit.setSafeOnClickListener {
                vm.showRegions()
            }
            viewGrade.clNewUnit.setSafeOnClickListener {
                vm.showGradeList()
            }
            viewLevel.clNewUnit.setSafeOnClickListener {
                vm.showLevelList()
            }
            viewReportingManager.clNewUnit.setSafeOnClickListener {
                // The first argument tells the search dialog which manager is being picked: true
                // for the reporting row and false for the functional row below.
                navController.safeNavigate(
                    TransferFragmentDirections.actionTransferSearchDialog(true, null)
                )
            }
            viewFunctionalManager.clNewUnit.setSafeOnClickListener {
                navController.safeNavigate(
                    TransferFragmentDirections.actionTransferSearchDialog(false, null)
                )
            }
            approved.setSafeOnClickListener {
                // Both calls always run, in this order, so submit runs after validate whatever
                // validate finds.
                vm.validate()
                vm.submit()
            }
            reject.setSafeOnClickListener {
                dismiss()
            }
            observeDialogs(vm)
        }
    }

    // Item is a pair of (checked, change type)
    private val listener = object :
        OnItemClickListener<Pair<Boolean, ChangeType>> {
        override fun onItemClick(item: Pair<Boolean, ChangeType>) {
            item as Pair<*, *>
            // The pair's order is flipped for the view model, which takes the change type first
            // and the checked flag second.
            vm.changeTypeListener(item.second as ChangeType, item.first as Boolean)
        }
    }
}
