/*
 * Applies one action, fixed by mode, to the one-on-one evaluation fragment whenever the observed
 * LiveData changes.
 */
package pip

import androidx.lifecycle.Observer
import com.ellavia.pip.databinding.FragmentOneToOnePipEvaluationBinding
import com.ellavia.pipApproval.evaluation.OneOnOnePIpEvaluationFragment

class OneOnOnePipEvaluationObserver(val fragment: OneOnOnePIpEvaluationFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(mode){
            // The emitted Boolean sets whether the first button is enabled.
            0 -> (fragment.binding as FragmentOneToOnePipEvaluationBinding).firstButton.setEnable(t as Boolean)
            1 -> fragment.dismiss()
            // Modes 2, 3 and 4 and any other mode all reset loading on the view model.
            2 -> fragment.createViewModel().resetLoading()
            3 -> fragment.createViewModel().resetLoading()
            4 -> fragment.createViewModel().resetLoading()
            else -> fragment.createViewModel().resetLoading()
        }
    }
}
