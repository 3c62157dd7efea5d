package pip

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.pip.databinding.PipEvaluationBinding
import com.ellavia.pipApproval.evaluation.PipEvaluationFragment

class PipEvaluationObserver(val fragment: PipEvaluationFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(mode){
            0 -> fragment.dismiss()
            // Comparing with true sends null or non-Boolean values to a without a cast.
            1 -> (fragment.binding as PipEvaluationBinding).veil.let { veil->
                if (t == true) veil.b() else veil.a()
            }
            // This only ever shows the bottom view; false leaves it unchanged.
            2 -> if (t == true) fragment.bottomView.visibility = View.VISIBLE
            else -> when (t) {
                // Null and any value other than these three options are ignored.
                null -> return
                ImageOption.CAMERA -> (fragment.mediaVm.value as MediaVm).pickImage(1, fragment)
                ImageOption.GALLERY -> (fragment.mediaVm.value as MediaVm).pickImage(0, fragment)
                ImageOption.DOCUMENTS -> (fragment.mediaVm.value as MediaVm).pickImage(2, fragment)
            }
        }
    }
}
