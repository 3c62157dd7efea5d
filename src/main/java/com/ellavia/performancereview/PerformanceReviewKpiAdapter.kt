/*
 * Binds each performance-review KPI row into its layout and turns taps and text edits into
 * PerformanceReviewKpiItemAction values sent to the supplied listener. BaseRvAdapter, given
 * PerformanceKpiDiffComparator and the lifecycle owner, supplies the items. onBindViewHolder first
 * stores the item in the binding's kpiItem variable, and most handlers read it back from there. A
 * few handlers instead fetch the item again with getItem on the position captured at bind time.
 * The row's position picks the next button's label and whether details open on bind.
 */
package com.ellavia.performancereview

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemKpiPerformanceReviewBinding
import com.ellavia.performancereview.model.PerformanceReviewKpiItem
import com.ellavia.performancereview.model.PerformanceReviewKpiItemAction
import unnamed.PerformanceKpiDiffComparator

/**
 * Every row uses one layout, so the view type is ignored.
 */
class PerformanceReviewKpiAdapter(
    listener : OnItemClickListener<PerformanceReviewKpiItemAction>,
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<PerformanceReviewKpiItem>(PerformanceKpiDiffComparator(), lifecycleOwner) {

    private val clickListener = listener

    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_kpi_performance_review

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemKpiPerformanceReviewBinding).run {
            // A null item returns before anything is bound, so the row keeps whatever the holder
            // showed before.
            val item = getItem(position) as PerformanceReviewKpiItem? ?: return
            this.setKpiItem(item)

            commentText.text = item.labelTitles.getKpiDueDate()
            scoreText.text = ""

            val context = scoreText.context
            // If target and UOM fields are both visible, the performance_review_target format gets
            // the target title, UOM title and UOM name. If only the target is visible, the target
            // title is shown alone. Any other case, including neither visible, uses the date_range
            // format with the UOM title and name.
            scoreText.text = if (item.goalFieldIndividual.targetFields.isVisible && item.goalFieldIndividual.uomFields.isVisible) {
                String.format(
                    context.getString(com.ellavia.domain.R.string.performance_review_target),
                    item.labelTitles.getTargetTitle(),
                    item.labelTitles.getUomTitle(),
                    item.reviewKpiDetail.uomName
                )
            } else if (item.goalFieldIndividual.targetFields.isVisible) {
                item.labelTitles.getTargetTitle()
            } else {
                String.format(
                    context.getString(com.ellavia.domain.R.string.date_range),
                    item.labelTitles.getUomTitle(),
                    item.reviewKpiDetail.uomName
                )
            }

            // The last row shows saveNext instead of next; for example, with 3 items that is
            // position 2.
            if (position == itemCount - 1) {
                next.setText(com.ellavia.domain.R.string.saveNext)
            } else {
                next.setText(com.ellavia.domain.R.string.next)
            }
            // The "== true" makes a missing item, goal field or rating field count as not
            // editable.
            targetField.editText.isFocusable = kpiItem?.goalFieldIndividual?.kpiRatingFields?.isEditable == true
            // The rating picker opens on tap only for an editable rating that is a dropdown.
            if (kpiItem?.goalFieldIndividual?.kpiRatingFields?.isEditable == true && kpiItem!!.isRatingDropdown) {
                targetField.editText.setSafeOnClickListener {
                    clickListener.onItemClick(PerformanceReviewKpiItemAction.ShowRatingAction(kpiItem!!))
                }
            }
            attachment.setSafeOnClickListener {
                // The tap is always consumed, but an upload is only requested when attachments are
                // editable.
                if (kpiItem?.goalFieldIndividual?.kpiAttachmentFields?.isEditable == true) {
                    // The item is looked up when tapped, using the position captured when the row
                    // was bound.
                    clickListener.onItemClick(PerformanceReviewKpiItemAction.UploadImageButtonAction(getItem(position) as PerformanceReviewKpiItem))
                }
            }
            tvCheckInHistory.setSafeOnClickListener {
                clickListener.onItemClick(PerformanceReviewKpiItemAction.CheckInHistoryDetailsAction(getItem(position) as PerformanceReviewKpiItem))
            }
            tvinitiativeDetails.setSafeOnClickListener {
                clickListener.onItemClick(PerformanceReviewKpiItemAction.VelvaTixAction(getItem(position) as PerformanceReviewKpiItem))
            }
            documentName.setSafeOnClickListener {
                clickListener.onItemClick(PerformanceReviewKpiItemAction.ClearImageButtonAction(getItem(position) as PerformanceReviewKpiItem))
            }
            // Every text change reports the bound item as an UpdateRatingAction.
            nameField.setOnTextChangedListener {
                clickListener.onItemClick(PerformanceReviewKpiItemAction.UpdateRatingAction(kpiItem!!))
            }

            // The first KPI opens its details as soon as it is bound.
            if (position == 0) {
                // This fires on every bind of position 0, including rebinds after scrolling or
                // updates.
                clickListener.onItemClick(PerformanceReviewKpiItemAction.ShowDetailsAction(kpiItem!!))
            }

            // The remaining buttons each send the bound item wrapped in their own action type.
            showDetail.setSafeOnClickListener {
                clickListener.onItemClick(PerformanceReviewKpiItemAction.ShowDetailsAction(kpiItem!!))
            }

            previous.setSafeOnClickListener {
                clickListener.onItemClick(PerformanceReviewKpiItemAction.PreviousButtonAction(kpiItem!!))
            }
            viewScale.setSafeOnClickListener {
                clickListener.onItemClick(PerformanceReviewKpiItemAction.CheckOtherRatingAction(kpiItem!!))
            }
            next.setSafeOnClickListener {
                clickListener.onItemClick(PerformanceReviewKpiItemAction.NextButtonAction(kpiItem!!))
            }
            customValue.setSafeOnClickListener {
                clickListener.onItemClick(PerformanceReviewKpiItemAction.ShowCustomAction(kpiItem!!))
            }
        }
    }
}
