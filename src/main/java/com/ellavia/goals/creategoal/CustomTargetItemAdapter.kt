/*
 * Binds CustomRatingFormulaDetails items into item_custom_target rows and passes remove-icon taps
 * to the supplied listener; the adapter never changes its own list on a tap. Updates are diffed by
 * the base adapter with CustomRatingFormulaDiffComparator.
 */
package com.ellavia.goals.creategoal

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.CustomRatingFormulaDetails
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemCustomTargetBinding
import unnamed.CustomRatingFormulaDiffComparator

class CustomTargetItemAdapter(
    private val listener: OnItemClickListener<CustomRatingFormulaDetails>,
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<CustomRatingFormulaDetails>(
    CustomRatingFormulaDiffComparator(),lifecycleOwner
) {
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_custom_target

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.run {
            val formulaDetails = getItem(position) as CustomRatingFormulaDetails
            this as ItemCustomTargetBinding
            setFormulaDetails(formulaDetails)
            removeIcon.setSafeOnClickListener {
                // Reports the item this row was bound to, which stays correct when
                // other rows are removed without this row being rebound.
                listener.onItemClick(formulaDetails)
            }
        }
    }
}
