/*
 * Binds InterviewerInfo rows with the emp_item layout. A tap on a row's photo becomes a ClickEmp
 * action sent to the shared listener. Each action carries feedbackOther, the feedback the list
 * belongs to, so the listener knows which feedback the interviewer came from.
 */
package com.ellavia.feedback.interview

import com.ellavia.android.R
import com.ellavia.domain.model.feedback.InterviewFeedbackOther
import com.ellavia.domain.model.feedback.InterviewerInfo
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.feedback.databinding.EmpItemBinding
import com.ellavia.feedback.survey.InterviewerEmpItemDiffComparator
import androidx.recyclerview.widget.RecyclerView

class InterviewFeedbackEmpAdapter(
    private val listener: OnItemClickListener<InterviewFeedbackItemAction> ,
    var feedbackOther: InterviewFeedbackOther? = null,
) : BaseRvAdapter<InterviewerInfo>(InterviewerEmpItemDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.emp_item
    }

    /**
     * Reads the interviewer from the binding when the photo is tapped, so the action gets whatever
     * row is bound at that moment.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseVh
        getItem(position).let {
            val itemBinding = holder.binding as EmpItemBinding
            itemBinding.setInterviewerInfo(it)
            itemBinding.employeePhoto.setSafeOnClickListener {
                // feedbackOther must be set before any photo is tapped, because the !! throws a
                // NullPointerException if it is still null.
                listener.onItemClick(InterviewFeedbackItemAction.ClickEmp(feedbackOther!!,itemBinding.mInterviewerInfo))
            }
        }
    }
}
