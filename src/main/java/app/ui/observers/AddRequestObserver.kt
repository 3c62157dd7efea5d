/*
 * Reacts to observed values on the on-duty add-request screen, with kind choosing the reaction:
 * check the comment, refresh the step message, set the calendar's date config, apply a selection
 * by its label, or pick an image. Each branch reaches the view model through createViewModel and
 * casts the observed value to the type that branch expects.
 */
package app.ui.observers

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.onduty.AddRequestFragment
import com.ellavia.onduty.OnDutySelection
import com.ellavia.onduty.databinding.FragmentAddRequestBinding

class AddRequestObserver(
    private val fragment: AddRequestFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val type = value
        when (kind) {
            0 -> {
                val instance = fragment.createViewModel()
                if (!instance.isCommentRequired()) return
                // A null comment counts as empty text.
                val text = instance.comment.value?.toString().orEmpty()
                // workPlanOption holds the error to show: a string resource for an invalid or
                // blank comment, or 0 for none.
                if (text.isNotEmpty() && !text.isValidName()) {
                    instance.workPlanOption.value = R.string.special_invalid_field
                    return
                }
                if (text.isNotEmpty()) {
                    instance.workPlanOption.value = 0
                } else if (instance.workPlanOption.value != -1) {
                    instance.workPlanOption.value = R.string.error_blank_field
                } else {
                    return
                }
            }
            1 -> {
                fragment.createViewModel().updateStepMessage()
            }
            2 -> {
                // Only the List type is checked at runtime, because element types are erased.
                type as List<Nothing>
                (fragment.binding as FragmentAddRequestBinding).calendarView
                    .setDateConfig(type)
            }
            3 -> {
                // The observed value is the label of the chosen selection.
                val selection = OnDutySelection.values()
                    .firstOrNull { fragment.getString(it.labelResId) == type }
                // If no label matches, the selection and day configs stay as they were, and the
                // step message below is still refreshed.
                if (selection != null) {
                    fragment.createViewModel().run {
                        onDutySelection.value = selection
                        updateDayConfigs()
                    }
                }
                fragment.createViewModel().updateStepMessage()
            }
            else -> {
                // The camera maps to 1, the gallery to 0 and a document to 2 (the media service's
                // sources). A null option does nothing.
                val direction = when (type as ImageOption?) {
                    ImageOption.Camera -> 1
                    ImageOption.Gallery -> 0
                    ImageOption.Document -> 2
                    else -> return
                }
                fragment.mediaVmLazy.value.pickImage(direction, fragment)
            }
        }

    }
}
