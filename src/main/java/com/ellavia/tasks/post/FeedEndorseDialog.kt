/*
 * Shows an endorse dialog whose buttons, container tap and search field forward to FeedEndorseVm,
 * while LiveData from that view model drives the field and dismissal. All wiring happens once in
 * onViewInflated, after the binding exists. Every observer is tied to viewLifecycleOwner, so it
 * stops when the dialog's view is destroyed. Search triggers and search-text changes both pass
 * through a FeedEndorseObserver built per call with mode 1 or 2.
 */
package com.ellavia.tasks.post

import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaAutoCompleteField
import com.ellavia.tasks.databinding.DialogEndorseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedEndorseDialog : Hilt_FeedEndorseDialog<DialogEndorseBinding, FeedEndorseVm>() {

    /**
     * Created lazily on first access and scoped to this dialog, so the base class and the binding
     * share one instance.
     */
    private val viewModel: FeedEndorseVm by viewModels()

    public override fun createViewModel() = viewModel

    override val layoutRes: Int get() = R.layout.dialog_endorse

    /**
     * Each binding!! here relies on the binding being set before this callback runs.
     */
    override fun onViewInflated() {
        binding!!.setViewModel(viewModel)
        binding!!.positiveButton.setSafeOnClickListener {
            viewModel.submit()
        }

        binding!!.negativeButton.setSafeOnClickListener {
            dismiss()
        }

        binding!!.container.setSafeOnClickListener {
            viewModel.showSkills()
        }


        viewModel.submitSuccess.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.searchTrigger.observe(viewLifecycleOwner) {
            // Passes the field's text as it is when the trigger fires, not any value the event
            // carries.
            deBounceEmpSearch(binding!!.searchField)
        }
        viewModel.searchText.observe(viewLifecycleOwner) {
            // The emitted value is ignored; the current searchText value, which may be null, is
            // passed on instead.
            viewModel.callEmployeeSearch(viewModel.searchText.value)
        }
        viewModel.employeeSuggestions.observe(viewLifecycleOwner) { items ->
            binding!!.searchField.setSuggestions(items)
        }

        viewModel.clearTrigger.observe(viewLifecycleOwner) {
            binding!!.searchField.setValue("")
        }

        observeDialogs(viewModel)
    }

    /** Checks the typed colleague against the chosen one (the observer's check of the search text). */
    fun deBounceEmpSearch(field: EllaViaAutoCompleteField) = FeedEndorseObserver(this, 1).onChanged(field.getValue())

    /** Takes the colleague whose suggestion was picked and loads their skills (the observer's pick). */
    private fun FeedEndorseVm.callEmployeeSearch(text: String?) = FeedEndorseObserver(this@FeedEndorseDialog, 2).onChanged(text)

    companion object {
        const val DEFAULT_MODE = 0
    }
}
