/*
 * Text change handler for the participant search: restarts the search in the view model scope,
 * updates the mandatory-field error and then revalidates the form.
 */
package com.ellavia.expense.expense.report

import android.text.SpannableStringBuilder
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import kotlinx.coroutines.launch

internal class ParticipantSearchAction(private val fragment : AmountFragment): (CharSequence) -> Unit {
    override fun invoke(p1: CharSequence) {
        val vm = fragment.createViewModel()
        // Search Participant
        val text = SpannableStringBuilder(p1).toString()
        // Cancelling the previous job means only the search for the latest text keeps running.
        vm.amountJob?.cancel()
        vm.amountJob = vm.viewModelScope.launch {
            vm.searchParticipants(text)
        }

        if (fragment.createReportVm.fieldConfig.otherParticipant?.isMandatoryOnAmount == true) {
            // When the field is mandatory, an empty or null employee list sets the error string,
            // otherwise the empty string.
            fragment.createViewModel().policyIndex.value = if (fragment.createViewModel().employees.value.isNullOrEmpty()) R.string.errorEmptyField else com.ellavia.android.R.string.empty
        }

        fragment.validateForm()
    }
}
