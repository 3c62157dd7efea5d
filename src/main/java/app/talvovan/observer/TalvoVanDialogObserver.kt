/*
 * Sends every observed change for the edit job opening dialog through one onChanged, where the
 * mode fixed at construction picks the branch and with it how the untyped value is cast. Most
 * branches write into the dialog's view model. Validation branches compare the entered experience
 * or age bounds and set an error LiveData to a string resource or 0. Other branches forward
 * employees, assets, documents, references and selections, and a few toggle the loader, open a
 * preview or start a media pick. Each instance must observe a source whose value type fits its
 * mode, or the cast throws ClassCastException.
 */
package app.talvovan.observer

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.talvovan.EditTalvoVanDialog
import com.ellavia.talvovan.databinding.DialogEditTalvoVanBinding
import com.ellavia.talvovan.model.EmployeeItem

/**
 * Shared observer of the edit job opening dialog; [mode] selects which
 * observed value is handled.
 * */
class TalvoVanDialogObserver constructor(
    private val dialog: EditTalvoVanDialog,
    private val mode: Int
) : Observer<Any?> {

    /**
     * Casts to List<Nothing> and MutableLiveData<Any?> cannot be checked at runtime because of
     * generic erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                dialog.createViewModel().addSuggestedQuestions(value as List<Nothing>)
            }
            1 -> {
                // minimum experience entered
                val response = value as String
                // Minimum experience gets error_message only when experienceDetail is mandatory
                // and the text is empty; otherwise it is reset to 0.
                dialog.createViewModel().minExperienceError.setValue(
                    if (dialog.createViewModel().experienceDetail.value?.isMandatory == true && response.isEmpty()) R.string.error_message else 0
                )
                // Ordering is checked only when both bounds have text, e.g. minimum "5" against
                // maximum "3" gives 5 > 3 and sets to_error_message on the maximum.
                if (!dialog.createViewModel().maxExperienceText.value.isNullOrEmpty() && response.isNotEmpty()) {
                    val from = response.toInt()
                    val to = dialog.createViewModel().maxExperienceText.value?.toInt()!!
                    dialog.createViewModel().maxExperienceError.setValue(
                        if (from > to) R.string.to_error_message else 0
                    )
                }
            }
            2 -> {
                // maximum age entered
                val response = value as String
                // An empty mandatory maximum age sets to_error_message and returns, so no
                // comparison overwrites it.
                if (dialog.createViewModel().ageDetail.value?.isMandatory == true && response.isEmpty()) {
                    dialog.createViewModel().maxAgeError.setValue(R.string.to_error_message)
                    return
                }
                // With either bound empty nothing is written, and maxAgeError keeps its previous
                // value.
                if (dialog.createViewModel().minAgeText.value.isNullOrEmpty() || response.isEmpty()) {
                    return
                }
                val from = dialog.createViewModel().minAgeText.value?.toInt()!!
                val to = response.toInt()
                // Equal bounds pass: minimum "30" with maximum "30" gives 0, while maximum "25"
                // gives to_error_message.
                dialog.createViewModel().maxAgeError.setValue(
                    if (from <= to) 0 else R.string.to_error_message
                )
            }
            3 -> {
                // minimum age entered
                val response = value as String
                dialog.createViewModel().minAgeError.setValue(
                    if (dialog.createViewModel().ageDetail.value?.isMandatory == true && response.isEmpty()) R.string.error_message else 0
                )
                // Like mode 1 but for age; the ordering error lands on maxAgeError, not on the
                // minimum.
                if (!dialog.createViewModel().maxAgeText.value.isNullOrEmpty() && response.isNotEmpty()) {
                    val from = response.toInt()
                    val to = dialog.createViewModel().maxAgeText.value?.toInt()!!
                    dialog.createViewModel().maxAgeError.setValue(
                        if (from > to) R.string.to_error_message else 0
                    )
                }
            }
            4 -> {
                val response = value as String
                if (response.isNotEmpty()) {
                    ArrayList<String>().add(response)
                    val fileName = dialog.createViewModel().attachmentName.value!!
                    // A non-empty value is previewed under attachmentName, which the !! requires
                    // to be set by then.
                    ImagePreviewDownloadDialog.newInstance(response, fileName)
                        .show(dialog.childFragmentManager, "ImagePreviewDownloadDialog")
                }
            }
            5 -> {
                // False removes the loader from layout with GONE rather than INVISIBLE.
                val visible = value as Boolean
                (dialog.binding as DialogEditTalvoVanBinding).loaderLayout.loaderView.visibility =
                    if (!visible) View.GONE else View.VISIBLE
            }
            6 -> {
                // A null or unlisted option returns without picking; each listed option passes its
                // own request number.
                when (value as ImageOption?) {
                    ImageOption.CAMERA -> dialog.mediaVm.pickImage(1, dialog)
                    ImageOption.CAMERA_VIDEO -> dialog.mediaVm.pickImage(0, dialog)
                    ImageOption.DOCUMENT -> dialog.mediaVm.pickImage(2, dialog)
                    else -> return
                }
            }
            7 -> {
                dialog.createViewModel().setEmployee(value as EmployeeItem)
            }
            8 -> {
                val response = value as EmployeeItem
                dialog.createViewModel().setManager(response)
                val isSkipAllowed = dialog.createViewModel().isSkipAllowed
                val employee = dialog.createViewModel().employee
                // Skip is allowed only when an employee is set and the chosen manager's employeeId
                // equals that employee's, so a null employee gives false.
                isSkipAllowed.setValue(employee != null && response.item.employeeId == employee.employeeId)
            }
            9 -> {
                // Modes 9 and 12 replace the asset and document lists as a whole.
                dialog.createViewModel().assets.asMutable().setValue(value as List<Nothing>)
            }
            10 -> {
                val response = value as String
                // Empty text is ignored, so this branch never clears an existing reference.
                if (response.isNotEmpty()) {
                    dialog.createViewModel().reference.setValue(response)
                }
            }
            11 -> {
                // The pair's first element becomes reportingLine and its second reportingLineName.
                val response = value as Pair<*, *>
                (dialog.createViewModel().reportingLine as MutableLiveData<Any?>).setValue(response.first)
                (dialog.createViewModel().reportingLineName as MutableLiveData<Any?>).setValue(response.second)
            }
            12 -> {
                dialog.createViewModel().documents.asMutable().setValue(value as List<Nothing>)
            }
            13 -> {
                dialog.createViewModel().selectedValue.setValue(value as String?)
            }
            14 -> {
                // maximum experience entered
                val response = value as String
                // Ordering is checked against a non-empty minimum, e.g. minimum "4" and maximum
                // "10" gives 0.
                if (!dialog.createViewModel().minExperienceText.value.isNullOrEmpty() && response.isNotEmpty()) {
                    val from = dialog.createViewModel().minExperienceText.value?.toInt()!!
                    val to = response.toInt()
                    dialog.createViewModel().maxExperienceError.setValue(
                        if (from > to) R.string.to_error_message else 0
                    )
                }
            }
            else -> {
                // Every mode outside 0 to 14 validates the welcome message, setting
                // error_welcome_message when it is mandatory and empty, else 0.
                val response = value as String
                dialog.createViewModel().welcomeMessageError.setValue(
                    if (dialog.createViewModel().welcomeMessageDetail.value?.isMandatory == true && response.isEmpty()) R.string.error_welcome_message else 0
                )
            }
        }
    }
}
