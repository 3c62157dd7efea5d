/*
 * Renders each InterviewFeedbackOther as an expandable card. Each card holds a nested interviewer
 * list and a nested question and answer list. Interviewer clicks inside a card reach the same
 * listener as the card's own clicks, so one handler receives every InterviewFeedbackItemAction.
 */
package com.ellavia.feedback.interview

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.feedback.InterviewFeedbackOther
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import com.ellavia.feedback.databinding.OtherFeedbackBinding
import com.ellavia.feedback.survey.InterviewFeedbackItemDiffComparator

class InterviewFeedbackOtherAdapter(
    private val listener: OnItemClickListener<InterviewFeedbackItemAction> ,
    lifecycleOwner : LifecycleOwner
) : BaseRvAdapter<InterviewFeedbackOther>(InterviewFeedbackItemDiffComparator(), lifecycleOwner) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.other_feedback
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseVh
        val itemBinding = (holder.binding as OtherFeedbackBinding)
        getItem(position).run {
            itemBinding.setFeedback(getItem(position))
            // A new nested adapter is built on every bind and given this feedback, so each
            // ClickEmp from its rows names the card it came from.
            itemBinding.employeeList.adapter = InterviewFeedbackEmpAdapter(listener,this@run).apply {
                submitList(interviewersList)
            }
            // If the binding has no lifecycleOwner, the details list gets no adapter (null), and
            // qaList is not shown.
            itemBinding.detailsList.adapter = itemBinding.lifecycleOwner?.let { lifecycleOwner->
                 CommonFeedbacksAdapter(null, lifecycleOwner)
            }?.apply {
                submitList(qaList)
            }

            // The icon only reports ClickType. Expanding or collapsing appears only after the item
            // is bound again with a changed closeOpen.
            itemBinding.closeIcon.setSafeOnClickListener {
                listener.onItemClick(InterviewFeedbackItemAction.ClickType(this@run))
            }
            itemBinding.attachmentText.setSafeOnClickListener {
                listener.onItemClick(InterviewFeedbackItemAction.OpenAttachment(this@run))
            }
            // closeOpen true shows the hidden section and turns the icon 180°. False hides the
            // section and resets the icon to 0°.
            itemBinding.hideLayout.visibility = if (closeOpen) { View.VISIBLE } else { View.GONE }
            itemBinding.closeIcon.rotation = if (closeOpen) {180f} else {0f}
        }
    }
}
