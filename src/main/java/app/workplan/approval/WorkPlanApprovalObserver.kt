/*
 * Observer for the work plan approval fragment. Type 0 dismisses it on any emission. Any other
 * type reads the value as a loading flag and veils or unveils the recycler frame.
 */
package app.workplan.approval

import androidx.lifecycle.Observer
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalFragment

class WorkPlanApprovalObserver(
    private val fragment: WorkPlanApprovalFragment,
    val type: Int
) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (type) {
            0 -> {
                fragment.dismiss()
                return
            }
            else -> {
                val isLoading = it as Boolean
                if (isLoading) {
                    fragment.binding.recyclerFrame.veil()
                } else {
                    fragment.binding.recyclerFrame.unVeil()
                }
                return
            }
        }
    }

}
