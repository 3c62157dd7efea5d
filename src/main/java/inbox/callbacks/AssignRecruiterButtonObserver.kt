/*
 * Keeps the assign-recruiter button in step with the fragment's observed values. Type 0 reacts to
 * a boolean by disabling the button, relabelling it as submit and showing the bottom view. Types 1
 * and 2 observe one recruiter list each. They enable the button unless that list and the view
 * model's other list are both empty.
 */
package inbox.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.domain.model.inbox.AssignRecruiterItem
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.inbox.details.assign_recruiter.AssignRequiterFragment

// type selects which of the fragment's observed values this instance handles
class AssignRecruiterButtonObserver(
    val fragment: AssignRequiterFragment,
    val assignRequirterButton: EllaViaButton,
    val type: Int
) : Observer<Any?> {

    /**
     * Fixes type 0 and takes its two arguments in reverse order to the primary constructor.
     */
    constructor(assignRequirterButton: EllaViaButton, fragment: AssignRequiterFragment) :
        this(fragment, assignRequirterButton, 0)

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                // Only a true value changes anything; false leaves the button and bottom view
                // untouched.
                if (it as Boolean) {
                    assignRequirterButton.setEnable(false)
                    fragment.bottomView.visibility = View.VISIBLE
                    assignRequirterButton.setText(R.string.submit)
                }
            }

            1 -> {
                val selected = it as List<*>
                var enable = true
                // The button is disabled only when both lists are empty, and a null internal list
                // counts as empty. For example, an empty selection with one internal recruiter
                // keeps it enabled.
                if (selected.isEmpty()) {
                    val internal = fragment.createViewModel().internalRecruiters.value
                    if ((internal ?: emptyList<Any>()).isEmpty()) {
                        enable = false
                    }
                }
                assignRequirterButton.setEnable(enable)
            }

            else -> {
                val selected = it as List<*>
                var enable = true
                // Mirrors type 1, with the external list consulted when the selection is empty.
                if (selected.isEmpty()) {
                    val external = fragment.createViewModel().externalRecruiters.value
                    if ((external ?: emptyList<AssignRecruiterItem>()).isEmpty()) {
                        enable = false
                    }
                }
                assignRequirterButton.setEnable(enable)
            }
        }
    }
}
