/*
 * Shows a mixed performance list, giving each PerformanceItem subtype its own layout and
 * data-binding class. getItemViewType returns the layout id and getLayoutResForViewType passes it
 * back unchanged. onBindViewHolder picks its branch from the binding type, so each cast of getItem
 * matches the row's subtype. Row taps go out as PerformanceItemAction holding the row position.
 * KRA and competency rows build nested adapters and hand them labels, employee and field settings.
 * Expand and less/more toggles change flags on the item itself and then rebind the row.
 */
package com.ellavia.performance.adapter

import android.graphics.text.LineBreaker
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.performance.Labels
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performance.PerformanceItem
import com.ellavia.performance.PerformanceItemDiffComparator
import com.ellavia.performance.databinding.Item360Binding
import com.ellavia.performance.databinding.ItemInitiativePerBinding
import com.ellavia.performance.databinding.ItemOneOnOneBinding
import com.ellavia.performance.databinding.ItemReviewCompatencyBinding
import com.ellavia.performance.databinding.ItemReviewMainBinding

/**
 * kpiItemAction and kpiRatingItemAction serve none of this adapter's own rows; they are passed
 * only to the nested KpiAdapter of KRA rows.
 */
class PerformanceAdapter(
    private val listener: OnItemClickListener<PerformanceItemAction>,
    private val kpiItemAction: OnItemClickListener<KPIItemAction>,
    private val labels: Labels,
    private val showDueDate: Boolean,
    private val employee: Employee?,
    private val goalFieldIndividual: GoalFieldIndividual,
    private val kpiRatingItemAction: OnItemClickListener<KpiRatingItemAction>
) : BaseRvAdapter<PerformanceItem>(
    PerformanceItemDiffComparator()
) {
    // The view type already is the layout resource id
    override fun getLayoutResForViewType(viewType: Int) = viewType

    /**
     * Any other PerformanceItem subtype throws IllegalArgumentException here, so a new subtype
     * needs a layout entry before it can be listed.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is PerformanceItem.OneOnOneItem -> R.layout.item_one_on_one
            is PerformanceItem.InitiativeItem -> R.layout.item_initiative_per
            is PerformanceItem.ThreeSixtyItem -> R.layout.item_360
            is PerformanceItem.ReviewKpiMainItem -> R.layout.item_review_main
            is PerformanceItem.CompetencyMainItem -> R.layout.item_review_compatency
            else -> throw IllegalArgumentException("Could not display item $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as BaseVh).binding) {
            when (this) {
                is ItemOneOnOneBinding -> {
                    val item = getItem(position) as PerformanceItem.OneOnOneItem
                    this.oneOnOneRequest = item.item
                    // Row numbers are 1-based, as in the KRA, competency and initiative rows:
                    // position 0 shows "1" and position 4 shows "5".
                    this.agenda = (position + 1).toString()
                    this.actionImage.setSafeOnClickListener {
                        listener.onItemClick(PerformanceItemAction(position))
                    }
                }
                is ItemReviewMainBinding -> {
                    val item = getItem(position) as PerformanceItem.ReviewKpiMainItem
                    this.kraDetails = item.item
                    this.kraSectionTitle = (position + 1).toString()
                    this.goalFieldIndividual = this@PerformanceAdapter.goalFieldIndividual
                    // A new KpiAdapter is built on every bind of a KRA row, with the same labels,
                    // due-date flag, employee, field settings and both KPI listeners this adapter
                    // was given.
                    this.kpiList.adapter = KpiAdapter(
                        this@PerformanceAdapter.labels,
                        showDueDate,
                        employee,
                        kpiItemAction,
                        this@PerformanceAdapter.goalFieldIndividual,
                        kpiRatingItemAction
                    )
                    this.labels = this@PerformanceAdapter.labels
                    kraSeekBar.setPadding(0, 0, 0, 0)
                }
                is ItemReviewCompatencyBinding -> {
                    val item = getItem(position) as PerformanceItem.CompetencyMainItem
                    this.competencyDetails = item.item
                    this.sectionTitle = (position + 1).toString()
                    this.goalFieldIndividual = this@PerformanceAdapter.goalFieldIndividual
                    // Competency rows get a nested CompetencyFeedBackAdapter with only the
                    // employee and field settings, and no listener.
                    this.kpiList.adapter =
                        CompetencyFeedBackAdapter(employee, this@PerformanceAdapter.goalFieldIndividual)
                    this.labels = this@PerformanceAdapter.labels
                    // The expanded flag lives on the item, not the view, so it is still read after
                    // recycling; notifyItemChanged rebinds this row from the new value.
                    this.seekbarLayout.setSafeOnClickListener {
                        item.item.expanded = !item.item.expanded
                        notifyItemChanged(position)
                    }
                    weightageSeekBar.setPadding(0, 0, 0, 0)
                }
                is Item360Binding -> {
                    val item = getItem(position) as PerformanceItem.ThreeSixtyItem
                    this.request = item.item
                    this.rootLayout.setSafeOnClickListener {
                        listener.onItemClick(PerformanceItemAction(position))
                    }
                }
                is ItemInitiativePerBinding -> {
                    val item = getItem(position) as PerformanceItem.InitiativeItem
                    this.initiativeRequest = item.item
                    this.remarks = (position + 1).toString()
                    this.labels = this@PerformanceAdapter.labels
                    // Inter-word justification exists only from Android 10 (API 29); older devices
                    // keep the default alignment.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        performanceNameText.justificationMode =
                            LineBreaker.JUSTIFICATION_MODE_INTER_WORD
                        messageText.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
                    }
                    this.actionImage.setSafeOnClickListener {
                        listener.onItemClick(PerformanceItemAction(position))
                    }
                    // The two toggles flip separate flags, so message and performance text expand
                    // independently, and each rebinds only this row.
                    this.lessMessageButton.setSafeOnClickListener {
                        item.item.isLessMessage = !item.item.isLessMessage
                        notifyItemChanged(position)
                    }
                    this.lessPerformanceButton.setSafeOnClickListener {
                        item.item.isLessPerformance = !item.item.isLessPerformance
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
