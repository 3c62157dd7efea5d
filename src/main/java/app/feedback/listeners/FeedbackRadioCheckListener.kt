/*
 * Handles radio selections for feedback views in two modes chosen by type. Target and payload are
 * stored as Any and cast only when a button is checked, so a mismatched pair fails with
 * ClassCastException at that moment. Both modes find the checked RadioButton by id and use its
 * text.
 */
package app.feedback.listeners

import android.widget.RadioButton
import android.widget.RadioGroup
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.essentials.databinding.ItemFeedbackOptionViewBinding
import com.ellavia.essentials.widget.EllaViaRadioGroup

/**
 * Type 0 expects an option-view binding and an option question; any other type expects a
 * EllaViaRadioGroup and a (String) -> Unit callback.
 */
class FeedbackRadioCheckListener(
    val type : Int,
    val target: Any,
    val payload: Any
) :RadioGroup.OnCheckedChangeListener{
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(type){
            0->{
                with(target as ItemFeedbackOptionViewBinding){
                    with(payload as CommonFeedbackItems.FeedbackOptionQuestion){
                        // If no button has checkedId, the safe call yields null and toString turns
                        // it into the string "null".
                        val selectedName = optionsGroup.findViewById<RadioButton>(checkedId)?.text.toString()
                        // first throws NoSuchElementException when no option's text equals the
                        // label. Only the matched option is set to true here; no option is
                        // cleared.
                        feedbackQuestion.questionOptionList.first { it.optionText == selectedName }.isSelected = true
                        selectedOption.value = selectedName
                    }
                }
            }
            else -> {
                with(target as EllaViaRadioGroup){
                    // The label is handed to the payload callback unchanged.
                    radioGroup.findViewById<RadioButton>(checkedId)?.text.toString().let {
                        (payload as (String) -> Unit).invoke(it)
                    }
                }
            }
        }
    }
}
