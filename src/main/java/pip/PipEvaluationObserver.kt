/*
 * Drives the evaluation fragment from LiveData, as chosen by the fixed mode: it dismisses the
 * fragment, toggles the loading veil, shows the bottom view, or starts an image pick for the
 * chosen option.
 */
package pip

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.pip.databinding.PipEvaluationBinding
import com.ellavia.pipApproval.evaluation.PipEvaluationFragment

class PipEvaluationObserver(val fragment: PipEvaluationFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(mode){
            0 -> fragment.dismiss()
            // Comparing with true sends null or non-Boolean values to unVeil without a cast.
            1 -> (fragment.binding as PipEvaluationBinding).loadingVeil.let { veil->
                if (t == true) veil.veil() else veil.unVeil()
            }
            // Only true changes visibility, so other values never hide the bottom view.
            2 -> if (t == true) fragment.bottomView.visibility = View.VISIBLE
            else -> when (t) {
                // Null does nothing, and so does any value outside the listed options; each listed
                // option passes its own code to pickImage.
                null -> return
                ImageOption.Camera -> fragment.mediaVm.pickImage(1, fragment)
                ImageOption.Gallery -> fragment.mediaVm.pickImage(0, fragment)
                ImageOption.Document -> fragment.mediaVm.pickImage(2, fragment)
            }
        }
    }
}
