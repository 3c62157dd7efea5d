/*
 * Handles LiveData changes for the initiative evaluation dialog. Depending on the fixed mode, it
 * toggles the comments veil, dismisses the dialog, or opens the request-feedback dialog.
 */
package pip

import androidx.lifecycle.Observer
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.pip.databinding.PipInitiativeEvaluationBinding
import com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationDialog
import com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationDialogDirections

class PipInitiativeEvaluationObserver(val dialog: PipInitiativeEvaluationDialog, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
      when(mode){
          // True veils the comments recycler, false unveils it.
          0 -> (dialog.binding as PipInitiativeEvaluationBinding).commentsRecycler.let {
              if (t as Boolean) it.veil() else it.unVeil()
          }
          1 -> dialog.dismiss()
          else -> {
              // The emitted value is ignored, and the view model's current initiative detail is
              // passed instead, so it must already be loaded; the !! throws if it is null.
              dialog.navController.safeNavigate(PipInitiativeEvaluationDialogDirections.actionToRequestFeedBackPipDialog((dialog.createViewModel().initiativeDetailData.value!! as InitiativeRequestDetail)))
          }
      }

    }
}
