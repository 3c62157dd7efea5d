package pip

import androidx.lifecycle.Observer
import com.ellavia.pip.databinding.PipApprovalBinding
import com.ellavia.pipApproval.evaluation.PipEvaluationDetailFragment

class PipEvaluationDetailObserver(val fragment: PipEvaluationDetailFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(mode){
            // Mode 0 dismisses. Other modes expect a Boolean: true veils the veil container,
            // false unveils it.
            0 -> fragment.dismiss()
            else -> (fragment.binding as PipApprovalBinding).veilContainer.let {
                if (t as Boolean) it.veil() else it.unVeil()
            }
        }
    }
}
