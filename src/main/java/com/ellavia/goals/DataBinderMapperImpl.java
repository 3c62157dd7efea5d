/*
 * Resolves data-binding requests for this module's layouts. It turns a layout resource id plus an
 * inflated root view into a binding object, turns a root-view tag string back into a layout id,
 * and turns a small integer binding id into its variable name. INTERNAL_LAYOUT_ID_LOOKUP and
 * InnerLayoutIdLookup hold the same 28 layouts, keyed in opposite directions, and both must stay
 * in step with the switch in the single-view getDataBinder. All tables are static and filled once
 * in static initializers, so the methods can be called in any order after class loading.
 * collectDependencies lists five further mappers so that ids from those modules can also be
 * resolved.
 */
package com.ellavia.goals;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.goals.databinding.BottomDialogCustomFilterBindingImpl;
import com.ellavia.goals.databinding.CreateGoalOptionSheetBindingImpl;
import com.ellavia.goals.databinding.DialogGoalsEmptyBindingImpl;
import com.ellavia.goals.databinding.FragmentCreateGoalBindingImpl;
import com.ellavia.goals.databinding.GoalBottomViewBindingImpl;
import com.ellavia.goals.databinding.ItemCompetencyTemplateBindingImpl;
import com.ellavia.goals.databinding.ItemCustomFilterBindingImpl;
import com.ellavia.goals.databinding.ItemCustomRatingBindingImpl;
import com.ellavia.goals.databinding.ItemCustomTargetBindingImpl;
import com.ellavia.goals.databinding.ItemEditableCompetencyBindingImpl;
import com.ellavia.goals.databinding.ItemEditableKraBindingImpl;
import com.ellavia.goals.databinding.ItemEditableKraInfoBindingImpl;
import com.ellavia.goals.databinding.ItemGoalFeebackTemplateTopCurveBindingImpl;
import com.ellavia.goals.databinding.ItemGoalFeedbackTemplateBottomCurveBindingImpl;
import com.ellavia.goals.databinding.ItemGoalFeedbackTemplateDetailsBindingImpl;
import com.ellavia.goals.databinding.ItemGoalFeedbackTemplateDividerBindingImpl;
import com.ellavia.goals.databinding.ItemGoalFeedbackTemplateTitleBindingImpl;
import com.ellavia.goals.databinding.ItemKraInfoTemplateBindingImpl;
import com.ellavia.goals.databinding.ItemKraTemplateBindingImpl;
import com.ellavia.goals.databinding.ItemNewKpiBindingImpl;
import com.ellavia.goals.databinding.ItemSearchCompetencyBindingImpl;
import com.ellavia.goals.databinding.ItemSearchRecommendedTemplateBindingImpl;
import com.ellavia.goals.databinding.ItemSearchTemplateBindingImpl;
import com.ellavia.goals.databinding.ViewDialogCreateNewGoalBindingImpl;
import com.ellavia.goals.databinding.ViewDialogCustomizeTargetBindingImpl;
import com.ellavia.goals.databinding.ViewDialogGoalTemplatesBindingImpl;
import com.ellavia.goals.databinding.ViewDialogRecommendedTemplateSearchBindingImpl;
import com.ellavia.goals.databinding.ViewDialogTemplateSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method answers one kind of query and keeps no per-call state; the static tables are
 * only written in their initializers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 28 with no gaps or repeats. Code 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything not above 0
   * as a layout this mapper does not own. A new layout needs the next free code, a put in the
   * static block and a matching switch case.
   */
  private static final int LAYOUT_BOTTOMDIALOGCUSTOMFILTER = 1;

  private static final int LAYOUT_CREATEGOALOPTIONSHEET = 2;

  private static final int LAYOUT_DIALOGGOALSEMPTY = 3;

  private static final int LAYOUT_FRAGMENTCREATEGOAL = 4;

  private static final int LAYOUT_GOALBOTTOMVIEW = 5;

  private static final int LAYOUT_ITEMCOMPETENCYTEMPLATE = 6;

  private static final int LAYOUT_ITEMCUSTOMFILTER = 7;

  private static final int LAYOUT_ITEMCUSTOMRATING = 8;

  private static final int LAYOUT_ITEMCUSTOMTARGET = 9;

  private static final int LAYOUT_ITEMEDITABLECOMPETENCY = 10;

  private static final int LAYOUT_ITEMEDITABLEKRA = 11;

  private static final int LAYOUT_ITEMEDITABLEKRAINFO = 12;

  private static final int LAYOUT_ITEMGOALFEEBACKTEMPLATETOPCURVE = 13;

  private static final int LAYOUT_ITEMGOALFEEDBACKTEMPLATEBOTTOMCURVE = 14;

  private static final int LAYOUT_ITEMGOALFEEDBACKTEMPLATEDETAILS = 15;

  private static final int LAYOUT_ITEMGOALFEEDBACKTEMPLATEDIVIDER = 16;

  private static final int LAYOUT_ITEMGOALFEEDBACKTEMPLATETITLE = 17;

  private static final int LAYOUT_ITEMKRAINFOTEMPLATE = 18;

  private static final int LAYOUT_ITEMKRATEMPLATE = 19;

  private static final int LAYOUT_ITEMNEWKPI = 20;

  private static final int LAYOUT_ITEMSEARCHCOMPETENCY = 21;

  private static final int LAYOUT_ITEMSEARCHRECOMMENDEDTEMPLATE = 22;

  private static final int LAYOUT_ITEMSEARCHTEMPLATE = 23;

  private static final int LAYOUT_VIEWDIALOGCREATENEWGOAL = 24;

  private static final int LAYOUT_VIEWDIALOGCUSTOMIZETARGET = 25;

  private static final int LAYOUT_VIEWDIALOGGOALTEMPLATES = 26;

  private static final int LAYOUT_VIEWDIALOGRECOMMENDEDTEMPLATESEARCH = 27;

  private static final int LAYOUT_VIEWDIALOGTEMPLATESEARCH = 28;

  /**
   * Maps an R.layout id to one of the local codes above. The capacity of 28 matches the number of
   * puts, and SparseIntArray grows if more are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Keys are resource ids from com.ellavia.android.R, not from this package's own R class. A
    // layout added here must come from that same class to match the ids the caller passes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.bottom_dialog_custom_filter, LAYOUT_BOTTOMDIALOGCUSTOMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.create_goal_option_sheet, LAYOUT_CREATEGOALOPTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.dialog_goals_empty, LAYOUT_DIALOGGOALSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_create_goal, LAYOUT_FRAGMENTCREATEGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.goal_bottom_view, LAYOUT_GOALBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_competency_template, LAYOUT_ITEMCOMPETENCYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_custom_filter, LAYOUT_ITEMCUSTOMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_custom_rating, LAYOUT_ITEMCUSTOMRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_custom_target, LAYOUT_ITEMCUSTOMTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_editable_competency, LAYOUT_ITEMEDITABLECOMPETENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_editable_kra, LAYOUT_ITEMEDITABLEKRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_editable_kra_info, LAYOUT_ITEMEDITABLEKRAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_goal_feeback_template_top_curve, LAYOUT_ITEMGOALFEEBACKTEMPLATETOPCURVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_goal_feedback_template_bottom_curve, LAYOUT_ITEMGOALFEEDBACKTEMPLATEBOTTOMCURVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_goal_feedback_template_details, LAYOUT_ITEMGOALFEEDBACKTEMPLATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_goal_feedback_template_divider, LAYOUT_ITEMGOALFEEDBACKTEMPLATEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_goal_feedback_template_title, LAYOUT_ITEMGOALFEEDBACKTEMPLATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_kra_info_template, LAYOUT_ITEMKRAINFOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_kra_template, LAYOUT_ITEMKRATEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_new_kpi, LAYOUT_ITEMNEWKPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_search_competency, LAYOUT_ITEMSEARCHCOMPETENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_search_recommended_template, LAYOUT_ITEMSEARCHRECOMMENDEDTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_search_template, LAYOUT_ITEMSEARCHTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.view_dialog_create_new_goal, LAYOUT_VIEWDIALOGCREATENEWGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.view_dialog_customize_target, LAYOUT_VIEWDIALOGCUSTOMIZETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.view_dialog_goal_templates, LAYOUT_VIEWDIALOGGOALTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.view_dialog_recommended_template_search, LAYOUT_VIEWDIALOGRECOMMENDEDTEMPLATESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.view_dialog_template_search, LAYOUT_VIEWDIALOGTEMPLATESEARCH);
  }

  /**
   * Builds the binding for a single inflated root view. Example: a layoutId equal to
   * R.layout.item_new_kpi looks up code 20, the root's tag must be exactly
   * "layout/item_new_kpi_0", and an ItemNewKpiBindingImpl is returned for that view and component.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, the SparseIntArray default, which sends control straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views from other layouts never need
      // to carry one to get a null result.
      final Object tag = view.getTag();
      // An untagged root is rejected before any case runs, with a plain RuntimeException rather
      // than the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks one exact tag string and then either constructs the matching binding or
      // throws. No case falls through or returns null, so a code from 1 to 28 always ends in a
      // binding or an exception.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMDIALOGCUSTOMFILTER: {
          // The constant's String.equals is used, so a tag that is not a String, or that names a
          // different layout, fails the test. A view inflated from one layout but passed with
          // another layout's id is caught here.
          if ("layout/bottom_dialog_custom_filter_0".equals(tag)) {
            return new BottomDialogCustomFilterBindingImpl(component, view);
          }
          // MapperMessages.join puts the received tag into the message, so the mismatched tag can
          // be read from the exception.
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for bottom_dialog_custom_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_CREATEGOALOPTIONSHEET: {
          if ("layout/create_goal_option_sheet_0".equals(tag)) {
            return new CreateGoalOptionSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for create_goal_option_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGGOALSEMPTY: {
          if ("layout/dialog_goals_empty_0".equals(tag)) {
            return new DialogGoalsEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for dialog_goals_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCREATEGOAL: {
          if ("layout/fragment_create_goal_0".equals(tag)) {
            return new FragmentCreateGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for fragment_create_goal is invalid. Received: ", tag));
        }
        case  LAYOUT_GOALBOTTOMVIEW: {
          if ("layout/goal_bottom_view_0".equals(tag)) {
            return new GoalBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for goal_bottom_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOMPETENCYTEMPLATE: {
          if ("layout/item_competency_template_0".equals(tag)) {
            return new ItemCompetencyTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_competency_template is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCUSTOMFILTER: {
          if ("layout/item_custom_filter_0".equals(tag)) {
            return new ItemCustomFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_custom_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCUSTOMRATING: {
          if ("layout/item_custom_rating_0".equals(tag)) {
            return new ItemCustomRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_custom_rating is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCUSTOMTARGET: {
          if ("layout/item_custom_target_0".equals(tag)) {
            return new ItemCustomTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_custom_target is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEDITABLECOMPETENCY: {
          if ("layout/item_editable_competency_0".equals(tag)) {
            return new ItemEditableCompetencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_editable_competency is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEDITABLEKRA: {
          if ("layout/item_editable_kra_0".equals(tag)) {
            return new ItemEditableKraBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_editable_kra is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEDITABLEKRAINFO: {
          if ("layout/item_editable_kra_info_0".equals(tag)) {
            return new ItemEditableKraInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_editable_kra_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGOALFEEBACKTEMPLATETOPCURVE: {
          if ("layout/item_goal_feeback_template_top_curve_0".equals(tag)) {
            return new ItemGoalFeebackTemplateTopCurveBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_goal_feeback_template_top_curve is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGOALFEEDBACKTEMPLATEBOTTOMCURVE: {
          if ("layout/item_goal_feedback_template_bottom_curve_0".equals(tag)) {
            return new ItemGoalFeedbackTemplateBottomCurveBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_goal_feedback_template_bottom_curve is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGOALFEEDBACKTEMPLATEDETAILS: {
          if ("layout/item_goal_feedback_template_details_0".equals(tag)) {
            return new ItemGoalFeedbackTemplateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_goal_feedback_template_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGOALFEEDBACKTEMPLATEDIVIDER: {
          if ("layout/item_goal_feedback_template_divider_0".equals(tag)) {
            return new ItemGoalFeedbackTemplateDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_goal_feedback_template_divider is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGOALFEEDBACKTEMPLATETITLE: {
          if ("layout/item_goal_feedback_template_title_0".equals(tag)) {
            return new ItemGoalFeedbackTemplateTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_goal_feedback_template_title is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMKRAINFOTEMPLATE: {
          if ("layout/item_kra_info_template_0".equals(tag)) {
            return new ItemKraInfoTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_kra_info_template is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMKRATEMPLATE: {
          if ("layout/item_kra_template_0".equals(tag)) {
            return new ItemKraTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_kra_template is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNEWKPI: {
          if ("layout/item_new_kpi_0".equals(tag)) {
            return new ItemNewKpiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_new_kpi is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHCOMPETENCY: {
          if ("layout/item_search_competency_0".equals(tag)) {
            return new ItemSearchCompetencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_search_competency is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHRECOMMENDEDTEMPLATE: {
          if ("layout/item_search_recommended_template_0".equals(tag)) {
            return new ItemSearchRecommendedTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_search_recommended_template is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHTEMPLATE: {
          if ("layout/item_search_template_0".equals(tag)) {
            return new ItemSearchTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for item_search_template is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDIALOGCREATENEWGOAL: {
          if ("layout/view_dialog_create_new_goal_0".equals(tag)) {
            return new ViewDialogCreateNewGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_dialog_create_new_goal is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDIALOGCUSTOMIZETARGET: {
          if ("layout/view_dialog_customize_target_0".equals(tag)) {
            return new ViewDialogCustomizeTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_dialog_customize_target is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDIALOGGOALTEMPLATES: {
          if ("layout/view_dialog_goal_templates_0".equals(tag)) {
            return new ViewDialogGoalTemplatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_dialog_goal_templates is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDIALOGRECOMMENDEDTEMPLATESEARCH: {
          if ("layout/view_dialog_recommended_template_search_0".equals(tag)) {
            return new ViewDialogRecommendedTemplateSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_dialog_recommended_template_search is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWDIALOGTEMPLATESEARCH: {
          if ("layout/view_dialog_template_search_0".equals(tag)) {
            return new ViewDialogTemplateSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.databinding.MapperMessages.join("The tag for view_dialog_template_search is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, including an id of
    // 0.
    return null;
  }

  /**
   * Multi-root overload. It validates its input but constructs no binding, so it returns null in
   * every case that does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps the index access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup runs only after the array check, and an unknown layout id skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the binding lookup: turns a root view's tag back into its R.layout id. Example:
   * "layout/goal_bottom_view_0" gives R.layout.goal_bottom_view, while an unknown tag gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 here, matching the result for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, because unboxing the null returned for a
    // missing key would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 6 are known, and any
   * other id returns null because SparseArray.get yields null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, naming the mapper of the androidx base adapters and those of
   * four other modules, so that their layouts and variable ids can be resolved alongside this
   * module's.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 equals the number of adds below; another dependency needs only another add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a new instance, so mappers are not shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.talvovan.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names indexed by their integer ids, read only by
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * There are seven entries with consecutive ids from 0 to 6, matching the capacity given.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "title");
      sKeys.put(4, "value");
      // "viewModel" and "viewmodel" differ only in case and are separate names with separate ids,
      // 5 and 6, so a lookup of one spelling never returns the other.
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmodel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys are the same tag strings tested in the
   * single-view getDataBinder, and its values are the same R.layout ids used as keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. A round trip from tag to layout id to binding therefore lands on
   * the matching switch case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 28 becomes a table of 32 slots with a resize threshold of 24 at HashMap's default
     * 0.75 load factor. The 25th put therefore triggers one resize, and the number is a sizing
     * hint, not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each tag maps to one R.layout id. A repeated key would replace the earlier entry without
      // any error, and getLayoutId would then return only the later id.
      sKeys.put("layout/bottom_dialog_custom_filter_0", com.ellavia.android.R.layout.bottom_dialog_custom_filter);
      sKeys.put("layout/create_goal_option_sheet_0", com.ellavia.android.R.layout.create_goal_option_sheet);
      sKeys.put("layout/dialog_goals_empty_0", com.ellavia.android.R.layout.dialog_goals_empty);
      sKeys.put("layout/fragment_create_goal_0", com.ellavia.android.R.layout.fragment_create_goal);
      sKeys.put("layout/goal_bottom_view_0", com.ellavia.android.R.layout.goal_bottom_view);
      sKeys.put("layout/item_competency_template_0", com.ellavia.android.R.layout.item_competency_template);
      sKeys.put("layout/item_custom_filter_0", com.ellavia.android.R.layout.item_custom_filter);
      sKeys.put("layout/item_custom_rating_0", com.ellavia.android.R.layout.item_custom_rating);
      sKeys.put("layout/item_custom_target_0", com.ellavia.android.R.layout.item_custom_target);
      sKeys.put("layout/item_editable_competency_0", com.ellavia.android.R.layout.item_editable_competency);
      sKeys.put("layout/item_editable_kra_0", com.ellavia.android.R.layout.item_editable_kra);
      sKeys.put("layout/item_editable_kra_info_0", com.ellavia.android.R.layout.item_editable_kra_info);
      sKeys.put("layout/item_goal_feeback_template_top_curve_0", com.ellavia.android.R.layout.item_goal_feeback_template_top_curve);
      sKeys.put("layout/item_goal_feedback_template_bottom_curve_0", com.ellavia.android.R.layout.item_goal_feedback_template_bottom_curve);
      sKeys.put("layout/item_goal_feedback_template_details_0", com.ellavia.android.R.layout.item_goal_feedback_template_details);
      sKeys.put("layout/item_goal_feedback_template_divider_0", com.ellavia.android.R.layout.item_goal_feedback_template_divider);
      sKeys.put("layout/item_goal_feedback_template_title_0", com.ellavia.android.R.layout.item_goal_feedback_template_title);
      sKeys.put("layout/item_kra_info_template_0", com.ellavia.android.R.layout.item_kra_info_template);
      sKeys.put("layout/item_kra_template_0", com.ellavia.android.R.layout.item_kra_template);
      sKeys.put("layout/item_new_kpi_0", com.ellavia.android.R.layout.item_new_kpi);
      sKeys.put("layout/item_search_competency_0", com.ellavia.android.R.layout.item_search_competency);
      sKeys.put("layout/item_search_recommended_template_0", com.ellavia.android.R.layout.item_search_recommended_template);
      sKeys.put("layout/item_search_template_0", com.ellavia.android.R.layout.item_search_template);
      sKeys.put("layout/view_dialog_create_new_goal_0", com.ellavia.android.R.layout.view_dialog_create_new_goal);
      sKeys.put("layout/view_dialog_customize_target_0", com.ellavia.android.R.layout.view_dialog_customize_target);
      sKeys.put("layout/view_dialog_goal_templates_0", com.ellavia.android.R.layout.view_dialog_goal_templates);
      sKeys.put("layout/view_dialog_recommended_template_search_0", com.ellavia.android.R.layout.view_dialog_recommended_template_search);
      sKeys.put("layout/view_dialog_template_search_0", com.ellavia.android.R.layout.view_dialog_template_search);
    }
  }
}
