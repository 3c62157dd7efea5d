/*
 * Passes LiveData emissions from a continuous feedback dialog to its view model. The constructor's
 * caseId fixes which branch every emission runs: employee pick, comment text, feedback type,
 * dismissal or image-option choice. Any unlisted id only revalidates the comment. Each branch
 * reaches the view model through the dialog's createViewModel, which is called again at each use.
 */
package app.tasks.observers

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.tasks.post.ContinuousFeedbackDialog

class ContinuousFeedbackObserver(
    private val dialog: ContinuousFeedbackDialog,
    private val caseId: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (caseId) {
            0 -> {
                // The nullable cast lets a null emission through, and it is stored as is, which
                // clears the current employee.
                val employee = it as Employee?
                dialog.run {
                    createViewModel().currentEmployee = employee
                }
            }
            1 -> {
                val comment = it as String?
                dialog.run {
                    createViewModel().kpiNameLiveData.value = comment
                    // Reading back the value just set means null or empty text disables submit
                    // directly, and only non-empty text runs validateComment.
                    createViewModel().kpiNameLiveData.value.orEmpty().let {
                        if (it.isEmpty()) createViewModel().submitEnabledLiveData.value =
                            false else createViewModel().validateComment()
                    }
                }
            }
            2 -> {
                val selectedValue = it as String?
                dialog.run {
                    // isAnonymous is true only when the chosen label equals the appreciation
                    // string, so any other value, including null, sets it false.
                    createViewModel().isAnonymous =
                        selectedValue == getString(R.string.appreciation)
                }
            }
            3 -> { // Dismiss
                dialog.run {
                    dismiss()
                }
            }
            4 -> { // Pick media for the chosen image option
                // The safe cast turns anything that is not an ImageOption into null, which falls
                // to the empty else branch and picks nothing.
                when (it as? ImageOption?) {
                    ImageOption.Camera -> {
                        dialog.run {
                            // Codes passed per option: camera 1, gallery 0, document 2.
                            mediaViewModel.pickImage(1, this)
                        }

                    }
                    ImageOption.Gallery -> {
                        dialog.run {
                            mediaViewModel.pickImage(0, this)
                        }
                    }
                    ImageOption.Document -> {
                        dialog.run {
                            mediaViewModel.pickImage(2, this)
                        }
                    }
                    else -> {}
                }

            }
            else -> {
                dialog.run {
                    createViewModel().validateComment()
                }
            }
        }
    }
}
