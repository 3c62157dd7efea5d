/*
 * One observer class whose constructor index picks the reaction to each emitted value. The
 * reactions are: veiling or unveiling the recycler, toggling swipe refresh, submitting the form
 * data, or pushing a status to the profile view model. Every branch casts the untyped value, so
 * each instance must be attached to LiveData of the matching type.
 */
package app.bank.observers

import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.ext.asMutable
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.bank.BankFragment

/**
 * The index i is fixed per instance, so one instance handles only one kind of value; a mismatched
 * emission type throws ClassCastException in onChanged.
 */
internal class BankFragmentObserver(
        private val fragment: BankFragment,
        private val i: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (i) {
            0 -> {
                // Non-null cast: a null emission throws here, unlike branch 1, which passes null
                // through.
                val b = it as Boolean
                if (b) fragment.binding.veilRecycler.veil()
                else {
                    fragment.binding.veilRecycler.unVeil()
                }
            }
            1 -> {
                val b = it as Boolean?
                UiHelpers.setRefreshing(b, "refresh", fragment.binding.swipeLayout)
            }
            2 -> {
                val it = it as String?
                if (it == fragment.viewModel.formId) {
                    // The form is submitted only when the emitted id equals this form's formId and
                    // the search query is non-empty; otherwise nothing is sent.
                    if (!fragment.profileVmLazy.value.searchQuery.value.isNullOrEmpty()) {
                        fragment.viewModel.remarks.value =
                                fragment.profileVmLazy.value.searchQuery.value

                        val vm = fragment.viewModel
                        vm.items.asMutable().value?.forEach { field ->
                            if (field is SnapshotsItem.InfoItem) {

                                // A null propertyName is stored under the "" key, so several such
                                // items overwrite one entry.
                                vm.formData[field.data.propertyName ?: ""] = field.data.value.toString()
                            }
                        }
                        // These fixed keys are written after the item loop, so they replace any
                        // item value stored under the same property name.
                        vm.formData["formId"] = vm.formId
                        vm.formData["employeeId"] = vm.employeeId
                        vm.formData["remarks"] = vm.remarks.value ?: ""
                        vm.sendRequest(SnapShotsRequestType.SUBMIT_DATA)
                    }
                }
            }
            else -> {
                val result = it as Boolean
                val status = if (!result) {
                    // A false result with resId 1 shows the pending-request string; any other
                    // false result uses statusMessage, or "" when it is null; a true result sends
                    // "".
                    if (fragment.viewModel.resId == 1) fragment.getString(R.string.request_pending)
                    else fragment.viewModel.statusMessage.value.orEmpty()
                } else ""
                fragment.profileVmLazy.value.setStatus(status, result)
            }
        }
    }
}
