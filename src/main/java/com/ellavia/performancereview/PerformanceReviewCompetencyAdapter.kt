/*
 * Binds each competency item to one row layout and turns taps on that row's views into typed
 * action objects sent to the single click listener given at construction. The base adapter
 * receives the diff comparator and lifecycle owner. This class picks the layout and wires the row
 * during binding. Each tap handler reads the item back from the binding when it fires. It
 * therefore reports whatever item the row holds at that moment.
 */
package com.ellavia.performancereview

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemCompetencyPerformanceReviewBinding
import com.ellavia.performancereview.model.PerformanceReviewCompetencyItem
import com.ellavia.performancereview.model.PerformanceReviewCompetencyItemAction
import unnamed.PerformanceCompetencyDiffComparator

class PerformanceReviewCompetencyAdapter(
    private val itemClickListener: OnItemClickListener<PerformanceReviewCompetencyItemAction>,
    lifecycleOwner: LifecycleOwner,
) : BaseRvAdapter<PerformanceReviewCompetencyItem>(PerformanceCompetencyDiffComparator(), lifecycleOwner) {
    /**
     * Every view type resolves to this same row layout.
     */
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_competency_performance_review

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BaseVh
        val binding = vh.binding as ItemCompetencyPerformanceReviewBinding
        // This is set before any listener is attached, because each handler below dereferences the
        // item from the binding with !!.
        binding.competencyItem = getItem(position)

        binding.infoIcon.setSafeOnClickListener {
            itemClickListener.onItemClick(PerformanceReviewCompetencyItemAction.ShowDetailsAction(binding.competencyItem!!))
        }
        // Only editable (non-dropdown) items take focus; dropdown items open the rating picker on click
        binding.remarksInputField.editText.isFocusable = binding.competencyItem?.isRatingDropdown == false
        // Taps on non-dropdown items do nothing here and fall through to normal text editing.
        binding.remarksInputField.editText.setSafeOnClickListener {
            if (binding.competencyItem?.isRatingDropdown == true) itemClickListener.onItemClick(
                PerformanceReviewCompetencyItemAction.ShowRatingAction(binding.competencyItem!!)
            )
        }
        binding.ratingLabel.setSafeOnClickListener {
            itemClickListener.onItemClick(PerformanceReviewCompetencyItemAction.CheckOtherRatingAction(binding.competencyItem!!))
        }
        binding.saveButton.setSafeOnClickListener {
            itemClickListener.onItemClick(PerformanceReviewCompetencyItemAction.PreviousButtonAction(binding.competencyItem!!))
        }
        // The last row gets the saveNext label and earlier rows get next. For example, with
        // itemCount 5, only position 4 matches. Both branches set the text, so a recycled row
        // never keeps the wrong label.
        if (position == itemCount - 1) {
            binding.cancelButton.setText(com.ellavia.domain.R.string.saveNext)
        } else {
            binding.cancelButton.setText(com.ellavia.domain.R.string.next)
        }
        binding.cancelButton.setSafeOnClickListener {
            itemClickListener.onItemClick(PerformanceReviewCompetencyItemAction.NextButtonAction(binding.competencyItem!!))
        }
    }

}
