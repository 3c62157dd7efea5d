/*
 * Drives the health insurance fragment from observed values, with type choosing the branch: 0
 * veils or unveils the details, 1 sets the swipe refresh spinner, 2 may submit a snapshot request,
 * and any other type pushes a status line to the profile view model. Each branch casts the value
 * it gets, so the observed data must match the branch's expected type.
 */
package healthinsurance

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.ext.asMutable
import com.ellavia.profile.healthInsurance.HealthInsuranceFragment

class HealthInsuranceObserver(val fragment:HealthInsuranceFragment, val type:Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(type){
            0-> {
                if (it as Boolean) {
                    fragment.binding.details.veil()
                } else {
                    fragment.binding.details.unVeil()
                }
            }
            1-> fragment.binding.swipeLayout.isRefreshing = it as Boolean
            2-> {
                // The submit runs only when the emitted id equals this form's id and the profile's
                // search query holds text; otherwise the change does nothing.
                val requestId = it as String?
                if (requestId == fragment.vm.formId &&
                    fragment.profileVm.value.searchQuery
                        .value
                        .orEmpty().isNotEmpty()
                ) {
                    // The profile query is copied in first, because the remarks parameter below
                    // reads it back from this view model.
                    fragment.vm.searchQuery
                        .value = fragment.profileVm.value
                        .searchQuery.value
                    with(fragment.vm) {
                        // All params are filled before apiAction runs the submit, and missing
                        // insurance data is sent as empty.
                        submitParams.put(
                            "employeeHealthInsuranceEntity",
                            healthInsuranceInfo
                                .asMutable()
                                .value?.data.orEmpty()
                        )
                        submitParams.put("formId", formId)
                        submitParams.put(
                            "employeeId", editingIndex
                        )
                        submitParams.put(
                            "remarks", searchQuery.value
                                .orEmpty()
                        )
                        apiAction(SnapShotsRequestType.SUBMIT_DATA)
                    }
                }
            }
            else-> {
                val isPending = it as Boolean
                // When not pending, the status is the pending-request string if resId is 1,
                // otherwise the status message or empty; when pending, an empty status is set.
                if (!isPending) {
                    fragment.vm.run {
                        fragment.profileVm.value.setStatus(
                            if (resId == 1) fragment
                                .getString(R.string.request_pending) else statusMessage.value.orEmpty(),
                            isPending
                        )
                    }
                } else
                    fragment.profileVm.value.setStatus("", isPending)
            }
        }
    }

}
