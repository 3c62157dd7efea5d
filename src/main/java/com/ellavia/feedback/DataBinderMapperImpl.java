/*
 * Builds data-binding objects for this module's eleven layouts. A layout resource id is first
 * narrowed to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding class is
 * constructed. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString returns binding-variable names from InnerBrLookup, and
 * collectDependencies lists the mappers of the other modules this one depends on.
 */
package com.ellavia.feedback;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.MapperMessages;

import com.ellavia.feedback.databinding.CandidateSkillsItemBindingImpl;
import com.ellavia.feedback.databinding.EmpItemBindingImpl;
import com.ellavia.feedback.databinding.Fragment360FeedbackBindingImpl;
import com.ellavia.feedback.databinding.FragmentInterviewFeedbackBindingImpl;
import com.ellavia.feedback.databinding.FragmentSurveyFeedbackBindingImpl;
import com.ellavia.feedback.databinding.ItemSkillsSearchBindingImpl;
import com.ellavia.feedback.databinding.OtherFeedbackBindingImpl;
import com.ellavia.feedback.databinding.OtherFeedbackFragmentBindingImpl;
import com.ellavia.feedback.databinding.SearchSkillsBindingImpl;
import com.ellavia.feedback.databinding.SkillAddDialogBindingImpl;
import com.ellavia.feedback.databinding.SurveyFeedbackBottomViewBindingImpl;

