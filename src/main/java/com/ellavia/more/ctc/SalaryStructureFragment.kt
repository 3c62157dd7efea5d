/*
 * Shows an employee's salary structure, using the employee id from the navigation arguments, and
 * covers the screen with a shimmer veil while the view model reports loading. If the view model's
 * password check says a password is needed, the screen is blurred and a password dialog opens. The
 * dialog's results come back through the activity-scoped shared view model, which is how the two
 * fragments talk. Those results are then turned into this view model's events, which pop the back
 * stack.
 */
package com.ellavia.more.ctc

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.MoreSharedViewModel
import com.ellavia.more.databinding.FragmentSalaryStructureBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.blurry.Blurry

@AndroidEntryPoint
class SalaryStructureFragment : Hilt_SalaryStructureFragment<FragmentSalaryStructureBinding, SalaryStructureVm>() {

    override val layoutRes: Int = R.layout.fragment_salary_structure

    override val viewModel: SalaryStructureVm by viewModels()
    private val navArgs: SalaryStructureFragmentArgs by navArgs()

    /**
     * Use this when data has to be shared between more fragments.
     */
    private val sharedViewModel by activityViewModels<MoreSharedViewModel>()

    override fun onPreBind() {
        binding.setViewModel(viewModel)
        binding.inititialShimmer.configure(R.layout.shimmer_request_detail)
        observeDialogs(viewModel)
        with(viewModel) {
            loading.observe(viewLifecycleOwner) { show ->
                if(show)
                    binding.inititialShimmer.veil()
                else{
                    binding.inititialShimmer.unVeil()
                }
            }
            // The id is set before checkPasswordSettings is called, so that call already has the
            // id from the navigation arguments.
            employeeId = navArgs.empId
            checkPasswordSettings()
        }

        // A toast event from the shared view model sets messageEvent, whose observer below pops
        // two destinations.
        sharedViewModel.toastEvents.observe(viewLifecycleOwner) {
            viewModel.messageEvent.asMutable().value = true
        }
        // The payload is turned into a string and submitted as the password. Setting
        // navigationEvent then removes the blur and pops one destination.
        sharedViewModel.navigationEvents.observe(viewLifecycleOwner) {
            viewModel.submitPassword(it.toString())
            viewModel.navigationEvent.asMutable().value = true
            viewModel.ctcEditable.value = true
        }
        viewModel.passwordRequiredEvent.observe(viewLifecycleOwner) {
          if(it){
              // Blur the screen behind the password dialog
              lifecycleScope.launchWhenStarted {
                  Blurry.with(requireContext())
                      .radius(10)
                      .async()
                      .animate(0)
                      .onto(binding.rootLayout)
                  viewModel.hideLoader()
              }
              navController.navigate(R.id.action_to_password_ctc_dialog)
          }else{
              // When no password is required, the loader is hidden and editing is enabled
              // directly, with no blur or dialog.
              viewModel.hideLoader()
              viewModel.ctcEditable.value = true
          }
        }

        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        // The pull-to-refresh spinner follows pendingDetailsFetch, so it stops when the view model
        // clears that flag.
        viewModel.pendingDetailsFetch.observe(viewLifecycleOwner) { refresh ->
            binding.swipeRefresh.isRefreshing = refresh
        }

        binding.backIcon.setSafeOnClickListener { navController.popBackStack() }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            Blurry.delete(binding.rootLayout)
            navController.popBackStack()
        }

        // Pops twice, leaving two destinations rather than one.
        viewModel.messageEvent.observe(viewLifecycleOwner) { navController.popBackStack()
            navController.popBackStack()
        }

        binding.filterBox.setSafeOnClickListener{
            viewModel.showFilterOption()
        }
    }

}
