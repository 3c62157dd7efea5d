/*
 * Resolves data-binding classes for twelve layouts. getDataBinder turns a layout resource id into
 * a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the matching
 * "layout/<name>_0" tag, and constructs that layout's binding. getLayoutId goes the other way,
 * from a tag to the resource id, through InnerLayoutIdLookup. convertBrIdToString names binding
 * variable ids, and collectDependencies lists the mappers of four other modules. The two layout
 * tables must stay in step: a layout present in only one of them is either never bound or never
 * found by its tag.
 */
package com.ellavia.performance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.performance.databinding.FragmentInitiativeFeedBackBindingImpl;
import com.ellavia.performance.databinding.FragmentOneToOneMinuteOfMeetingBindingImpl;
import com.ellavia.performance.databinding.FragmentPerformanceBindingImpl;
import com.ellavia.performance.databinding.Item360BindingImpl;
import com.ellavia.performance.databinding.ItemCommentsBindingImpl;
import com.ellavia.performance.databinding.ItemCompetencyCommentsBindingImpl;
import com.ellavia.performance.databinding.ItemInitiativePerBindingImpl;
import com.ellavia.performance.databinding.ItemOneOnOneBindingImpl;
import com.ellavia.performance.databinding.ItemReviewCompatencyBindingImpl;
import com.ellavia.performance.databinding.ItemReviewMainBindingImpl;
import com.ellavia.performance.databinding.ItemReviewSubBindingImpl;
import com.ellavia.performance.databinding.ViewDialog360FeedbackBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as not one of these layouts.
   */
  static final int LAYOUT_FRAGMENTINITIATIVEFEEDBACK = 1;

  static final int LAYOUT_FRAGMENTONETOONEMINUTEOFMEETING = 2;

  static final int LAYOUT_FRAGMENTPERFORMANCE = 3;

  static final int LAYOUT_ITEM360 = 4;

  static final int LAYOUT_ITEMCOMMENTS = 5;

  static final int LAYOUT_ITEMCOMPETENCYCOMMENTS = 6;

  static final int LAYOUT_ITEMINITIATIVEPER = 7;

  static final int LAYOUT_ITEMONEONONE = 8;

  static final int LAYOUT_ITEMREVIEWCOMPATENCY = 9;

  static final int LAYOUT_ITEMREVIEWMAIN = 10;

  static final int LAYOUT_ITEMREVIEWSUB = 11;

  static final int LAYOUT_VIEWDIALOG360FEEDBACK = 12;

  /**
   * Keys are R.layout resource ids and values are the local numbers that the switch in
   * getDataBinder dispatches on.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initiative_feed_back, LAYOUT_FRAGMENTINITIATIVEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_to_one_minute_of_meeting, LAYOUT_FRAGMENTONETOONEMINUTEOFMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_performance, LAYOUT_FRAGMENTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_360, LAYOUT_ITEM360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments, LAYOUT_ITEMCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_competency_comments, LAYOUT_ITEMCOMPETENCYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_initiative_per, LAYOUT_ITEMINITIATIVEPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_on_one, LAYOUT_ITEMONEONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_compatency, LAYOUT_ITEMREVIEWCOMPATENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_main, LAYOUT_ITEMREVIEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_sub, LAYOUT_ITEMREVIEWSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_360_feedback, LAYOUT_VIEWDIALOG360FEEDBACK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_360 yields 4, the switch picks LAYOUT_ITEM360, and the root's tag
    // must equal "layout/item_360_0" for an Item360BindingImpl to be returned. A layout id missing
    // from the table yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to confirm which layout variant was inflated, so a known layout
      // whose root has no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINITIATIVEFEEDBACK: {
          if("layout/fragment_initiative_feed_back_0".equals(tag)) {
            return new FragmentInitiativeFeedBackBindingImpl(component, view);
          }
          // A tag naming another layout or variant is rejected with the received tag in the
          // message, instead of binding the wrong class to the views.
          throw new IllegalArgumentException("The tag for fragment_initiative_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONETOONEMINUTEOFMEETING: {
          if("layout/fragment_one_to_one_minute_of_meeting_0".equals(tag)) {
            return new FragmentOneToOneMinuteOfMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_to_one_minute_of_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORMANCE: {
          if("layout/fragment_performance_0".equals(tag)) {
            return new FragmentPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM360: {
          if("layout/item_360_0".equals(tag)) {
            return new Item360BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_360 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTS: {
          if("layout/item_comments_0".equals(tag)) {
            return new ItemCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPETENCYCOMMENTS: {
          if("layout/item_competency_comments_0".equals(tag)) {
            return new ItemCompetencyCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_competency_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINITIATIVEPER: {
          if("layout/item_initiative_per_0".equals(tag)) {
            return new ItemInitiativePerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_initiative_per is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONEONONE: {
          if("layout/item_one_on_one_0".equals(tag)) {
            return new ItemOneOnOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one_on_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWCOMPATENCY: {
          if("layout/item_review_compatency_0".equals(tag)) {
            return new ItemReviewCompatencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_compatency is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWMAIN: {
          if("layout/item_review_main_0".equals(tag)) {
            return new ItemReviewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWSUB: {
          if("layout/item_review_sub_0".equals(tag)) {
            return new ItemReviewSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOG360FEEDBACK: {
          if("layout/view_dialog_360_feedback_0".equals(tag)) {
            return new ViewDialog360FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_360_feedback is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of the twelve in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the twelve layouts is built from several root views: for a known layout only the
    // first root's tag is checked, and then null is returned just as for an unknown one.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which is never a valid resource id.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_comments_0" gives R.layout.item_comments, while
    // "layout/item_comments_1" is not in the table and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get without a default returns null for any id outside 0 to 14.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new instance of each dependency mapper is created on every call; nothing is cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellavia.dialog.DataBinderMapperImpl());
    result.add(new com.ellavia.domain.DataBinderMapperImpl());
    result.add(new com.ellavia.essentials.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps each binding variable id to its name. Entry 0 is "_all", and the other fourteen names
   * follow in sorted order, so "position1", "title1" and "title2" sit right after their base
   * names.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "employeeSubTitle");
      sKeys.put(2, "goalFieldIndividual");
      sKeys.put(3, "item");
      sKeys.put(4, "label");
      sKeys.put(5, "labels");
      sKeys.put(6, "listener");
      sKeys.put(7, "position");
      sKeys.put(8, "position1");
      sKeys.put(9, "title");
      sKeys.put(10, "title1");
      sKeys.put(11, "title2");
      sKeys.put(12, "value");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Every tag ends in "_0", the only variant that getDataBinder accepts, and each maps to the
     * layout whose local number expects that tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/fragment_initiative_feed_back_0", R.layout.fragment_initiative_feed_back);
      sKeys.put("layout/fragment_one_to_one_minute_of_meeting_0", R.layout.fragment_one_to_one_minute_of_meeting);
      sKeys.put("layout/fragment_performance_0", R.layout.fragment_performance);
      sKeys.put("layout/item_360_0", R.layout.item_360);
      sKeys.put("layout/item_comments_0", R.layout.item_comments);
      sKeys.put("layout/item_competency_comments_0", R.layout.item_competency_comments);
      sKeys.put("layout/item_initiative_per_0", R.layout.item_initiative_per);
      sKeys.put("layout/item_one_on_one_0", R.layout.item_one_on_one);
      sKeys.put("layout/item_review_compatency_0", R.layout.item_review_compatency);
      sKeys.put("layout/item_review_main_0", R.layout.item_review_main);
      sKeys.put("layout/item_review_sub_0", R.layout.item_review_sub);
      sKeys.put("layout/view_dialog_360_feedback_0", R.layout.view_dialog_360_feedback);
    }
  }
}
