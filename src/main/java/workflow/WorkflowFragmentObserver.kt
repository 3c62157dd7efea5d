/*
 * Mode 0 toggles the workflow list veil from a Boolean, and any other mode dismisses the fragment.
 */
package workflow

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.talvovan.databinding.FragmentWorkflowBinding
import com.ellavia.talvovan.workflow.WorkflowFragment

class WorkflowFragmentObserver(val fragment: WorkflowFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(mode){
            0 -> {
               ( fragment.binding as FragmentWorkflowBinding).workflowVeilList.let {
                   // The status layout changes only when the list is unveiled: it is shown when
                   // the fragment's archive argument is true and hidden otherwise, and it is left
                   // untouched while the list is veiled.
                   if (t as Boolean) it.veil() else {
                       it.unVeil()
                       if (fragment.args.archive) (fragment.binding as FragmentWorkflowBinding).statusLayout.show()
                       else (fragment.binding as FragmentWorkflowBinding).statusLayout.hide()
                   }
               }
            }
            else -> fragment.dismiss()

        }
    }
}
