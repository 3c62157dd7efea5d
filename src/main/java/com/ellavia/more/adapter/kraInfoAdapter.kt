/*
 * Binds each KeyPerformanceIndicatorDetail into the kra_info_layout row of a RecyclerView list,
 * with KraInfoDiffComparator handed to the base adapter. Every view type uses that one layout, and
 * binding casts the holder to BaseVh and its binding to KraInfoLayoutBinding before filling the
 * text views from the item.
 */
package com.ellavia.more.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.KraInfoLayoutBinding
import unnamed.KraInfoDiffComparator

class kraInfoAdapter : BaseRvAdapter<KeyPerformanceIndicatorDetail>(KraInfoDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.kra_info_layout

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BaseVh) {
            with(holder.binding as KraInfoLayoutBinding){
                val item = getItem(position) as KeyPerformanceIndicatorDetail
                setKeyPerformanceIndicatorDetail(item)
                // Numbering is one-based, so the item at position 0 shows as "1. " followed by its
                // name.
                readMoreDescription.text = "${position+1}. "+item.keyPerformanceIndicatorName
                uomText.text = item.unitOfMeasurementTitle
                kpiTitleText.text = item.keyPerformanceTargetTitle
                weightageLabel.text = String.format("%s weightage", item.keyPerformanceWeightageTitle)
            }
        }

    }

}
