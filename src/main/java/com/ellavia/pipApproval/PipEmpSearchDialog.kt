/*
 * Searches employees and hands the clicked one to an activity-scoped view model before closing.
 * The search model lives with this fragment, while the evaluation and one-on-one models are shared
 * with the activity, so values the listener writes survive the dismiss. Typed text reaches
 * PipEmpSearchVm.search through the searchQuery mediator, and its loading flag veils the results
 * list.
 */
package com.ellavia.pipApproval

import androidx.fragment.app.activityViewModels
import com.ellavia.pip.databinding.PipEmpSearchBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.essentials.ui.adapter.SearchAdapter
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PipEmpSearchDialog : Hilt_PipEmpSearchDialog<PipEmpSearchBinding, PipEmpSearchVm>() {

    private val searchVm by viewModels<PipEmpSearchVm>()
    private val evaluationVm by activityViewModels<PipInitiativeEvaluationVm>()
    private val oneOnOneVm by activityViewModels<PipOneOnOneVm>()
    private val args: PipEmpSearchDialogArgs by navArgs()

    override val layoutRes = R.layout.pip_emp_search

    override fun createViewModel(): PipEmpSearchVm {
        return searchVm
    }

    override fun onViewInflated() {
        showKeyboard()
        binding.viewModel = searchVm

        with(binding.resultsList) {
            setAdapter(SearchAdapter(listener))
            configure(R.layout.shimmer_inbox_list_item)
        }

        // A mediator rejects re-adding the same source with a different observer, so the earlier
        // lambda is dropped first, since the fragment-scoped model can outlive a recreated view.
        searchVm.searchQuery.removeSource(searchVm.queryInput)
        searchVm.searchQuery.addSource(searchVm.queryInput) { searchVm.search(it) }
        // The mediator only forwards query changes while it has an active observer
        searchVm.searchQuery.observe(viewLifecycleOwner) { }

        searchVm.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.resultsList.veil() else binding.resultsList.unVeil()
        }
    }

    private val listener = OnItemClickListener<Employee> { item ->
        val employee = item
        hideKeyboard()
        val pipEmployee = String.format(
            getString(com.ellavia.domain.R.string.joiner_name_with_code_search_profile),
            employee.employeeName, employee.employeeCode
        )

        // The initiative flow only stores the employee and shows the name in remarks, while the
        // other flow fills the request fields and then revalidates.
        if (args.isInitiative) {
            evaluationVm.employee = employee
            evaluationVm.remarks.value = employee.employeeName
        } else {
            oneOnOneVm.oneOnOnePIPData.apply {
                employeeNameRequest = employee.employeeName
                employeeCodeRequest = employee.employeeCode
                imageVirtualPathRequest = employee.imageVirtualPath
                requestToEmployee = employee.employeeId
            }
            // The value is the formatted name-and-code text followed by "#" and the code again.
            oneOnOneVm.employee.value = pipEmployee + "#" + employee.employeeCode
            oneOnOneVm.validateInputs()
        }

        // Dismissal comes last, after the chosen shared model is updated.
        dismiss()
    }
}
