/*
 * Provides data binding attributes that push lists into RecyclerView adapters and set a status
 * text. Each list attribute takes the adapter already attached to the list, either directly or
 * through getRecyclerView() on a VeilRecyclerFrameView, casts it with as? and calls submitList. A
 * null list is passed on as an empty list, and a missing or different adapter makes the call do
 * nothing. The status attribute turns a string resource, formatted with a day count when that
 * count is positive, into the text of an AppCompatTextView.
 */
package com.ellavia.talvovan.databinding

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ellavia.domain.model.WorkFlowItem
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.domain.model.inbox.ActivityWorkflow
import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail
import com.ellavia.domain.model.inbox.Question
import com.ellavia.talvovan.DynamicFiledAdapter
import com.ellavia.talvovan.EditableQuestionAdapter
import com.ellavia.talvovan.EmployeeSearchAdapter
import com.ellavia.talvovan.HistoryAdapter
import com.ellavia.talvovan.QuestionAdapter
import com.ellavia.talvovan.SuggestedQuestionListAdapter
import com.ellavia.talvovan.activity_log.ActivityWorkflowAdapter
import com.ellavia.talvovan.city.CitiesAdapter
import com.ellavia.talvovan.model.CityItem
import com.ellavia.talvovan.model.EmployeeItem
import com.ellavia.talvovan.model.SuggestedQuestionItem
import com.ellavia.talvovan.model.SuggestionItem
import com.ellavia.talvovan.suggestion.SuggestionAdapter
import com.ellavia.talvovan.template.TemplateAdapter
import com.ellavia.talvovan.template.TemplateItem
import com.ellavia.talvovan.workflow.WorkFlowAdapter
import com.skydoves.androidveil.VeilRecyclerFrameView

/**
 * The list is not kept here. If the adapter is attached after the data arrives, the as? cast
 * yields null and the list reaches the adapter only on a later binding pass.
 */
@BindingAdapter("activityWorkflow")
fun setActivityWorkflow(recyclerView: VeilRecyclerFrameView, workFlowItems: List<ActivityWorkflow>?) {
    (recyclerView.getRecyclerView().adapter as? ActivityWorkflowAdapter)?.submitList(workFlowItems ?: emptyList())
}

@BindingAdapter("cities")
fun setCities(recyclerView: VeilRecyclerFrameView, employees: List<CityItem>?) {
    (recyclerView.getRecyclerView().adapter as? CitiesAdapter)?.submitList(employees ?: emptyList())
}

@BindingAdapter("dynamicFiled")
fun setDynamicFiled(recyclerView: RecyclerView, talvoVanDynamicDetails: List<TalvoVanDynamicDetail>?) {
    (recyclerView.adapter as? DynamicFiledAdapter)?.submitList(talvoVanDynamicDetails ?: emptyList())
}

/**
 * ViewPreScreeningCriteriaBindingImpl also calls this function directly with its suggested
 * question list.
 */
@BindingAdapter("editableQues")
fun setEditableQuestions(recyclerView: RecyclerView, questions: List<SuggestedQuestionItem>?) {
    (recyclerView.adapter as? EditableQuestionAdapter)?.submitList(questions ?: emptyList())
}

@BindingAdapter("histories")
fun setHistories(recyclerView: VeilRecyclerFrameView, items: List<ActivityLog>?) {
    (recyclerView.getRecyclerView().adapter as? HistoryAdapter)?.submitList(items ?: emptyList())
}

@BindingAdapter("questions")
fun setQuestions(recyclerView: RecyclerView, questions: List<Question>?) {
    (recyclerView.adapter as? QuestionAdapter)?.submitList(questions ?: emptyList())
}

@BindingAdapter("searches")
fun setSearches(recyclerView: VeilRecyclerFrameView, employees: List<EmployeeItem>?) {
    (recyclerView.getRecyclerView().adapter as? EmployeeSearchAdapter)?.submitList(employees ?: emptyList())
}

/**
 * With requireAll = false, either attribute may be left out, and a missing Int arrives as 0. A
 * missing dueDays therefore takes the unformatted branch.
 */
@BindingAdapter(value = ["statusId", "dueDays"], requireAll = false)
fun setStatus(textView: AppCompatTextView, statusId: Int, dueDays: Int) {
    // Only a positive day count is formatted into the resource. If the string holds one %d and
    // dueDays is 3, the 3 replaces it. For 0 or a negative count, the raw resource text is used
    // without formatting.
    textView.text =
        if (dueDays > 0) {
            val status = textView.context.getString(statusId)
            // String.format uses the default locale, so the digits follow the device's locale
            // settings.
            String.format(status, dueDays)
        } else {
            textView.context.getString(statusId)
        }
}

@BindingAdapter("suggestedQues")
fun setSuggestedQuestions(recyclerView: RecyclerView, employees: List<SuggestedQuestionItem>?) {
    (recyclerView.adapter as? SuggestedQuestionListAdapter)?.submitList(employees ?: emptyList())
}

@BindingAdapter("suggestions")
fun setSuggestions(recyclerView: VeilRecyclerFrameView, employees: List<SuggestionItem>?) {
    (recyclerView.getRecyclerView().adapter as? SuggestionAdapter)?.submitList(employees ?: emptyList())
}

@BindingAdapter("templates")
fun setTemplates(recyclerView: RecyclerView, templateItems: List<TemplateItem>?) {
    (recyclerView.adapter as? TemplateAdapter)?.submitList(templateItems ?: emptyList())
}

@BindingAdapter("workflow")
fun setWorkFlow(recyclerView: RecyclerView, workFlowItems: List<WorkFlowItem>?) {
    (recyclerView.adapter as? WorkFlowAdapter)?.submitList(workFlowItems ?: emptyList())
}
