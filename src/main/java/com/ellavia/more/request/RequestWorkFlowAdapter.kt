/*
 * Shows a request's workflow steps as a list and turns taps into WorkflowAction events for the
 * supplied listener. Each row hides bottomLine when it is first and dividerView when it is last.
 * Taps look the item up again by the holder's current adapter position, then send a reminder
 * action for the pending text or a view-form action for the form text.
 */
package com.ellavia.more.request

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.ellavia.android.R
import com.ellavia.domain.model.WorkFlowItem
import com.ellavia.domain.model.more.RequestWorkFlow
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.model.WorkflowAction
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemRequestWorkflowBinding
import unnamed.RequestWorkFlowDiffComparator

class RequestWorkFlowAdapter(private val listener: OnItemClickListener<WorkflowAction>) :
    BaseRvAdapter<WorkFlowItem>(RequestWorkFlowDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_request_workflow

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.apply {
            this as ItemRequestWorkflowBinding
            setWorkFlowItem(getItem(position))
            bottomLine.visibility = if (position == 0) View.GONE else View.VISIBLE
            // With three rows, row 0 hides bottomLine, row 2 hides dividerView and row 1 shows
            // both; this is worked out only when a row is bound.
            dividerView.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

            pendingText.setSafeOnClickListener {
                // The item's list must be non-empty, because first() throws on an empty list. The
                // row's current position is read at click time.
                val pos = holder.bindingAdapterPosition
                // A tap on a row that has left the adapter reports NO_POSITION and sends nothing.
                if (pos != RecyclerView.NO_POSITION)
                    listener.onItemClick(WorkflowAction.SendReminderAction(getItem(pos).list.first()))
            }

            formText.setSafeOnClickListener {
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION)
                    listener.onItemClick(WorkflowAction.ViewFormAction(getItem(pos).list[0] as RequestWorkFlow))
            }

        }
    }
}
