/*
 * Diff callback for inbox questions: two questions are the same list item exactly when equals
 * holds, and then their contents match too.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.inbox.Question

class QuestionDiffComparator : DiffUtil.ItemCallback<Question>() {
    override fun areItemsTheSame(
        oldItem: Question,
        newItem: Question
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: Question,
        newItem: Question
    ) = oldItem == newItem
}
