/*
 * Shows suggested questions as numbered, editable rows and reports taps to the listener as
 * QuestionAction values. A tap on the row background sends CheckAction and a tap on the remove
 * icon sends RemoveAction, each with the item the row holds.
 */
package com.ellavia.talvovan

import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.talvovan.databinding.ItemEditableQuestionBinding
import com.ellavia.talvovan.model.SuggestedQuestionItem
import unnamed.SuggestedQuesDiffComparator

class EditableQuestionAdapter(
    private val listener: OnItemClickListener<QuestionAction>,
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<SuggestedQuestionItem>(SuggestedQuesDiffComparator(), lifecycleOwner) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_editable_question
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemEditableQuestionBinding
        binding.setItem(getItem(position))
        // Numbering is 1-based from the adapter position: position 0 shows "Question 1".
        binding.titleText.text = "Question ${position + 1}"
        binding.layoutBackground.setSafeOnClickListener {
            // Reads the item from the binding when clicked, not when bound, so the action carries
            // whatever item the row holds at that moment.
            listener.onItemClick(QuestionAction.CheckAction(binding.mItem!!))
        }
        binding.removeIcon.setSafeOnClickListener {
            listener.onItemClick(QuestionAction.RemoveAction(binding.mItem!!))
        }

    }
}
