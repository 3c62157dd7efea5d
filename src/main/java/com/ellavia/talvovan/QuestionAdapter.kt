/*
 * Lists Question items using a single row layout. Updates are diffed with QuestionDiffComparator,
 * and each row is titled by its position.
 */
package com.ellavia.talvovan

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.Question
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.talvovan.databinding.ItemQuestionBinding
import unnamed.QuestionDiffComparator

class QuestionAdapter : BaseRvAdapter<Question>(QuestionDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_question

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.run {
            // Every view type uses item_question, so each holder's binding is an
            // ItemQuestionBinding.
            this as ItemQuestionBinding
            setQuestion(getItem(position))
            // The number is 1-based, so position 0 shows "Question 1".
            titleView.text = buildString {
                append("Question ")
                append(position + 1)
            }
        }

    }
}
