/*
 * Keeps a multiple-option feedback question in step with a checkbox. Each check change writes the
 * new state to two places: the question's selectedList entry at this listener's fixed position,
 * and the option's own isSelected flag.
 */
package app.feedback.listeners

import android.widget.CompoundButton
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.inbox.QuestionOption

class FeedbackOptionCheckListener(
    val question: CommonFeedbackItems.FeedbackMultipleOptionQuestion,
    val position: Int,
    val option: QuestionOption
) :CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        question.selectedList[position] = isChecked
        option.isSelected = isChecked
    }
}
