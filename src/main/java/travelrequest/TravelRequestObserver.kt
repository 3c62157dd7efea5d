/*
 * Keeps the travel request form's validation in step with observed changes: type 0 dismisses, 1
 * revalidates, 2 checks remarks, and any other type checks purpose, with both checks revalidating
 * afterwards.
 */
package travelrequest

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.ext.isValidName
import com.ellavia.travel.travelRequest.TravelRequestFragment

class TravelRequestObserver(val fragment:TravelRequestFragment, val type:Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(type){
            0-> fragment.dismiss()
            1-> fragment.vm.validateForm()
            2-> {
                val vm = fragment.vm
                val remarks = vm.remarks.value ?: ""
                // An error state of -1 is kept as it is
                vm.remarksError.value = if (remarks.isEmpty()) {
                    if (vm.remarksError.value == -1) -1 else R.string.field_should_not_blank
                } else {
                    0
                }
                vm.validateForm()
            }
            else-> {
                val vm = fragment.vm
                val purpose = vm.purpose.value ?: ""
                // An empty purpose gets the blank-field error unless it is already -1, a valid
                // name clears it to 0, and any other text gets the invalid-field string.
                vm.purposeError.value = when {
                    purpose.isEmpty() ->
                        if (vm.purposeError.value == -1) -1 else R.string.field_should_not_blank
                    purpose.isValidName() -> 0
                    else -> com.ellavia.android.R.string.special_invalid_field
                }
                vm.validateForm()
            }
        }
    }

}
