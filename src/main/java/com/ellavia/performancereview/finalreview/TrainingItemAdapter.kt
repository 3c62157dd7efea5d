/*
 * Binds training rows in a RecyclerView to one data-bound layout and reports user input to the
 * supplied listener as TrainingItemAction values. BaseRvAdapter gets the tag diff comparator and
 * lifecycle owner. onBindViewHolder puts the row on the binding, and the icon and text handlers
 * read it back when they fire.
 */
package com.ellavia.performancereview.finalreview

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemTrainingBinding
import com.ellavia.performancereview.model.TrainingItem
import com.ellavia.performancereview.model.TrainingItemAction
import unnamed.TrainingTagDiffComparator

class TrainingItemAdapter(
    private val listener: OnItemClickListener<TrainingItemAction>,
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<TrainingItem>(TrainingTagDiffComparator(), lifecycleOwner) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int =
        R.layout.item_training

    /**
     * The cast fails with ClassCastException unless the holder is a BaseVh carrying an
     * ItemTrainingBinding, the only layout returned.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemTrainingBinding).apply {
            // Handlers read the binding's trainingItem when they fire, so after recycling they
            // report the row last bound. The !! throws if it is null.
            trainingItem = getItem(position)

            // The first icon adds and the second removes, and both pass the same bound item.
            firstIconView.setSafeOnClickListener {
                listener.onItemClick(
                    TrainingItemAction.AddTraining(trainingItem!!)
                )
            }

            secondIconView.setSafeOnClickListener {
                listener.onItemClick(
                    TrainingItemAction.RemoveTraining(trainingItem!!)
                )
            }

            // Any text change in the field opens the training tag picker
            autoCompleteField.onTextChange {
                listener.onItemClick(TrainingItemAction.ShowTrainingTags(trainingItem!!))
            }
        }
    }
}
