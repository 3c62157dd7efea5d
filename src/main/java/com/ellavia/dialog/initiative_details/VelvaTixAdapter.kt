/*
 * Binds each PerformanceReviewVelvaTix item into a row that shows its 1-based position and a label
 * string shared by all rows. A tap on the action view reports the row position to the listener.
 * Taps on the progress or date views flip a flag on the item and rebind only that row.
 */
package com.ellavia.dialog.initiative_details

import android.os.Build
import android.text.Layout
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.dialog.VelvaTixDiffComparator
import com.ellavia.dialog.databinding.ItemVelvaTixKpiBinding
import com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh

/**
 * labels is mutable so the dialog can swap in new kpi text. The same string is shown on every row.
 */
class VelvaTixAdapter(var labels: String,
                               val listener: OnItemClickListener<InitiativeDetailActions>) :
    BaseRvAdapter<PerformanceReviewVelvaTix>(VelvaTixDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_initiative_details_kpi

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as BaseVh).binding as ItemVelvaTixKpiBinding) {
            setVelvaTix(getItem(position))
            // Rows are numbered from 1, so position 0 shows "1".
            setKpiAchievement((position+1).toString())
            setKpiTarget(labels)
            // justificationMode exists only from API 26 (O); older devices keep the default
            // alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progressText.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                commentText.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            }
            action.setSafeOnClickListener { listener.onItemClick(InitiativeDetailActions(position)) }
            kpiProgress.setSafeOnClickListener{
                val temp =getItem(position)
                // The flag is flipped on the item returned by getItem. notifyItemChanged then
                // rebinds the row so the layout reflects the new value.
                temp.isLessMessage= !temp.isLessMessage
                notifyItemChanged(position)
            }
            performanceDate.setSafeOnClickListener{
                val temp =getItem(position)
                temp.isLessPerformance= !temp.isLessPerformance
                notifyItemChanged(position)
            }
        }
    }
}
