/*
 * Picks the data binding class for each layout of this module from a layout resource id and the
 * tag on the root view. Three static tables must agree. layoutIdsByResource maps each R.layout id
 * to an index from 1 to 46. The switch in getDataBinder maps each index to one expected tag string
 * and one binding class. InnerLayoutIdLookup maps the same tag strings back to R.layout ids for
 * getLayoutId. All tables are filled once in static initializers and only read afterwards;
 * collectDependencies hands back the mappers of other modules, and convertBrIdToString turns
 * numeric variable ids into names.
 */
package com.ellavia.talvovan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.talvovan.databinding.DialogActionTalvoVanBindingImpl;
import com.ellavia.talvovan.databinding.DialogActivityWorkflowBindingImpl;
import com.ellavia.talvovan.databinding.DialogCitiesBindingImpl;
import com.ellavia.talvovan.databinding.DialogEditTalvoVanBindingImpl;
import com.ellavia.talvovan.databinding.DialogJobEmptyBindingImpl;
import com.ellavia.talvovan.databinding.DialogTalvoVanTypeBindingImpl;
import com.ellavia.talvovan.databinding.DialogPreapprovedBudgetBindingImpl;
import com.ellavia.talvovan.databinding.DialogPreviewTemplateBindingImpl;
import com.ellavia.talvovan.databinding.DialogSavedTemplateBindingImpl;
import com.ellavia.talvovan.databinding.DialogSendReminderBindingImpl;
import com.ellavia.talvovan.databinding.DialogSuggestionBindingImpl;
import com.ellavia.talvovan.databinding.DialogViewSavedTemplatesBindingImpl;
import com.ellavia.talvovan.databinding.FragmentEmpSearchBindingImpl;
import com.ellavia.talvovan.databinding.FragmentHistoryBindingImpl;
import com.ellavia.talvovan.databinding.FragmentTalvoVanBindingImpl;
import com.ellavia.talvovan.databinding.FragmentRequestTalvoVanBindingImpl;
import com.ellavia.talvovan.databinding.FragmentWorkflowBindingImpl;
import com.ellavia.talvovan.databinding.FragmentWysiwygBindingImpl;
import com.ellavia.talvovan.databinding.InboxDetailBottomViewBindingImpl;
import com.ellavia.talvovan.databinding.InboxDetailCollapsedViewBindingImpl;
import com.ellavia.talvovan.databinding.InboxDetailExpandViewBindingImpl;
import com.ellavia.talvovan.databinding.ItemCityBindingImpl;
import com.ellavia.talvovan.databinding.ItemEditableQuestionBindingImpl;
import com.ellavia.talvovan.databinding.ItemEmpSearchBindingImpl;
import com.ellavia.talvovan.databinding.ItemHeadingTemplatesBindingImpl;
import com.ellavia.talvovan.databinding.ItemHistoryBindingImpl;
import com.ellavia.talvovan.databinding.ItemInboxActivityLogBindingImpl;
import com.ellavia.talvovan.databinding.ItemQuestionBindingImpl;
import com.ellavia.talvovan.databinding.ItemSuggestedQuesBindingImpl;
import com.ellavia.talvovan.databinding.ItemSuggestionBindingImpl;
import com.ellavia.talvovan.databinding.ItemTemplatesBindingImpl;
import com.ellavia.talvovan.databinding.ItemWorkflowBindingImpl;
import com.ellavia.talvovan.databinding.OvertimeExpandViewBindingImpl;
import com.ellavia.talvovan.databinding.ReferDetailExpandViewBindingImpl;
import com.ellavia.talvovan.databinding.ViewBonusDetailBindingImpl;
import com.ellavia.talvovan.databinding.ViewDialogAddQuestionBindingImpl;
import com.ellavia.talvovan.databinding.ViewDialogSuggestedQuesBindingImpl;
import com.ellavia.talvovan.databinding.ViewEditJobDescriptionBindingImpl;
import com.ellavia.talvovan.databinding.ViewEditJobDetailBindingImpl;
import com.ellavia.talvovan.databinding.ViewEditOrganizationUnitBindingImpl;
import com.ellavia.talvovan.databinding.ViewJobDescriptionBindingImpl;
import com.ellavia.talvovan.databinding.ViewJobDetailBindingImpl;
import com.ellavia.talvovan.databinding.ViewJobDynamicItemBindingImpl;
import com.ellavia.talvovan.databinding.ViewJobOrganizationUnitBindingImpl;
import com.ellavia.talvovan.databinding.ViewJobQuestionNotBindingImpl;
import com.ellavia.talvovan.databinding.ViewPreScreeningCriteriaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper. Instances keep no state of their own: every lookup goes
 * through the static tables below, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Key is an R.layout resource id, value is the local index used as the switch label in
     * getDataBinder. A missing key reads back as 0 from SparseIntArray.get, and no stored index is
     * 0, so 0 always means the layout is not one of this mapper's. Example: R.layout.item_city
     * reads back as 22, which selects case 22.
     */
    public static final SparseIntArray layoutIdsByResource;

    static {
        // Capacity 46 equals the number of puts below, so the array holds every entry without
        // growing. Adding a layout needs four edits: the next index, 47, here; a case 47 in
        // getDataBinder; its tag in InnerLayoutIdLookup; and a raised capacity if growth should
        // still be avoided.
        SparseIntArray sparseIntArray = new SparseIntArray(46);
        // Indices run in put order from 1 with no gaps. The switch has no default, so an index put
        // here without a matching case label would fall through to return null instead of building
        // a binding.
        layoutIdsByResource = sparseIntArray;
        // Keys come from com.ellavia.android.R. Lookups only match resource ids taken from that same
        // R class.
        sparseIntArray.put(R.layout.dialog_action_sollevex, 1);
        sparseIntArray.put(R.layout.dialog_activity_workflow, 2);
        sparseIntArray.put(R.layout.dialog_cities, 3);
        sparseIntArray.put(R.layout.dialog_edit_sollevex, 4);
        sparseIntArray.put(R.layout.dialog_job_empty, 5);
        sparseIntArray.put(R.layout.dialog_sollevex_type, 6);
        sparseIntArray.put(R.layout.dialog_preapproved_budget, 7);
        sparseIntArray.put(R.layout.dialog_preview_template, 8);
        sparseIntArray.put(R.layout.dialog_saved_template, 9);
        sparseIntArray.put(R.layout.dialog_send_reminder, 10);
        sparseIntArray.put(R.layout.dialog_suggestion, 11);
        sparseIntArray.put(R.layout.dialog_view_saved_templates, 12);
        sparseIntArray.put(R.layout.fragment_emp_search, 13);
        sparseIntArray.put(R.layout.fragment_history, 14);
        // fragment_sollevex gets index 15, which case 15 binds with FragmentTalvoVanBindingImpl.
        // Layout names and binding class names differ for several entries, and only the shared
        // index ties each pair together, so indices must not be renumbered on one side alone.
        sparseIntArray.put(R.layout.fragment_sollevex, 15);
        sparseIntArray.put(R.layout.fragment_request_sollevex, 16);
        sparseIntArray.put(R.layout.fragment_workflow, 17);
        sparseIntArray.put(R.layout.fragment_wysiwyg, 18);
        sparseIntArray.put(R.layout.inbox_detail_bottom_view, 19);
        sparseIntArray.put(R.layout.inbox_detail_collapsed_view, 20);
        sparseIntArray.put(R.layout.inbox_detail_expand_view, 21);
        sparseIntArray.put(R.layout.item_city, 22);
        sparseIntArray.put(R.layout.item_editable_question, 23);
        sparseIntArray.put(R.layout.item_emp_search, 24);
        sparseIntArray.put(R.layout.item_heading_templates, 25);
        sparseIntArray.put(R.layout.item_history, 26);
        sparseIntArray.put(R.layout.item_inbox_activity_log, 27);
        sparseIntArray.put(R.layout.item_question, 28);
        sparseIntArray.put(R.layout.item_suggested_ques, 29);
        sparseIntArray.put(R.layout.item_suggestion, 30);
        sparseIntArray.put(R.layout.item_templates, 31);
        sparseIntArray.put(R.layout.item_workflow, 32);
        sparseIntArray.put(R.layout.overtime_expand_view, 33);
        sparseIntArray.put(R.layout.refer_detail_expand_view, 34);
        sparseIntArray.put(R.layout.view_bonus_detail, 35);
        sparseIntArray.put(R.layout.view_dialog_add_question, 36);
        sparseIntArray.put(R.layout.view_dialog_suggested_ques, 37);
        sparseIntArray.put(R.layout.view_edit_job_description, 38);
        sparseIntArray.put(R.layout.view_edit_job_detail, 39);
        sparseIntArray.put(R.layout.view_edit_organization_unit, 40);
        sparseIntArray.put(R.layout.view_job_description, 41);
        sparseIntArray.put(R.layout.view_job_detail, 42);
        sparseIntArray.put(R.layout.view_job_dynamic_item, 43);
        sparseIntArray.put(R.layout.view_job_organization_unit, 44);
        sparseIntArray.put(R.layout.view_job_question_not, 45);
        // Index 46 is the last one and equals both the capacity above and the number of entries in
        // InnerLayoutIdLookup.
        sparseIntArray.put(R.layout.view_pre_screening_criteria, 46);
    }

    /**
     * Builds a new list holding a fresh instance of each of six mappers on every call: the
     * androidx base adapters mapper first, then five com.ellavia module mappers in the order
     * added. Capacity 6 matches the count, so the list never resizes. Nothing in this class reads
     * the list itself; it only returns it.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ellavia.domain.DataBinderMapperImpl());
        result.add(new com.ellavia.essentials.DataBinderMapperImpl());
        result.add(new com.ellavia.handbook.DataBinderMapperImpl());
        result.add(new com.ellavia.logs.DataBinderMapperImpl());
        result.add(new com.ellavia.translation.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns layoutId into its local index, then checks the root view's tag before building a
     * binding. An unknown id returns null without reading the tag. A known id with a null tag
     * throws RuntimeException, and a known id with the wrong tag throws IllegalArgumentException.
     * Example: R.layout.item_city maps to 22, so a view tagged "layout/item_city_0" gets a new
     * ItemCityBindingImpl, while the same id with a view tagged "layout/item_history_0" throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 means the id is absent from the table, because stored indices start at 1.
        // The test below is "greater than zero", so any index written here must stay positive.
        int localizedLayoutId = layoutIdsByResource.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts. An unknown layout whose view has no tag
            // therefore still returns null instead of throwing.
            Object tag = view.getTag();
            if (tag != null) {
                // Each case compares a String literal with equals on the tag, so a tag of any
                // other type, such as an Integer, never matches and reaches the exception. Every
                // case either returns or throws, so no case falls through into the next one.
                switch (localizedLayoutId) {
                    case 1:
                        // This literal must stay identical to the key stored for the same layout
                        // in InnerLayoutIdLookup; otherwise getLayoutId and this check would
                        // disagree about which tag belongs to the layout.
                        if ("layout/dialog_action_sollevex_0".equals(tag)) {
                            // A new binding object is created on every call and nothing is cached
                            // here, so two calls for the same view return two separate instances.
                            return new DialogActionTalvoVanBindingImpl(component, view);
                        }
                        // The message joins fixed text naming the expected layout with the tag
                        // actually received, so the exception shows both sides of the mismatch.
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for dialog_action_sollevex is invalid. Received: ", tag));
                    case 2:
                        if ("layout/dialog_activity_workflow_0".equals(tag)) {
                            return new DialogActivityWorkflowBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for dialog_activity_workflow is invalid. Received: ", tag));
                    case 3:
                        if ("layout/dialog_cities_0".equals(tag)) {
                            return new DialogCitiesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for dialog_cities is invalid. Received: ", tag));
                    case 4:
                        if ("layout/dialog_edit_sollevex_0".equals(tag)) {
                            return new DialogEditTalvoVanBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for dialog_edit_sollevex is invalid. Received: ", tag));
                    case 5:
                        if ("layout/dialog_job_empty_0".equals(tag)) {
                            return new DialogJobEmptyBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for dialog_job_empty is invalid. Received: ", tag));
                    case 6:
                        if ("layout/dialog_sollevex_type_0".equals(tag)) {
                            return new DialogTalvoVanTypeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for dialog_sollevex_type is invalid. Received: ", tag));
                    case 7:
                        if ("layout/dialog_preapproved_budget_0".equals(tag)) {
                            return new DialogPreapprovedBudgetBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for dialog_preapproved_budget is invalid. Received: ", tag));
                    case 8:
                        if ("layout/dialog_preview_template_0".equals(tag)) {
                            return new DialogPreviewTemplateBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for dialog_preview_template is invalid. Received: ", tag));
                    case 9:
                        if ("layout/dialog_saved_template_0".equals(tag)) {
                            return new DialogSavedTemplateBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for dialog_saved_template is invalid. Received: ", tag));
                    case 10:
                        if ("layout/dialog_send_reminder_0".equals(tag)) {
                            return new DialogSendReminderBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for dialog_send_reminder is invalid. Received: ", tag));
                    case 11:
                        if ("layout/dialog_suggestion_0".equals(tag)) {
                            return new DialogSuggestionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for dialog_suggestion is invalid. Received: ", tag));
                    case 12:
                        if ("layout/dialog_view_saved_templates_0".equals(tag)) {
                            return new DialogViewSavedTemplatesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for dialog_view_saved_templates is invalid. Received: ", tag));
                    case 13:
                        if ("layout/fragment_emp_search_0".equals(tag)) {
                            return new FragmentEmpSearchBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for fragment_emp_search is invalid. Received: ", tag));
                    case 14:
                        if ("layout/fragment_history_0".equals(tag)) {
                            return new FragmentHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for fragment_history is invalid. Received: ", tag));
                    // Case 15 is one of the entries where the layout name in the tag
                    // (fragment_sollevex) and the binding class name (FragmentTalvoVanBindingImpl)
                    // differ; the tag must follow the layout name, not the class name.
                    case 15:
                        if ("layout/fragment_sollevex_0".equals(tag)) {
                            return new FragmentTalvoVanBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for fragment_sollevex is invalid. Received: ", tag));
                    case 16:
                        if ("layout/fragment_request_sollevex_0".equals(tag)) {
                            return new FragmentRequestTalvoVanBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for fragment_request_sollevex is invalid. Received: ", tag));
                    case 17:
                        if ("layout/fragment_workflow_0".equals(tag)) {
                            return new FragmentWorkflowBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for fragment_workflow is invalid. Received: ", tag));
                    case 18:
                        if ("layout/fragment_wysiwyg_0".equals(tag)) {
                            return new FragmentWysiwygBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for fragment_wysiwyg is invalid. Received: ", tag));
                    case 19:
                        if ("layout/inbox_detail_bottom_view_0".equals(tag)) {
                            return new InboxDetailBottomViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for inbox_detail_bottom_view is invalid. Received: ", tag));
                    case 20:
                        if ("layout/inbox_detail_collapsed_view_0".equals(tag)) {
                            return new InboxDetailCollapsedViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for inbox_detail_collapsed_view is invalid. Received: ", tag));
                    case 21:
                        if ("layout/inbox_detail_expand_view_0".equals(tag)) {
                            return new InboxDetailExpandViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for inbox_detail_expand_view is invalid. Received: ", tag));
                    case 22:
                        // Every tag ends in "_0", and only that exact string is accepted; a tag
                        // with any other suffix for the same layout throws just like an unrelated
                        // tag.
                        if ("layout/item_city_0".equals(tag)) {
                            return new ItemCityBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_city is invalid. Received: ", tag));
                    case 23:
                        if ("layout/item_editable_question_0".equals(tag)) {
                            return new ItemEditableQuestionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_editable_question is invalid. Received: ", tag));
                    case 24:
                        if ("layout/item_emp_search_0".equals(tag)) {
                            return new ItemEmpSearchBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_emp_search is invalid. Received: ", tag));
                    case 25:
                        if ("layout/item_heading_templates_0".equals(tag)) {
                            return new ItemHeadingTemplatesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_heading_templates is invalid. Received: ", tag));
                    case 26:
                        if ("layout/item_history_0".equals(tag)) {
                            return new ItemHistoryBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_history is invalid. Received: ", tag));
                    case 27:
                        if ("layout/item_inbox_activity_log_0".equals(tag)) {
                            return new ItemInboxActivityLogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_inbox_activity_log is invalid. Received: ", tag));
                    case 28:
                        if ("layout/item_question_0".equals(tag)) {
                            return new ItemQuestionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_question is invalid. Received: ", tag));
                    case 29:
                        if ("layout/item_suggested_ques_0".equals(tag)) {
                            return new ItemSuggestedQuesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_suggested_ques is invalid. Received: ", tag));
                    case 30:
                        if ("layout/item_suggestion_0".equals(tag)) {
                            return new ItemSuggestionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_suggestion is invalid. Received: ", tag));
                    case 31:
                        if ("layout/item_templates_0".equals(tag)) {
                            return new ItemTemplatesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_templates is invalid. Received: ", tag));
                    case 32:
                        if ("layout/item_workflow_0".equals(tag)) {
                            return new ItemWorkflowBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_workflow is invalid. Received: ", tag));
                    case 33:
                        if ("layout/overtime_expand_view_0".equals(tag)) {
                            return new OvertimeExpandViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for overtime_expand_view is invalid. Received: ", tag));
                    case 34:
                        if ("layout/refer_detail_expand_view_0".equals(tag)) {
                            return new ReferDetailExpandViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for refer_detail_expand_view is invalid. Received: ", tag));
                    case 35:
                        if ("layout/view_bonus_detail_0".equals(tag)) {
                            return new ViewBonusDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_bonus_detail is invalid. Received: ", tag));
                    case 36:
                        if ("layout/view_dialog_add_question_0".equals(tag)) {
                            return new ViewDialogAddQuestionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_dialog_add_question is invalid. Received: ", tag));
                    case 37:
                        if ("layout/view_dialog_suggested_ques_0".equals(tag)) {
                            return new ViewDialogSuggestedQuesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_dialog_suggested_ques is invalid. Received: ", tag));
                    case 38:
                        if ("layout/view_edit_job_description_0".equals(tag)) {
                            return new ViewEditJobDescriptionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_edit_job_description is invalid. Received: ", tag));
                    case 39:
                        if ("layout/view_edit_job_detail_0".equals(tag)) {
                            return new ViewEditJobDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_edit_job_detail is invalid. Received: ", tag));
                    case 40:
                        if ("layout/view_edit_organization_unit_0".equals(tag)) {
                            return new ViewEditOrganizationUnitBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_edit_organization_unit is invalid. Received: ", tag));
                    case 41:
                        if ("layout/view_job_description_0".equals(tag)) {
                            return new ViewJobDescriptionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_job_description is invalid. Received: ", tag));
                    case 42:
                        if ("layout/view_job_detail_0".equals(tag)) {
                            return new ViewJobDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_job_detail is invalid. Received: ", tag));
                    case 43:
                        if ("layout/view_job_dynamic_item_0".equals(tag)) {
                            return new ViewJobDynamicItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_job_dynamic_item is invalid. Received: ", tag));
                    case 44:
                        if ("layout/view_job_organization_unit_0".equals(tag)) {
                            return new ViewJobOrganizationUnitBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_job_organization_unit is invalid. Received: ", tag));
                    case 45:
                        if ("layout/view_job_question_not_0".equals(tag)) {
                            return new ViewJobQuestionNotBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_job_question_not is invalid. Received: ", tag));
                    // Last case; 46 is the highest index in layoutIdsByResource. A new layout
                    // needs its own case after this one, built the same way: tag test, constructor
                    // call, then exception.
                    case 46:
                        if ("layout/view_pre_screening_criteria_0".equals(tag)) {
                            return new ViewPreScreeningCriteriaBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_pre_screening_criteria is invalid. Received: ", tag));
                }
            } else {
                // Thrown only for a known layout whose root view has no tag, before any case is
                // tried. This is a RuntimeException, unlike the IllegalArgumentException used for
                // a wrong tag.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every layout id outside this mapper's table, and also for a stored index
        // that no case label covers, because the switch has no default branch.
        return null;
    }

    /**
     * Covers layouts passed as several root views. A binding is never built here: the method
     * returns null when views is null or empty, when layoutId is not in the table, or when the
     * first view has a tag. The only other outcome is the exception for a known layout whose first
     * view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions short-circuit from left to right. views.length is read only after the
        // null test, and views[0] only after the length and table checks pass, so an empty array
        // returns null instead of failing on views[0]. Only the first element is ever inspected.
        if (views == null || views.length == 0 || layoutIdsByResource.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only when views is non-empty, the layout is known, and views[0] has no tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverses the tag checks in getDataBinder by mapping a tag string back to its R.layout id.
     * Returns 0 for a null tag or any tag not stored. Example: "layout/dialog_cities_0" returns
     * R.layout.dialog_cities, while "layout/dialog_cities_1" returns 0 because only the "_0" tags
     * are stored.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Declared before the condition so the lookup inside the if can assign it, and the return
        // below reuses it without a second map access.
        Integer tmpVal;
        // The null test runs first. A null tag returns 0 without touching layoutIdsByTag, so it
        // does not cause InnerLayoutIdLookup to be initialized.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag)) == null) {
            return 0;
        }
        // Unboxing cannot meet a null here. Every value in the map comes from Integer.valueOf on
        // an R.layout constant, and a missing key was already turned into 0 above.
        return tmpVal.intValue();
    }

    /**
     * Looks up a binding variable id in InnerBrLookup. SparseArray.get returns null for a key that
     * is not stored, so any id outside 0 to 6 yields null rather than an exception. Example: 1
     * gives "item" and 5 gives "viewModel".
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.brNames.get(localId);
    }

    /**
     * As a nested class, its static initializer runs only when brNames is first accessed, as Java
     * initializes a nested class on first use and not when the outer class loads. Until then, the
     * name table costs nothing.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> brNames;

        static {
            // Capacity 7 matches the seven ids, 0 through 6, put below.
            SparseArray<String> sparseArray = new SparseArray<>(7);
            brNames = sparseArray;
            // Id 0 is stored under the name "_all" like the other ids, so convertBrIdToString also
            // resolves 0 to a name instead of returning null.
            sparseArray.put(0, "_all");
            sparseArray.put(1, "item");
            sparseArray.put(2, "listener");
            sparseArray.put(3, "title");
            sparseArray.put(4, "value");
            // Names are distinct only by case, so "viewModel" with id 5 and "viewmodel" with id 6
            // are two separate entries; swapping the ids would change which name each numeric id
            // converts to.
            sparseArray.put(5, "viewModel");
            sparseArray.put(6, "viewmodel");
        }
    }

    /**
     * Used only by getLayoutId. Being nested, its map is built on the first access to
     * layoutIdsByTag, not when DataBinderMapperImpl is loaded.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            // An initial capacity of 46 gives HashMap a table of 64 buckets, with a resize
            // threshold of 48 at the default load factor of 0.75. All 46 entries therefore fit
            // without rehashing; a 49th entry would cause one resize.
            HashMap<String, Integer> hashMap = new HashMap<>(46);
            layoutIdsByTag = hashMap;
            // Each key is the literal that the matching case in getDataBinder tests, and each
            // value is the R.layout id that layoutIdsByResource maps to that case. A full round
            // trip runs tag to resource id to index and back to the same tag.
            hashMap.put("layout/dialog_action_sollevex_0", Integer.valueOf(R.layout.dialog_action_sollevex));
            hashMap.put("layout/dialog_activity_workflow_0", Integer.valueOf(R.layout.dialog_activity_workflow));
            hashMap.put("layout/dialog_cities_0", Integer.valueOf(R.layout.dialog_cities));
            hashMap.put("layout/dialog_edit_sollevex_0", Integer.valueOf(R.layout.dialog_edit_sollevex));
            hashMap.put("layout/dialog_job_empty_0", Integer.valueOf(R.layout.dialog_job_empty));
            hashMap.put("layout/dialog_sollevex_type_0", Integer.valueOf(R.layout.dialog_sollevex_type));
            hashMap.put("layout/dialog_preapproved_budget_0", Integer.valueOf(R.layout.dialog_preapproved_budget));
            hashMap.put("layout/dialog_preview_template_0", Integer.valueOf(R.layout.dialog_preview_template));
            hashMap.put("layout/dialog_saved_template_0", Integer.valueOf(R.layout.dialog_saved_template));
            hashMap.put("layout/dialog_send_reminder_0", Integer.valueOf(R.layout.dialog_send_reminder));
            hashMap.put("layout/dialog_suggestion_0", Integer.valueOf(R.layout.dialog_suggestion));
            hashMap.put("layout/dialog_view_saved_templates_0", Integer.valueOf(R.layout.dialog_view_saved_templates));
            hashMap.put("layout/fragment_emp_search_0", Integer.valueOf(R.layout.fragment_emp_search));
            hashMap.put("layout/fragment_history_0", Integer.valueOf(R.layout.fragment_history));
            hashMap.put("layout/fragment_sollevex_0", Integer.valueOf(R.layout.fragment_sollevex));
            hashMap.put("layout/fragment_request_sollevex_0", Integer.valueOf(R.layout.fragment_request_sollevex));
            hashMap.put("layout/fragment_workflow_0", Integer.valueOf(R.layout.fragment_workflow));
            hashMap.put("layout/fragment_wysiwyg_0", Integer.valueOf(R.layout.fragment_wysiwyg));
            hashMap.put("layout/inbox_detail_bottom_view_0", Integer.valueOf(R.layout.inbox_detail_bottom_view));
            hashMap.put("layout/inbox_detail_collapsed_view_0", Integer.valueOf(R.layout.inbox_detail_collapsed_view));
            hashMap.put("layout/inbox_detail_expand_view_0", Integer.valueOf(R.layout.inbox_detail_expand_view));
            hashMap.put("layout/item_city_0", Integer.valueOf(R.layout.item_city));
            hashMap.put("layout/item_editable_question_0", Integer.valueOf(R.layout.item_editable_question));
            hashMap.put("layout/item_emp_search_0", Integer.valueOf(R.layout.item_emp_search));
            hashMap.put("layout/item_heading_templates_0", Integer.valueOf(R.layout.item_heading_templates));
            hashMap.put("layout/item_history_0", Integer.valueOf(R.layout.item_history));
            hashMap.put("layout/item_inbox_activity_log_0", Integer.valueOf(R.layout.item_inbox_activity_log));
            hashMap.put("layout/item_question_0", Integer.valueOf(R.layout.item_question));
            hashMap.put("layout/item_suggested_ques_0", Integer.valueOf(R.layout.item_suggested_ques));
            hashMap.put("layout/item_suggestion_0", Integer.valueOf(R.layout.item_suggestion));
            hashMap.put("layout/item_templates_0", Integer.valueOf(R.layout.item_templates));
            hashMap.put("layout/item_workflow_0", Integer.valueOf(R.layout.item_workflow));
            hashMap.put("layout/overtime_expand_view_0", Integer.valueOf(R.layout.overtime_expand_view));
            hashMap.put("layout/refer_detail_expand_view_0", Integer.valueOf(R.layout.refer_detail_expand_view));
            hashMap.put("layout/view_bonus_detail_0", Integer.valueOf(R.layout.view_bonus_detail));
            hashMap.put("layout/view_dialog_add_question_0", Integer.valueOf(R.layout.view_dialog_add_question));
            hashMap.put("layout/view_dialog_suggested_ques_0", Integer.valueOf(R.layout.view_dialog_suggested_ques));
            hashMap.put("layout/view_edit_job_description_0", Integer.valueOf(R.layout.view_edit_job_description));
            hashMap.put("layout/view_edit_job_detail_0", Integer.valueOf(R.layout.view_edit_job_detail));
            hashMap.put("layout/view_edit_organization_unit_0", Integer.valueOf(R.layout.view_edit_organization_unit));
            hashMap.put("layout/view_job_description_0", Integer.valueOf(R.layout.view_job_description));
            hashMap.put("layout/view_job_detail_0", Integer.valueOf(R.layout.view_job_detail));
            hashMap.put("layout/view_job_dynamic_item_0", Integer.valueOf(R.layout.view_job_dynamic_item));
            hashMap.put("layout/view_job_organization_unit_0", Integer.valueOf(R.layout.view_job_organization_unit));
            hashMap.put("layout/view_job_question_not_0", Integer.valueOf(R.layout.view_job_question_not));
            // Last of 46 entries, one for each key in layoutIdsByResource. A layout added there
            // also needs its tag added here, or getLayoutId returns 0 for it even though
            // getDataBinder accepts the same tag.
            hashMap.put("layout/view_pre_screening_criteria_0", Integer.valueOf(R.layout.view_pre_screening_criteria));
        }
    }
}