import viewmodels.ToStringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 so that 0 can mean "not one of this module's layouts". Each constant is
   * both a case label in getDataBinder and a value in INTERNAL_LAYOUT_ID_LOOKUP, so adding a
   * layout means changing both places and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_CANDIDATESKILLSITEM = 1;

  private static final int LAYOUT_EMPITEM = 2;

  private static final int LAYOUT_FRAGMENT360FEEDBACK = 3;

  private static final int LAYOUT_FRAGMENTINTERVIEWFEEDBACK = 4;

  private static final int LAYOUT_FRAGMENTSURVEYFEEDBACK = 5;

  private static final int LAYOUT_ITEMSKILLSSEARCH = 6;

  private static final int LAYOUT_OTHERFEEDBACK = 7;

  private static final int LAYOUT_OTHERFEEDBACKFRAGMENT = 8;

  private static final int LAYOUT_SEARCHSKILLS = 9;

  private static final int LAYOUT_SKILLADDDIALOG = 10;

  private static final int LAYOUT_SURVEYFEEDBACKBOTTOMVIEW = 11;

  /**
   * Maps R.layout resource ids to the local constants above. The capacity of 11 matches the eleven
   * entries put in the static block, which fills the table once for all instances before any
   * method runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // The resource ids come from com.ellavia.android.R rather than from an R class in this
    // package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.candidate_skills_item, LAYOUT_CANDIDATESKILLSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.emp_item, LAYOUT_EMPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_360_feedback, LAYOUT_FRAGMENT360FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_interview_feedback, LAYOUT_FRAGMENTINTERVIEWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.fragment_survey_feedback, LAYOUT_FRAGMENTSURVEYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.item_skills_search, LAYOUT_ITEMSKILLSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.other_feedback, LAYOUT_OTHERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.other_feedback_fragment, LAYOUT_OTHERFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.search_skills, LAYOUT_SEARCHSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.skill_add_dialog, LAYOUT_SKILLADDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.android.R.layout.survey_feedback_bottom_view, LAYOUT_SURVEYFEEDBACKBOTTOMVIEW);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why the next test is "> 0": a
    // layout belonging to another module falls straight through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected name, so
      // this case throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag. For example, layoutId emp_item maps to 2, so the view
      // tag must equal "layout/emp_item_0" to produce an EmpItemBindingImpl. Any other tag throws
      // IllegalArgumentException with the received tag joined into the message.
      switch(localizedLayoutId) {
        case  LAYOUT_CANDIDATESKILLSITEM: {
          if ("layout/candidate_skills_item_0".equals(tag)) {
            return new CandidateSkillsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for candidate_skills_item is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPITEM: {
          if ("layout/emp_item_0".equals(tag)) {
            return new EmpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for emp_item is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENT360FEEDBACK: {
          if ("layout/fragment_360_feedback_0".equals(tag)) {
            return new Fragment360FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_360_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINTERVIEWFEEDBACK: {
          if ("layout/fragment_interview_feedback_0".equals(tag)) {
            return new FragmentInterviewFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_interview_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSURVEYFEEDBACK: {
          if ("layout/fragment_survey_feedback_0".equals(tag)) {
            return new FragmentSurveyFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for fragment_survey_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSKILLSSEARCH: {
          if ("layout/item_skills_search_0".equals(tag)) {
            return new ItemSkillsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for item_skills_search is invalid. Received: ", tag));
        }
        case  LAYOUT_OTHERFEEDBACK: {
          if ("layout/other_feedback_0".equals(tag)) {
            return new OtherFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for other_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_OTHERFEEDBACKFRAGMENT: {
          if ("layout/other_feedback_fragment_0".equals(tag)) {
            return new OtherFeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for other_feedback_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHSKILLS: {
          if ("layout/search_skills_0".equals(tag)) {
            return new SearchSkillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for search_skills is invalid. Received: ", tag));
        }
        case  LAYOUT_SKILLADDDIALOG: {
          if ("layout/skill_add_dialog_0".equals(tag)) {
            return new SkillAddDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for skill_add_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_SURVEYFEEDBACKBOTTOMVIEW: {
          if ("layout/survey_feedback_bottom_view_0".equals(tag)) {
            return new SurveyFeedbackBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MapperMessages.join("The tag for survey_feedback_bottom_view is invalid. Received: ", tag));
        }
      }
    }
    // A null result means the layout id is not one of the eleven handled here.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // read, a missing tag on a known layout throws, and every path that does not throw returns
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, and that null becomes 0 here. For example,
    // "layout/search_skills_0" returns R.layout.search_skills, while "layout/search_skills_1"
    // returns 0 because only "_0" keys are stored.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0..12 yields null.
    // For example, 10 gives "viewModel" and 11 gives "viewmodel", two separate names that differ
    // only in case.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added, and a new instance of each is made on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.candidateprofile.DataBinderMapperImpl());
    result.add(new com.ellavia.dialog.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    result.add(new com.ellavia.talvovan.DataBinderMapperImpl());
    result.add(new com.ellavia.logs.DataBinderMapperImpl());
    result.add(new com.ellavia.translation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names. Ids run 0..12, 0 is "_all", and the capacity of 13
   * equals the number of entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "employeeSubTitle");
      sKeys.put(3, "goalFieldIndividual");
      sKeys.put(4, "item");
      sKeys.put(5, "label");
      sKeys.put(6, "listener");
      sKeys.put(7, "position");
      sKeys.put(8, "title");
      sKeys.put(9, "value");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "viewmodel");
      sKeys.put(12, "vm");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Its keys must match the tag strings tested in
   * getDataBinder; otherwise a tag accepted there would map to 0 here.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // The first eight layouts are passed, together with sKeys, to ToStringHelper.putLayoutIds in
      // two calls of four id-and-tag pairs each. The last three are put directly into the map.
      ToStringHelper.putLayoutIds(com.ellavia.android.R.layout.candidate_skills_item, sKeys, "layout/candidate_skills_item_0",
          com.ellavia.android.R.layout.emp_item, "layout/emp_item_0",
          com.ellavia.android.R.layout.fragment_360_feedback, "layout/fragment_360_feedback_0",
          com.ellavia.android.R.layout.fragment_interview_feedback, "layout/fragment_interview_feedback_0");
      ToStringHelper.putLayoutIds(com.ellavia.android.R.layout.fragment_survey_feedback, sKeys, "layout/fragment_survey_feedback_0",
          com.ellavia.android.R.layout.item_skills_search, "layout/item_skills_search_0",
          com.ellavia.android.R.layout.other_feedback, "layout/other_feedback_0",
          com.ellavia.android.R.layout.other_feedback_fragment, "layout/other_feedback_fragment_0");
      sKeys.put("layout/search_skills_0", com.ellavia.android.R.layout.search_skills);
      sKeys.put("layout/skill_add_dialog_0", com.ellavia.android.R.layout.skill_add_dialog);
      sKeys.put("layout/survey_feedback_bottom_view_0", com.ellavia.android.R.layout.survey_feedback_bottom_view);
    }
  }
}
