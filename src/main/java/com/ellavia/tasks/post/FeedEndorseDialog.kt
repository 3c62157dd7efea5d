package com.ellavia.tasks.post

import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedEndorseDialog : Hilt_FeedEndorseDialog() {

    override val viewModel: FeedEndorseVm by viewModels()

    override fun getLayoutRes(): Int = R.layout.dialog_endorse

    override fun onViewInflated() {
        binding!!.viewModel = viewModel
        binding!!.hobSend.setSafeOnClickListener {
            viewModel.submit()
        }

        binding!!.hobCancel.setSafeOnClickListener {
            dismiss()
        }

        binding!!.clBadge.setSafeOnClickListener {
            viewModel.showSkills()
        }


        // Observing with the view lifecycle stops these callbacks once the view is destroyed, so
        // binding is not read afterwards.
        viewModel.submitSuccess.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.searchTrigger.observe(viewLifecycleOwner) {
            deBounceEmpSearch(binding!!.employeeEdit)
        }
        viewModel.searchText.observe(viewLifecycleOwner) {
            viewModel.callEmployeeSearch(viewModel.searchText.value)
        }
        viewModel.employeeSuggestions.observe(viewLifecycleOwner) { items ->
            binding!!.employeeEdit.setAdapter(AdapterMentionList(requireContext(),items))
            // Open the list right away so new suggestions appear without another keystroke.
            binding!!.employeeEdit.showDropDown()
        }

        viewModel.clearTrigger.observe(viewLifecycleOwner) {
            // Passing false skips autocomplete filtering, so clearing the field does not reopen
            // the suggestion list.
            binding!!.employeeEdit.setText("",false)
        }

        observeDialogs(viewModel)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
