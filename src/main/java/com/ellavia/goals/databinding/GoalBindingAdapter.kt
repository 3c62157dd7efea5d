/*
 * Binding adapters that let a layout push a nullable list into the adapter already attached to a
 * RecyclerView, through one custom XML attribute per item type. Each function takes the view's
 * current adapter, casts it to the one adapter class that accepts that item type, and submits the
 * list. A null list becomes an empty one, so the view is cleared rather than left showing old
 * rows. The three VeilRecyclerFrameView variants first reach the frame's inner RecyclerView.
 * setSearchKra and setSearchCompetency are also called directly by the template search dialog's
 * binding.
 */
package com.ellavia.goals.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.goals.CustomFilterItem
import com.ellavia.domain.model.goals.CustomRatingFormulaDetails
import com.ellavia.domain.model.goals.GoalRecommendedTemplate
import com.ellavia.domain.model.goals.KeyResultAreaDetailTemplate
import com.ellavia.domain.model.goals.KpiDetailTemplate
import com.ellavia.domain.model.goals.TemplateCompetencyDetails
import com.ellavia.domain.model.inbox.TagCompetencyDetail
import com.ellavia.domain.model.inbox.TagKeyResultAreaDetails
import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail
import com.ellavia.goals.creategoal.CustomFilterAdapter
import com.ellavia.goals.creategoal.CustomTargetItemAdapter
import com.ellavia.goals.creategoal.EditableCompetencyAdapter
import com.ellavia.goals.creategoal.EditableKraAdapter
import com.ellavia.goals.creategoal.EditableKraInfoAdapter
import com.ellavia.goals.creategoal.GoalFeedbackAdapter
import com.ellavia.goals.creategoal.KpiItem
import com.ellavia.goals.creategoal.NewKpiAdapter
import com.ellavia.goals.creategoal.SearchCompetencyAdapter
import com.ellavia.goals.creategoal.SearchTemplateAdapter
import com.ellavia.goals.creategoal.SearchedRecommendedTemplateAdapter
import com.ellavia.goals.creategoal.TemplateCompetencyAdapter
import com.ellavia.goals.creategoal.TemplateKpiAdapter
import com.ellavia.goals.creategoal.TemplateKraAdapter
import com.ellavia.goals.model.EditableCompetencyItem
import com.ellavia.goals.model.EditableKraItem
import com.ellavia.goals.model.GoalFeedbackTemplateItem
import com.skydoves.androidveil.VeilRecyclerFrameView

/**
 * Only this function casts with as?, so when the adapter is missing or of another class the list
 * is dropped silently instead of throwing.
 */
@BindingAdapter("goalsKra")
fun setGoalsKra(
    recyclerView: RecyclerView,
    items: List<EditableKraItem>?
) {
    (recyclerView.adapter as? EditableKraAdapter)?.submitList(
        items.orEmpty()
    )
}

/**
 * Precondition for this and every function below: the adapter must already be set to exactly this
 * class before the first binding pass, because the plain as cast throws when the adapter is null
 * or of another type.
 */
@BindingAdapter("goalsCompetency")
fun setGoalsCompetency(
    recyclerView: RecyclerView,
    items: List<EditableCompetencyItem>?
) {
    (recyclerView.adapter as EditableCompetencyAdapter).submitList(
        items.orEmpty()
    )
}

@BindingAdapter("goalsFeedbackTemplate")
fun setGoalsFeedbackTemplate(
    recyclerView: RecyclerView,
    items: List<GoalFeedbackTemplateItem>?
) {
    (recyclerView.adapter as GoalFeedbackAdapter).submitList(
        items.orEmpty()
    )
}

@BindingAdapter("templateCompetency")
fun setTemplateCompetency(
    recyclerView: RecyclerView,
    items: List<TemplateCompetencyDetails>?
) {
    (recyclerView.adapter as TemplateCompetencyAdapter).submitList(
        items.orEmpty()
    )
}

@BindingAdapter("templateKra")
fun setTemplateKra(
    recyclerView: RecyclerView,
    items: List<KeyResultAreaDetailTemplate>?
) {
    (recyclerView.adapter as TemplateKraAdapter).submitList(
        items.orEmpty()
    )
}

@BindingAdapter("templateKpi")
fun setTemplateKpi(
    recyclerView: RecyclerView,
    items: List<KpiDetailTemplate>?
) {
    (recyclerView.adapter as TemplateKpiAdapter).submitList(
        items.orEmpty()
    )
}

@BindingAdapter("customFilterList")
fun setCustomFilterList(
    recyclerView: RecyclerView,
    items: List<CustomFilterItem>?
) {
    (recyclerView.adapter as CustomFilterAdapter).submitList(
        items.orEmpty()
    )
}

@BindingAdapter("customTargetRatingList")
fun setCustomTargetRatingList(
    recyclerView: RecyclerView,
    items: List<CustomRatingFormulaDetails>?
) {
    (recyclerView.adapter as CustomTargetItemAdapter).submitList(
        items.orEmpty()
    )
}

@BindingAdapter("kraInfoList")
fun setKraInfoList(
    recyclerView: RecyclerView,
    items: List<KeyPerformanceIndicatorDetail>?
) {
    (recyclerView.adapter as EditableKraInfoAdapter).submitList(
        items.orEmpty()
    )
}

/**
 * The attribute sits on the veil frame rather than on a RecyclerView, so the adapter is read from
 * the frame's inner list via getRecyclerView(). The search dialog's binding passes its
 * recommendedRecycler here with the key result area results.
 */
@BindingAdapter("searchKra")
fun setSearchKra(
    recyclerView: VeilRecyclerFrameView,
    items: List<TagKeyResultAreaDetails>?
) {
    (recyclerView.getRecyclerView().adapter as SearchTemplateAdapter).submitList(
        items.orEmpty()
    )
}

/**
 * The search dialog's binding feeds this function the competency results for its templateRecycler.
 */
@BindingAdapter("searchCompetency")
fun setSearchCompetency(
    recyclerView: VeilRecyclerFrameView,
    items: List<TagCompetencyDetail>?
) {
    (recyclerView.getRecyclerView().adapter as SearchCompetencyAdapter).submitList(
        items.orEmpty()
    )
}

@BindingAdapter("newKpiItems")
fun setNewKpiItems(
    recyclerView: RecyclerView,
    items: List<KpiItem>?
) {
    (recyclerView.adapter as NewKpiAdapter).submitList(
        items.orEmpty()
    )
}

/**
 * The Kotlin name differs from the attribute, so layouts must use recommendedTemplates.
 */
@BindingAdapter("recommendedTemplates")
fun setSearchRecommendTemplate(
    recyclerView: VeilRecyclerFrameView,
    items: List<GoalRecommendedTemplate>?
) {
    (recyclerView.getRecyclerView().adapter as SearchedRecommendedTemplateAdapter).submitList(
        items.orEmpty()
    )
}
