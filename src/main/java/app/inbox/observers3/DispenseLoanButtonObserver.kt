/*
 * Reveals the bottom action area of one of four inbox detail dialogs and relabels its two buttons
 * once an observed Boolean becomes true. The constructor's i decides which fragment type
 * expandCollapseDialogFragment is cast to, so the two must match or the cast throws. A false value
 * changes nothing, so hiding the view or restoring labels is left to other code.
 */
package app.inbox.observers3

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.ui.dialog.ExpandCollapseDialogFragment
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.inbox.details.dispanseloan.DispenseLoanFragment
import com.ellavia.inbox.details.initiateFeedback.InitiativeFeedbackFragment
import com.ellavia.inbox.details.one_to_one.OneToOneFragment
import com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingFragment

class DispenseLoanButtonObserver(
    val expandCollapseDialogFragment: ExpandCollapseDialogFragment<*, *>,
    val buttonFirst: EllaViaButton,
    val buttonAction: EllaViaButton,
    val i: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (i) {
            // The dispense-loan case is the only one whose labels differ: the first button gets
            // dispense and the action button gets ignore.
            0 -> {
                ((expandCollapseDialogFragment as DispenseLoanFragment).let { f ->
                    (value as Boolean).takeIf { it }?.let {
                        f.bottomView.visibility = View.VISIBLE
                        buttonFirst.setText(R.string.dispense)
                        buttonAction.setText(R.string.ignore)
                    }
                })
            }
            // Cases 1 and 2 and the else branch all label the first button ignore and the action
            // button submit. The else branch takes any other i, including negatives, and expects a
            // ResumeShortlistingFragment.
            1 -> {
                ((expandCollapseDialogFragment as InitiativeFeedbackFragment).let { f ->
                    (value as Boolean).takeIf { it }?.let {
                        f.bottomView.visibility = View.VISIBLE
                        buttonFirst.setText(R.string.ignore)
                        buttonAction.setText(R.string.submit)
                    }
                })
            }
            2 -> {
                ((expandCollapseDialogFragment as OneToOneFragment).let { f ->
                    (value as Boolean).takeIf { it }?.let {
                        f.bottomView.visibility = View.VISIBLE
                        buttonFirst.setText(R.string.ignore)
                        buttonAction.setText(R.string.submit)
                    }
                })
            }
            else -> {
                ((expandCollapseDialogFragment as ResumeShortlistingFragment).let { f ->
                    (value as Boolean).takeIf { it }?.let {
                        f.bottomView.visibility = View.VISIBLE
                        buttonFirst.setText(R.string.ignore)
                        buttonAction.setText(R.string.submit)
                    }
                })
            }
        }
    }
}
