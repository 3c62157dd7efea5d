/*
 * Binds each TrainingDetails entry to one item_training_details row and serves as the nested list
 * inside each other-review row.
 */
package com.ellavia.performancereview.otherreviews

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.performancereview.TrainingDetails
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemTrainingDetailsBinding
import unnamed.TrainingDetailsDiffComparator

internal class TrainingDetailsAdapter : BaseRvAdapter<TrainingDetails>(TrainingDetailsDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_training_details

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts assume every holder is a BaseVh whose binding is ItemTrainingDetailsBinding;
        // any other holder or layout would throw ClassCastException.
        val vh = holder as BaseVh
        (vh.binding as ItemTrainingDetailsBinding).trainingDetails =
            getItem(position) as TrainingDetails
    }
}
