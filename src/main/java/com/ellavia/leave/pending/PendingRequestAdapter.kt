/*
 * Binds pending leave requests to rows and shows the date label only on the first row. The layout
 * comes from getLayoutResForViewType. Rows are compared through PendingRequestDiffComparator.
 */
package com.ellavia.leave.pending

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.request.PendingRequest
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.leave.databinding.ItemPendingRequestBinding
import unnamed.PendingRequestDiffComparator

class PendingRequestAdapter :
    BaseRvAdapter<PendingRequest>(PendingRequestDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_pending_request

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as BaseVh).binding as ItemPendingRequestBinding) {

            setPendingRequest(getItem(position))
            // This is set on every bind, so a recycled view that once held row 0 does not keep its
            // label.
            dateLabel.isVisible = position==0
        }

    }
}
