/*
 * Observers for an initiative filter dialog. The query observer reads either the reportee or the
 * reviewer selection, depending on isReporteeMode. It then either clears that mode's options or
 * launches a search in the view model's scope. The reportee and reviewer observers both forward to
 * applySelectedEmployee. The two list observers open the primary or secondary dropdown whenever a
 * non-empty list arrives.
 */
package com.ellavia.more.galvotro

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellavia.essentials.ext.asMutable
import com.ellavia.more.databinding.ViewDialogFilterInitiativeBinding
import kotlinx.coroutines.launch

data class InitiativeFilterQueryObserver(
    private val dialog: InitiativeFilterDialog,
) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        dialog.createViewModel().run {
            // The previous search is cancelled first, so only the latest query's job keeps
            // running.
            searchJob?.cancel()
            val query = if (isReporteeMode) reporteeSelection.value else reviewerSelection.value
            // Blank text, or text containing "#" such as the "name    #code" form, clears the
            // options instead of starting a search.
            if (query.isNullOrBlank() || "#" in query) {
                val list = (if (isReporteeMode) reporteeOptions else reviewerOptions)
                list.asMutable().value = emptyList()
            } else {
                searchJob = viewModelScope.launch {
                    searchEmployee(query)
                }
            }
        }
    }
}

data class InitiativeFilterReporteeObserver(
    private val dialog: InitiativeFilterDialog,
) : Observer<String> {
    override fun onChanged(value: String) {
        dialog.createViewModel().applySelectedEmployee()
    }
}

data class InitiativeFilterReviewerObserver(
    private val dialog: InitiativeFilterDialog,
) : Observer<String> {
    override fun onChanged(value: String) {
        dialog.createViewModel().applySelectedEmployee()
    }
}


data class InitiativeFilterDialogObserver(
    private val dialog: InitiativeFilterDialog
) : Observer<List<*>> {
    override fun onChanged(it: List<*>) {
        if (it.isNotEmpty()) {
            // The cast throws if the dialog's binding is a different type.
            val binding = dialog.binding as ViewDialogFilterInitiativeBinding
            binding.primaryField.showDropDown()
        }
    }
}

data class InitiativeFilterRatingDialogObserver(
    private val dialog: InitiativeFilterDialog
) : Observer<List<*>> {
    override fun onChanged(it: List<*>) {
        if (it.isNotEmpty()) {
            val binding = dialog.binding as ViewDialogFilterInitiativeBinding
            binding.secondaryField.showDropDown()
        }
    }
}
